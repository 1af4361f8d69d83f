/*
 * Shows the device's video folders in a grid, with one cell per MediaStore bucket, and opens
 * VideoStoredInSDCard for the tapped folder. onCreate loads a banner ad and an interstitial ad,
 * then calls fillAlbums. fillAlbums keeps the first video of each bucket id in mAlbumsList, and
 * AlbumAdapter reads that same list to draw each album's name. Pressing back shows the
 * interstitial if it has loaded; closing that ad, or having no ad ready, starts HomeActivity and
 * finishes this activity.
 */
package dev.andro.video.muteaudio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashSet;

public class VideoActivity extends Activity {
	/**
	 * Set to the tapped grid position. Being static, it outlives this activity instance.
	 */
	static int currentAlbumID = 0;
	GridView albumGrid;
	public static int count;
	AlbumAdapter albumAdapter;
	boolean isAlbumView;
	ArrayList<Album> Temp_AlbumList;
	int textlength;
	ArrayList<Album> mAlbumsList;
	static ArrayList<String> Temp_videoUrls;
	static ArrayList<String> videoUrls;
	public static Cursor videocursor;
	Cursor albumCursor;
	private InterstitialAd interstitialAd;

	/** Called when the activity is first created. */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		AdView adView = this.findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder().build(); // Initiates
																// banner ad
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		// Set the adUnitId (defined in values/strings.xml)
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));

		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {
				// Closing the ad leads to the same place as the no-ad branch of onBackPressed, so
				// the user reaches HomeActivity either way.
				startActivity(new Intent(VideoActivity.this,HomeActivity.class));
				finish();
			}

		});

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build(); // Initiates
																// interstitial
		

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);

		// Must run before the adapter is built, because the adapter keeps a reference to
		// mAlbumsList. Each call to fillAlbums assigns a new list, so an adapter built earlier
		// would keep showing the old one.
		fillAlbums();

		albumGrid = findViewById(R.id.VideogridView);
		albumAdapter = new AlbumAdapter(mAlbumsList);
		albumGrid.setAdapter(albumAdapter);

		albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				currentAlbumID = position;
				isAlbumView = false;
				Intent i = new Intent(getApplicationContext(),
						VideoStoredInSDCard.class);
				// Grid positions match list indexes because the adapter reads this same list. The
				// "albumname" extra carries the bucket id, not the display name.
				i.putExtra("albumname", mAlbumsList.get(position).albumId);

				startActivity(i);
			}
		});

	}

	public class AlbumAdapter extends BaseAdapter {
		/**
		 * These initializers run when the adapter is constructed, so inflation uses the
		 * application context.
		 */
		Context mContext = VideoActivity.this.getApplicationContext();
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		ArrayList<Album> mList;

		public AlbumAdapter(ArrayList<Album> albums) {
			this.mList = albums;
		}

		public int getCount() {
			return this.mList.size();
		}

		public Album getItem(int position) {
			return this.mList.get(position);
		}

		public long getItemId(int position) {
			// Positions serve as ids, so an id is only stable until the list changes.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				// Inflates a new cell only when the grid has no recycled view to reuse; otherwise
				// it just resets the title.
				if (convertView == null)
					convertView = this.mInflater.inflate(R.layout.albumview, null);
				TextView titleView = convertView.findViewById(R.id.song_title);
				titleView.setText(this.mList.get(position).albumName);
			} catch (Exception e) {
				e.toString();
				convertView = null;
			}return convertView;
		}
	}

	public void fillAlbums() {
		try {
			isAlbumView = true;
			// Both lists are created before the query, so the adapter gets a non-null list even if
			// the query throws.
			mAlbumsList = new ArrayList<Album>();
			Temp_AlbumList = new ArrayList<Album>();
			String[] projection = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, android.provider.MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
					android.provider.MediaStore.Video.Media.BUCKET_ID };

			// managedQuery ties the cursor's lifecycle to this activity. Sorting by display name
			// sets the order in which albums appear in the grid.
			albumCursor = managedQuery(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
					null, null, "bucket_display_name ASC");

			// One album per distinct bucket
			HashSet<String> seenBucketIds = new HashSet<String>();
			// For example, three videos in buckets A, A and B give two albums: A, using the first
			// A video's path as its image, and B.
			for (int i = 0; i < albumCursor.getCount(); i++) {
				Album album = new Album();
				albumCursor.moveToPosition(i);
				int dataColumn = albumCursor.getColumnIndex(MediaStore.Video.Media.DATA);
				int nameColumn = albumCursor
						.getColumnIndex(android.provider.MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
				int bucketIdColumn = albumCursor
						.getColumnIndex(android.provider.MediaStore.Video.Media.BUCKET_ID);
				album.setAlbumName(albumCursor.getString(nameColumn));
				album.setImageUrl(albumCursor.getString(dataColumn));
				album.albumId = albumCursor.getString(bucketIdColumn);

				// HashSet.add returns false for a bucket already seen, so only the first video of
				// each bucket becomes an album and supplies its image path. Buckets are
				// matched by BUCKET_ID, so folders sharing a display name stay apart.
				if (seenBucketIds.add(album.albumId)) {
					mAlbumsList.add(album);
					Temp_AlbumList.add(album);
				}
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Holds a bucket's display name, the file path of the first video found in it, and its bucket
	 * id.
	 */
	public class Album {
		private String albumName;
		private String imageUrl;
		public String albumId;

		public String getAlbumName() {
			return albumName;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setAlbumName(String albumName) {
			this.albumName = albumName;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
	}
	
	@Override
	public void onBackPressed() {
	    // isLoaded is false while the ad is still loading or after it failed, and then the user
	    // goes home directly.
	    if (interstitialAd.isLoaded()) {
	        interstitialAd.show();
	    } else {
	        startActivity(new Intent(VideoActivity.this,HomeActivity.class));
	        finish();
	    }
	}
}
