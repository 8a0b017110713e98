/*
 * Callback that CameraPreviewSampleActivity implements to start its front-camera preview.
 */
package com.vellevel.dualcam;

public interface ImageCaptureListener {
	public void onBackImageCaptured();
}
