package com.renvovio.app.android.ui.start.home;

/**
 * Posted runnable that clears the pending exit of the back press when it runs.
 */
final class CameraDelayedCloseRunnable implements Runnable {
    private CameraActivity activity;

    CameraDelayedCloseRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CameraActivity.resetExitPending(this.activity, false);
    }
}
