/*
 * Handles touches on the camera preview: when two or more pointers are down, move events go to the
 * camera controller's pinch zoom.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.MotionEvent;
import android.view.View;

import com.renvovio.app.android.ui.start.home.CameraController;

final class ZoomTouchListener implements View.OnTouchListener {
    private JobCameraFragment fragment;

    ZoomTouchListener(JobCameraFragment jobCameraFragment) {
        fragment = jobCameraFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (motionEvent.getPointerCount() > 1) {
            // multi-finger moves are passed on to the camera for zooming
            if (action != 5 && action == 2) {
                fragment.cameraController.handlePinchZoom(motionEvent);
            }
        } else if (action == 1) {
            CameraController cameraController = fragment.cameraController;
        }
        // Returning true consumes every touch, so views underneath never receive it.
        return true;
    }
}
