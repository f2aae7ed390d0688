/*
 * Routes touches on the camera preview to the fragment's camera controller for pinch zoom.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.MotionEvent;
import android.view.View;

final class CameraTouchListener implements View.OnTouchListener {
    private CameraFragment fragment;

    CameraTouchListener(CameraFragment cameraFragment) {
        fragment = cameraFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // multi-finger moves are passed on to the camera for zooming
        if (motionEvent.getPointerCount() > 1 && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            fragment.cameraController.handlePinchZoom(motionEvent);
        }
        // Returning true consumes every touch, including the first down event, so the view keeps
        // receiving the later moves of the gesture.
        return true;
    }
}
