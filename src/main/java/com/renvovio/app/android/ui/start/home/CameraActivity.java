/*
 * Runs the camera screen. It hosts a CameraFragment and, except on the first launch, a
 * CameraController that receives touch and back events before the activity does. The
 * "first_app_open" hint chooses the path. When it is true, onCreate shows the fragment in
 * portrait, does not create the controller, and posts a CameraHintCaseRunnable. When it is false,
 * onCreate builds the controller before adding the fragment, and onStart asks for permissions at
 * most once per instance. Back presses first close an open controller menu. Otherwise they follow
 * a two-press exit that is armed through exitPending.
 */
package com.renvovio.app.android.ui.start.home;

import android.content.pm.ActivityInfo;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.renvovio.app.android.R;
import com.renvovio.app.android.sidemenu.CameraController;
import com.renvovio.app.android.sidemenu.CameraEventListener;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseActivity;
import com.renvovio.app.android.utils.CommonUtils;

import javax.inject.Inject;

public class CameraActivity extends BaseActivity {

    @Inject
    Pref pref;

    /**
     * Set by the first back press that finds no open menu. Cleared by closing the menu or by
     * resetExitPending. While true, the next back press leaves the app.
     */
    boolean exitPending = false;

    // instance of camera fragment
    private CameraFragment cameraFragment = null;

    // whether the camera permission request was already made
    private boolean permissionRequested = false;

    // controller instance
    private CameraController camera;

    // object that describing camera block actions
    private CameraEventListener cameraListener = new CameraListener(CameraActivity.this);

    // Clears the pending exit flag; the value argument is not used.
    static boolean resetExitPending(CameraActivity activity, boolean value) {
        activity.exitPending = false;
        // Returns false on every call, whatever the arguments are.
        return false;
    }

    @Override
    protected final Integer getLayoutResId() {
        return R.layout.activity_camera;
    }

    @Override
    protected final Integer getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but only when the hint is false. requestCameraPermission ignores
        // repeats because of permissionRequested.
        if (!pref.getHintValue("first_app_open", true)) {
            requestCameraPermission();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this first-launch path camera stays null. As a result, touches use the default
        // dispatch and back skips the menu check.
        if (pref.getHintValue("first_app_open", true)) {
            // first launch: show the camera fragment in portrait
            if (cameraFragment == null)
                cameraFragment = CameraFragment.newInstance();
            replaceFragment(cameraFragment, false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The hint runnable runs 200 ms later, after the fragment replacement has been queued.
            new Handler().postDelayed(new CameraHintCaseRunnable(this), 200);
        } else {
            // initially create fragment block and put it into screen
            if (cameraFragment == null)
                cameraFragment = CameraFragment.newInstance();
            // The controller is built and attached before the fragment is placed. On this path the
            // screen is also kept awake.
            setupCamera();
            replaceFragment(cameraFragment, false);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    final void setupCamera() {
        // Any failure during setup is only printed. If the constructor throws, camera keeps its
        // previous value (null on first use) and the touch and back handlers fall back to default
        // behaviour.
        try {
            // set camera
            camera = new CameraController(this);
            camera.disableRotation(false);
            camera.disableSide(CameraInfo.CAMERA_FACING_BACK);
            camera.attach(this);
            // set callbacks
            camera.setMenuListener(cameraListener);
            camera.setMenuScale(0.5f);
            camera.showShadow(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setFlashMode() {
        // Does nothing until setupCamera has assigned a controller.
        if (camera != null)
            camera.open(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With a controller, its return value decides the result and super.dispatchTouchEvent is
        // not called from here.
        return camera != null ? camera.dispatchTouchEvent(ev) : super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        try {
            // An open controller menu takes priority: back only closes it and disarms a pending
            // exit.
            if (camera != null && camera.isOpen()) {
                camera.close();
                exitPending = false;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Second press while armed: finishAffinity closes this task's activities. Otherwise the
        // first press arms the flag, shows the close hint, and posts a CameraDelayedCloseRunnable
        // for 3000 ms later.
        if (exitPending) {
            finishAffinity();
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(CameraActivity.this, getResources().getString(R.string.close_application), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new CameraDelayedCloseRunnable(this), 3000);
        }
    }

    final void requestCameraPermission() {
        try {
            if (cameraFragment != null && !permissionRequested) {
                // Set before the grant check, so even when permissions are already held, no later
                // call in this instance asks again.
                permissionRequested = true;
                CameraFragment fragment = cameraFragment;
                // ask only if the permissions are not granted yet
                if (!CommonUtils.hasPermissions(fragment.getActivity(), fragment.allPermissions)) {
                    // Asks through the fragment with request code 1, so the result is delivered to
                    // the fragment's own permission callback.
                    fragment.requestPermissions(fragment.allPermissions, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
