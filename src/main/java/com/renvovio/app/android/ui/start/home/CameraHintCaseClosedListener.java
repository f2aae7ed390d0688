/*
 * Runs when the camera capture hint is dismissed. It clears the stored "first_app_open" hint flag,
 * then prepares the camera, keeps the screen on, sets the orientation and asks for camera
 * permission, in that order.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.WindowManager;

import com.joanfuentes.hintcase.HintCase;

final class CameraHintCaseClosedListener implements HintCase.OnClosedListener {
    private CameraHintCaseRunnable parent;

    CameraHintCaseClosedListener(CameraHintCaseRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onClosed() {
        this.parent.activity.pref.setHintValue("first_app_open", false);
        this.parent.activity.setupCamera();
        this.parent.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.parent.activity.setRequestedOrientation(4);
        this.parent.activity.requestCameraPermission();
    }
}
