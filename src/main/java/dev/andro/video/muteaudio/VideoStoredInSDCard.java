/*
 * Lists one album's videos: it queries the media store for rows whose BUCKET_ID equals the
 * "albumname" extra, copies each row's path and name into VideoActivity's static lists, and shows
 * the names in a grid. Each creation replaces that shared cursor and those lists.
 */
package dev.andro.video.muteaudio;

import android.app.Activity;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class VideoStoredInSDCard extends Activity {

	/** Lists the videos of the album whose BUCKET_ID VideoActivity sent under "albumname". */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		String[] projection = { MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME };
		// The bucket id is a bound argument, and a null sort order leaves row order to the
		// provider.
		VideoActivity.videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
				MediaStore.Video.Media.BUCKET_ID + "=?", new String[] { getIntent().getStringExtra("albumname") },
				null);

		// videoUrls keeps each video's path, Temp_videoUrls its name, in the same order.
		VideoActivity.videoUrls = new ArrayList<String>();
		VideoActivity.Temp_videoUrls = new ArrayList<String>();
		// A null cursor counts as zero rows, so the loop is skipped and the grid stays empty.
		VideoActivity.count = VideoActivity.videocursor == null ? 0 : VideoActivity.videocursor.getCount();
		for (int i = 0; i < VideoActivity.count; i++) {
			// Columns 0 and 1 follow the projection order: path first, then display name.
			VideoActivity.videocursor.moveToPosition(i);
			VideoActivity.videoUrls.add(VideoActivity.videocursor.getString(0));
			VideoActivity.Temp_videoUrls.add(VideoActivity.videocursor.getString(1));
		}

		GridView videoGrid = findViewById(R.id.VideogridView);
		videoGrid.setAdapter(new ArrayAdapter<String>(this, R.layout.albumview, R.id.song_title,
				VideoActivity.Temp_videoUrls));
	}
}
