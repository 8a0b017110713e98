/*
 * Hooks both buttons of its layout to one click listener, which starts the capture activity for
 * the camera button and ActivityScreens for any other view.
 */
package com.vellevel.dualcam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: opens the dual capture or the screens.
 */
public class MiddleaboutActivity extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.middleabout);
		findViewById(R.id.btn_camera_id).setOnClickListener(this);
		findViewById(R.id.btn_screens_id).setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		// Any id other than the camera button's falls through to ActivityScreens.
		startActivity(new Intent(this, view.getId() == R.id.btn_camera_id
				? CameraPreviewSampleActivity.class : ActivityScreens.class));
	}
}
