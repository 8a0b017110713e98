/*
 * Robolectric tests that drive the app through its views: the launcher's two buttons and each
 * screen's back press, a back-then-front capture with a camera shadow that returns a real JPEG,
 * and the walk through the screens with next and previous. Ad calls are checked by counting the
 * log lines the ad stubs write under their tags. Posted work is run by idling the main looper.
 */
package com.vellevel.dualcam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DualCamTest {

    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The camera argument is null, which CameraPreview.onPictureTaken never reads.
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls check starts
        // in order; it returns null when nothing was started, which fails here with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensBothScreensAndBackReturns() throws Exception {
        // The launcher class comes from the manifest, so the test fails if the launch intent names
        // an activity without these buttons.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellevel.dualcam");
        Activity middle = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        middle.findViewById(R.id.btn_camera_id).performClick();
        assertEquals(CameraPreviewSampleActivity.class.getName(), started(middle));
        middle.findViewById(R.id.btn_screens_id).performClick();
        assertEquals(ActivityScreens.class.getName(), started(middle));
        for (Class<? extends Activity> screen : java.util.List.of(CameraPreviewSampleActivity.class, ActivityScreens.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertEquals(MiddleaboutActivity.class.getName(), started(activity));
        }
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void backThenFrontSavesOneJpeg() {
        ActivityController<CameraPreviewSampleActivity> controller =
                Robolectric.buildActivity(CameraPreviewSampleActivity.class).setup();
        CameraPreviewSampleActivity activity = controller.get();
        File dir = new File(Environment.getExternalStorageDirectory(), "DualCam");
        // A front click before any back capture is expected to leave the front image empty.
        activity.btnFront.performClick();
        assertNull(activity.frontImage.getDrawable());
        controller.pause().resume();
        activity.btnBack.performClick();
        assertNotNull(activity.backImage.getDrawable());
        assertEquals(View.VISIBLE, activity.btnFront.getVisibility());
        controller.pause().resume();
        activity.btnFront.performClick();
        // Runs work the capture posted to the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.frontImage.getDrawable());
        // listFiles returns null when the folder does not exist, so a missing save fails with a
        // NullPointerException.
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("DualCam_\\d+\\.jpg") && saved[0].length() > 0);
        // Exactly one RevMobFullscreen log means showFullscreenAd ran once for the whole capture.
        assertEquals(1, ShadowLog.getLogsForTag("RevMobFullscreen").size());
        controller.pause();
    }

    private static int color(View view) {
        // Throws ClassCastException unless the background is a BitmapDrawable; only the top-left
        // pixel is compared.
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void nextAndPrevWalkScreensWithAds() {
        ActivityScreens activity = Robolectric.buildActivity(ActivityScreens.class).setup().get();
        activity.btn_next_screen.performClick();
        assertEquals(Color.rgb(30, 120, 50), color(activity.rel_play));
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        activity.btn_next_screen.performClick();
        assertEquals(Color.rgb(150, 40, 40), color(activity.rel_play));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        // The InterstitialAd stub reports loading through a posted runnable, so its show log
        // appears only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        activity.btn_next_screen.performClick();
        assertEquals(View.INVISIBLE, activity.btn_next_screen.getVisibility());
        assertEquals(View.VISIBLE, activity.btn_prev_screen.getVisibility());
        activity.btn_prev_screen.performClick();
        assertEquals(Color.rgb(30, 120, 50), color(activity.rel_play));
        assertEquals(1, ShadowLog.getLogsForTag("RevMobFullscreen").size());
    }
}
