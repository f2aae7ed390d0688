/*
 * Robolectric tests of the camera home screen: the first-run hint, the side menu, photo and video
 * capture, and the camera and flash toggles. Before each test a fake camera and media store are
 * installed. openCamera signs in, skips the hint, launches, and brings the preview surface up
 * through surfaceUp. Each test then taps the fragment's views, lets the app run for a moment, and
 * checks the capture strip, the preview intent, the camera state or the activity's finishing
 * state.
 */
package com.renvovio.app.android.ui.start.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.sidemenu.CameraController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import host.ParcelingInstrumentation;

/** Camera home: first-run hint, side menu, photo and video capture with flash and camera toggles, capture strip. */
@Config(shadows = {DeviceCamera.class, DeviceCamera.Recorder.class, ParcelingInstrumentation.class})
public class CameraHomeTest extends AppTest {

    @Before
    public void device() {
        DeviceCamera.install(true);
        DeviceMediaStore.install();
    }

    /** Logs in, launches past the first-run hint and brings the preview surface up. */
    private CameraFragment openCamera() throws Exception {
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        screens.launch();
        return surfaceUp(screens.await(CameraActivity.class, 15000));
    }

    // Brings up the preview surface of the given activity and returns its camera fragment; tests
    // that start the activity themselves use it directly.
    static CameraFragment surfaceUp(Activity activity) {
        DeviceCamera.surfaceUp(activity);
        return DeviceCamera.cameraFragment(activity);
    }

    /** A person's tap: the click, then the app runs on a moment (ButterKnife takes one click per frame). */
    private void tap(View view) throws Exception {
        view.performClick();
        // 150 ms is enough for the click's posted work to run before the next tap.
        screens.run(150, null);
    }

    @Test
    public void firstRunShowsCaptureHintThenSetsUpCamera() throws Exception {
        // first_app_open is not set here, so the capture hint is shown on launch.
        logIn("alice@example.com", "alice123");
        screens.launch();
        CameraActivity activity = screens.await(CameraActivity.class, 15000);
        screens.run(2000, s -> s.describe().contains("Tap the button to take a photo"));
        assertTrue(screens.describe(), screens.describe().contains("Capture"));
        // The hint is still shown, so the camera controller is not yet part of the window.
        assertFalse(activity.getWindow().getDecorView() instanceof CameraController);

        long now = SystemClock.uptimeMillis();
        // One touch at (100, 100), a down and then an up 50 ms later, dismisses the hint.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        screens.run(2000, s -> !s.describe().contains("Tap the button to take a photo"));

        // The default passed is true, so the assertion passes only if the app stored false.
        assertFalse(pref().getHintValue("first_app_open", true));
        assertTrue(((android.view.ViewGroup) activity.getWindow().getDecorView()).getChildAt(0) instanceof CameraController);
    }

    @Test
    public void photoAndVideoGoToCaptureStripThenPreview() throws Exception {
        CameraFragment camera = openCamera();
        Location here = new Location("fused");
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        // Feeds the location straight to the fragment, so the captured photo gets latitude
        // 48.8566.
        camera.onLocationChanged(here);

        tap(camera.mFlashImageButton);
        // One tap on the flash button leaves camera 0 with the flash off.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open(0).getParameters().getFlashMode());
        tap(camera.btnToggleCamera);
        // The toggle switches between camera ids 0 and 1, and a second tap returns to 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        tap(camera.btnToggleCamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        tap(camera.btnCapture);
        screens.run(3000, s -> camera.flCapturedImages.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.flCapturedImages.getVisibility());

        tap(camera.mVideoModeTextView);
        assertEquals(View.VISIBLE, camera.btnRecordVideo.getVisibility());
        tap(camera.btnRecordVideo);
        screens.run(3000, s -> camera.mVideoTime.getVisibility() == View.VISIBLE);
        assertTrue(screens.describe(), screens.describe().contains("00:01:"));
        tap(camera.btnRecordVideo);
        screens.run(5000, s -> camera.mVideoTime.getVisibility() != View.VISIBLE);

        tap(camera.ivImage);
        UploadMediaPreviewActivity preview = screens.await(UploadMediaPreviewActivity.class, 5000);
        List<MediaInfo> media = preview.getIntent().getParcelableArrayListExtra("lstImage");
        // The photo and then the video, in capture order; only the second is marked as video.
        assertEquals(2, media.size());
        assertFalse(media.get(0).isVideo);
        assertTrue(media.get(1).isVideo);
        assertEquals(48.8566, media.get(0).latitude, 0.0001);
        assertTrue(preview.getIntent().getBooleanExtra("isCapturedMedia", false));
        // The strip is cleared once its media has been handed to the preview.
        assertEquals(View.GONE, camera.flCapturedImages.getVisibility());
    }

    @Test
    public void meOpensRightMenuAndBackClosesIt() throws Exception {
        CameraFragment camera = openCamera();
        CameraActivity activity = (CameraActivity) screens.current();
        tap(camera.tvMe);
        screens.run(1000, s -> s.describe().contains("Wallet"));
        assertTrue(screens.describe(), screens.describe().contains("Wallet"));
        activity.onBackPressed();
        screens.run(1000, s -> !s.describe().contains("Wallet"));
        assertFalse(screens.describe(), screens.describe().contains("Wallet"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recordingUnderOneSecondIsNotKept() throws Exception {
        CameraFragment camera = openCamera();
        // A recording length of 0 seconds, so stopping it must leave nothing in the capture strip.
        DeviceCamera.recordedSeconds = 0;
        tap(camera.mVideoModeTextView);
        tap(camera.btnRecordVideo);
        screens.run(3000, s -> camera.mVideoTime.getVisibility() == View.VISIBLE);
        tap(camera.btnRecordVideo);
        screens.run(5000, s -> camera.mVideoTime.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, camera.flCapturedImages.getVisibility());
    }

    @Test
    public void cameraHeldByAnotherAppLeavesTheScreenOpen() throws Exception {
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        screens.launch();
        Activity activity = screens.await(CameraActivity.class, 15000);
        // The camera is marked busy after launch but before the surface comes up, so only the
        // capture runs into it.
        DeviceCamera.busy = true;
        CameraFragment camera = surfaceUp(activity);
        tap(camera.btnCapture);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, camera.flCapturedImages.getVisibility());
    }

    @Test
    public void backTwiceClosesTheApp() throws Exception {
        openCamera();
        CameraActivity activity = (CameraActivity) screens.current();
        activity.onBackPressed();
        // The first back press only shows the close_application toast, and the second finishes the
        // activity.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.close_application), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publicCameraCapturesToPreview() throws Exception {
        logIn("alice@example.com", "alice123");
        // nothing in the app starts the public camera: another app or a shortcut does
        Activity activity = screens.start(new Intent(RuntimeEnvironment.getApplication(), CameraPublicActivity.class));
        CameraFragment camera = surfaceUp(activity);
        tap(camera.btnCapture);
        screens.run(3000, s -> camera.flCapturedImages.getVisibility() == View.VISIBLE);
        // On this screen the test taps the capture strip itself to open the preview.
        tap(camera.flCapturedImages);
        UploadMediaPreviewActivity preview = screens.await(UploadMediaPreviewActivity.class, 5000);
        assertEquals(1, preview.getIntent().getParcelableArrayListExtra("lstImage").size());
    }
}
