/*
 * Drives a two-step dual-camera capture: a back-camera preview fills camBack, and its button takes
 * a picture only while STATE equals BACK. onBackImageCaptured, the ImageCaptureListener callback,
 * then puts a front-camera preview in camFront, whose button takes a picture only while STATE
 * equals FRONT. onPause stops and drops both previews, and onResume rebuilds whichever one the
 * current STATE still needs. captureScreen saves a snapshot of the capture layout as a JPEG in a
 * DualCam folder on external storage and registers it with MediaStore. The activity also hosts a
 * banner and full-screen ads, and back returns to MiddleaboutActivity.
 */
package com.vellevel.dualcam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.fullscreen.RevMobFullscreen;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CameraPreviewSampleActivity extends Activity implements View.OnClickListener,
		ImageCaptureListener
{

	public CameraPreview mPreview;
	public CameraPreviewFront mPreviewFront;
	/**
	 * Static, so it outlives this activity. It starts at CAMERA_FACING_BACK + 2, which is 2 and
	 * equals neither BACK (0) nor FRONT (1), so until it is set neither capture button does
	 * anything. This class reads it but never writes it.
	 */
	public static int STATE = CameraInfo.CAMERA_FACING_BACK + 2;

	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);
	Bitmap bm;
	private RevMob revmob;
	// Store the revmob ad here
	private RevMobFullscreen fullscreen;

	public RelativeLayout camBack, camFront;
	Button btnFront, btnBack;

	RelativeLayout v;

	ImageView backImage, frontImage;

	private Button set;

	private AdView adView;

	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	/**
	 * Absolute path of the most recently saved snapshot, set inside the posted capture runnable.
	 */
	String path_current;

	public static final int FRONT = CameraInfo.CAMERA_FACING_FRONT;
	public static final int BACK = CameraInfo.CAMERA_FACING_BACK;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1);
		StartAppSDK.init(this, "APP_ID", true);
		startAppAd.loadAd(); // To load an ad
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.admobAD);
		// The banner is added in code to the admobAD container and loaded straight away.
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		revmob = RevMob.start(this);
		fullscreen = revmob.createFullscreen(this, null);

		mPreview = new CameraPreview(this, BACK, CameraPreview.LayoutMode.FitToParent);

		camBack = (RelativeLayout) findViewById(R.id.camBack);
		camFront = (RelativeLayout) findViewById(R.id.camFront);

		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);

		backImage = (ImageView) findViewById(R.id.backImage);
		frontImage = (ImageView) findViewById(R.id.frontImage);

		btnFront = (Button) findViewById(R.id.btnFront);
		btnFront.setOnClickListener(this);

		RelativeLayout.LayoutParams previewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		// Index 0 puts the preview behind any other children of camBack.
		camBack.addView(mPreview, 0, previewLayoutParams);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reopens the preview that onPause dropped, unless its picture is taken.
		if (mPreview == null && STATE == BACK)
		{
			mPreview = new CameraPreview(this, BACK, CameraPreview.LayoutMode.FitToParent);
			camBack.addView(mPreview, 0, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
		// The front preview is rebuilt only if no front image is showing yet; it goes through the
		// capture callback so construction happens in one place.
		if (mPreviewFront == null && STATE == FRONT && frontImage.getDrawable() == null)
		{
			onBackImageCaptured();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Both previews are stopped and dropped here; onResume reopens the one still needed.
		if (mPreview != null)
		{
			// Each preview is stopped before its view is removed. Setting the field to null is how
			// onResume tells that a preview must be rebuilt.
			mPreview.stop();
			camBack.removeView(mPreview);
			mPreview = null;
		}
		if (mPreviewFront != null)
		{
			mPreviewFront.stop();
			camFront.removeView(mPreviewFront);
			mPreviewFront = null;
		}

	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btnFront:
				// A press is ignored unless STATE is FRONT and a front preview exists.
				if (STATE == CameraInfo.CAMERA_FACING_FRONT)
				{
					if (mPreviewFront != null)
					{
						mPreviewFront.takePicture();
						// Hiding the button allows only one front picture per preview.
						btnFront.setVisibility(View.INVISIBLE);
					}
				}

				break;

			case R.id.btnBack:
				if (STATE == CameraInfo.CAMERA_FACING_BACK)
				{
					if (mPreview != null)
					{
						// After the back picture is taken, the banner is hidden and the front
						// button appears for the second shot.
						mPreview.takePicture();
						adView.setVisibility(View.INVISIBLE);
						btnFront.setVisibility(View.VISIBLE);
						btnBack.setVisibility(View.INVISIBLE);
					}
				}

				break;
		}
	}

	private void admobInterstitial()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				interstitial.show();
			}
		});

	}

	@Override
	public void onBackImageCaptured()
	{
		// Created only after the back picture is taken.
		mPreviewFront = new CameraPreviewFront(this, FRONT, CameraPreviewFront.LayoutMode.FitToParent);
		// Appended with default layout parameters, unlike the back preview, which is inserted at
		// index 0 and set to match its parent.
		camFront.addView(mPreviewFront);

	}

	public void captureScreen()
	{
		v = (RelativeLayout) findViewById(R.id.capture);
		v.setDrawingCacheEnabled(true);
		// Posting defers the work to the UI thread queue, after pending layout, so getWidth and
		// getHeight give the laid-out size.
		v.post(new Runnable()
		{
			public void run()
			{
				int totalHeight = v.getHeight();
				int totalWidth = v.getWidth();
				v.layout(0, 0, totalWidth, totalHeight);
				// The drawing cache is built before it is read; caching is switched off only after
				// the bitmap has been made from it.
				v.buildDrawingCache(true);

				bm = Bitmap.createBitmap(v.getDrawingCache());

				v.setDrawingCacheEnabled(false);

				if (bm != null)
				{

					try
					{
						String path = getPath();
						System.out.println("Path 1 : " + path);
						// Millisecond timestamps give names such as DualCam_<millis>.jpg, so
						// successive saves do not overwrite each other.
						File file = new File(path, "DualCam_" + System.currentTimeMillis()
								+ ".jpg");
						path_current = file.getAbsolutePath();
						System.out.println("Path : " + file.getAbsolutePath());
						OutputStream fOut = new FileOutputStream(file);

						try
						{
							// JPEG at quality 100. The finally block closes the stream even if
							// compress or flush throws.
							bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
							fOut.flush();
						}
						finally
						{
							fOut.close();
						}

						// Also registers the saved file with MediaStore; the returned content URI
						// string, or null, is only logged.
						String s = MediaStore.Images.Media.insertImage(
								getContentResolver(), file.getAbsolutePath(), file.getName(),
								file.getName());
						Log.e("ImagePath", "Image Path : " + s);

					}
					catch (Exception e)
					{
						// Any failure in writing or registering is printed and swallowed, and
						// path_current may already point at a file that was never completed.
						e.printStackTrace();
					}

				}

			}

		});
	}

	/** Method to generate path folder in external storage */
	public  String getPath()
	{
	    // Builds the external storage root plus DualCam with a trailing separator, creating the
	    // folder on first use.
	    String path =  Environment.getExternalStorageDirectory().toString()
	            + File.separator
	            + "DualCam" + File.separator;

	    if(!new File(path).exists())
	    {
	        new File(path).mkdirs();
	    }
	    return path;
	}

	public void saveImage()
	{
		// Returns before the snapshot is written, because captureScreen only posts the work.
		captureScreen();

	}

	public void openMiddleScreen()
	{

		Intent i = new Intent(getApplicationContext(), MiddleaboutActivity.class);
		startActivity(i);
	}

	public void showFullscreenAd()
	{
		fullscreen.show();
	}

	// Return to the middle screen
	@Override
	public void onBackPressed()
	{
		Intent i = new Intent(getApplicationContext(), MiddleaboutActivity.class);
		startActivity(i);
		super.onBackPressed();
		// finish comes after super.onBackPressed, which already finishes the activity in the
		// default case.
		finish();
	}
}
