/*
 * Sends the captured bitmap to the activity's front image instead of the back one, then calls
 * saveImage and showFullscreenAd in that order.
 */
package com.vellevel.dualcam;

import android.graphics.Bitmap;

/**
 * Preview of the front camera: its picture completes the capture, which is saved.
 */
public class CameraPreviewFront extends CameraPreview
{
	public CameraPreviewFront(CameraPreviewSampleActivity activity, int cameraId, LayoutMode mode)
	{
		super(activity, cameraId, mode);
	}

	@Override
	protected void onPicture(Bitmap picture)
	{
		mActivity.frontImage.setImageBitmap(picture);
		mActivity.saveImage();
		mActivity.showFullscreenAd();
	}
}
