/*
 * Shows the home screen, asks on API 23 and later for permission to read stored videos, and opens
 * VideoActivity when the videos button is tapped.
 */
package dev.andro.video.muteaudio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		// VideoActivity's media query answers only once reading the videos is allowed.
		if (Build.VERSION.SDK_INT >= 23)
			requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.READ_MEDIA_VIDEO }, 0);

		// The click starts VideoActivity without waiting for the permission answer, so the album
		// screen can open before access is granted.
		findViewById(R.id.videosButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, VideoActivity.class));
			}
		});
	}
}
