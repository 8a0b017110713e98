/*
 * Shows one camera's live preview and captures a single JPEG from it. The constructor opens the
 * camera, surfaceCreated starts the preview, and onPictureTaken releases the camera and hides the
 * view. It then passes the decoded bitmap to onPicture, which subclasses override to choose where
 * the image goes.
 */
package com.vellevel.dualcam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Preview of one camera. Opening it makes its camera the one whose button onClick takes.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback,
		Camera.PictureCallback
{
	public enum LayoutMode
	{
		FitToParent
	}

	protected CameraPreviewSampleActivity mActivity;
	private Camera mCamera;

	public CameraPreview(CameraPreviewSampleActivity activity, int cameraId, LayoutMode mode)
	{
		super(activity);
		mActivity = activity;
		// Camera.open throws a RuntimeException while another client holds this camera.
		mCamera = Camera.open(cameraId);
		CameraPreviewSampleActivity.STATE = cameraId;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		try
		{
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}

	public void stop()
	{
		if (mCamera != null)
		{
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	public void takePicture()
	{
		// Only the JPEG callback is given, so onPictureTaken receives compressed bytes.
		mCamera.takePicture(null, null, this);
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera)
	{
		// Releasing first frees the camera for another preview; afterwards mCamera is null, so
		// this preview cannot take another picture.
		stop();
		setVisibility(INVISIBLE);
		onPicture(BitmapFactory.decodeByteArray(data, 0, data.length));
	}

	protected void onPicture(Bitmap picture)
	{
		mActivity.backImage.setImageBitmap(picture);
		mActivity.onBackImageCaptured();
	}
}
