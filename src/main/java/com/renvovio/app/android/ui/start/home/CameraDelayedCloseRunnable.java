package com.renvovio.app.android.ui.start.home;

/**
 * Posted runnable that turns the camera off when it runs.
 */
final class CameraDelayedCloseRunnable implements Runnable {
    private CameraActivity activity;

    CameraDelayedCloseRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setCameraEnabled(false);
    }
}
