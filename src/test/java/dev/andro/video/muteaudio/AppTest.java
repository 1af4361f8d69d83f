/*
 * Robolectric tests that fill the fake media store through the content resolver, drive the
 * activities, and read back grid cell texts and the next started intent. They cover the home
 * button, the album grid, tapping an album, and the back press, whose outcome depends on whether
 * the stub interstitial's posted load has run.
 */
package dev.andro.video.muteaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore.Video.Media;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** A video of the fake media store: its bucket is named after its folder. */
	private static void video(String bucket, String bucketId, String name) {
		ContentValues v = new ContentValues();
		v.put(Media.RELATIVE_PATH, bucket);
		v.put(Media.BUCKET_ID, bucketId);
		v.put(Media.DISPLAY_NAME, name);
		RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, v);
	}

	/**
	 * Three videos: two in bucket 9 and one in bucket 5, with the DCIM row inserted between the
	 * two Pictures rows.
	 */
	private static void store() {
		video("Pictures", "9", "z1.mp4");
		video("DCIM", "5", "c1.mp4");
		video("Pictures", "9", "z2.mp4");
	}

	/**
	 * Renders each adapter position into a cell view and collects its text, so the list matches
	 * what the grid shows; each cell view must be a TextView.
	 */
	private static List<String> cells(Activity activity) {
		GridView grid = activity.findViewById(R.id.VideogridView);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++)
			texts.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
		return texts;
	}

	/**
	 * Reads the last intent the activity started without launching it; if nothing was started, the
	 * null result fails the test with a NullPointerException.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Going home means HomeActivity was started and this activity is finishing.
	 */
	private static void assertWentHome(Activity activity) {
		assertEquals(HomeActivity.class.getName(), started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeButtonOpensVideoAlbums() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.videosButton).performClick();
		assertEquals(VideoActivity.class.getName(), started(home));
	}

	@Test
	public void albumGridHasOneCellPerBucketSortedByNameAndBannerLoads() {
		store();
		video("DCIM/Trips", "7", "t1.mp4");
		VideoActivity albums = Robolectric.buildActivity(VideoActivity.class).setup().get();
		// The test expects one cell for each of bucket ids 5, 7 and 9, in name order, with both
		// DCIM buckets' cells reading "DCIM".
		assertEquals(Arrays.asList("DCIM", "DCIM", "Pictures"), cells(albums));
		// "Ad" is the text the AdView stub sets in loadAd.
		assertEquals("Ad", ((TextView) albums.findViewById(R.id.adView2)).getText().toString());
	}

	@Test
	public void emptyStoreLeavesGridEmpty() {
		assertEquals(0, cells(Robolectric.buildActivity(VideoActivity.class).setup().get()).size());
	}

	@Test
	public void tappingAlbumListsOnlyItsVideos() {
		store();
		VideoActivity albums = Robolectric.buildActivity(VideoActivity.class).setup().get();
		GridView grid = albums.findViewById(R.id.VideogridView);
		// In name order DCIM (bucket 5) is position 0 and Pictures (bucket 9) is position 1, so
		// this tap should send "9".
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(albums).getNextStartedActivity();
		assertEquals(VideoStoredInSDCard.class.getName(), open.getComponent().getClassName());
		assertEquals("9", open.getStringExtra("albumname"));
		// Only z1.mp4 and z2.mp4 have bucket 9, so c1.mp4 must be filtered out.
		assertEquals(Arrays.asList("z1.mp4", "z2.mp4"),
				cells(Robolectric.buildActivity(VideoStoredInSDCard.class, open).setup().get()));
	}

	@Test
	public void unknownAlbumListsNothing() {
		store();
		Intent open = new Intent().putExtra("albumname", "404");
		// No row has bucket id 404, so the cursor is empty and the grid has no cells.
		assertEquals(0, cells(Robolectric.buildActivity(VideoStoredInSDCard.class, open).setup().get()).size());
	}

	@Test
	public void backBeforeInterstitialLoadsGoesHome() {
		// Only create() runs here, and the test treats the stub interstitial's posted load as not
		// yet run, so back should go home directly.
		VideoActivity albums = Robolectric.buildActivity(VideoActivity.class).create().get();
		albums.onBackPressed();
		assertWentHome(albums);
	}

	@Test
	public void backShowsLoadedInterstitialThenGoesHomeWhenClosed() {
		// setup() carries the activity through resume, by which point the load has run; the stub's
		// show() reports closed at once, so back still ends at home.
		VideoActivity albums = Robolectric.buildActivity(VideoActivity.class).setup().get();
		albums.onBackPressed();
		assertWentHome(albums);
	}
}
