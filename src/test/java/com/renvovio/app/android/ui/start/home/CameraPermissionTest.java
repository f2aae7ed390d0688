/*
 * Launches to the camera screen with both cameras installed but no permissions granted. It checks
 * that the camera fragment shows its no-permission panel and permission message, turns capture off
 * and requests the camera permission.
 */
package com.renvovio.app.android.ui.start.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The camera without the device's camera permission. */
@Config(shadows = {DeviceCamera.class, DeviceCamera.Recorder.class})
public class CameraPermissionTest extends AppTest {

    @Test
    public void withoutPermissionCaptureIsOffAndPermissionAsked() throws Exception {
        // install(false) still adds both cameras and their recording profiles; it only skips the
        // grants.
        DeviceCamera.install(false);
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        screens.launch();
        CameraActivity activity = screens.await(CameraActivity.class, 15000);
        // The fragment is looked up in fragment_container so its fields can be read directly.
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(View.VISIBLE, camera.llNoPermission.getVisibility());
        assertFalse(camera.btnCapture.isEnabled());
        assertTrue(screens.describe(), screens.describe().contains(activity.getString(R.string.camera_permission_msg)));
        // Only the latest request is checked; it must include CAMERA, and other permissions may be
        // asked for alongside it.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
    }
}
