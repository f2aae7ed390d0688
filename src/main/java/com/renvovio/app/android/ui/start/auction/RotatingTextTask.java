package com.renvovio.app.android.ui.start.auction;

import java.util.TimerTask;

/**
 * Timer task that cycles the waiting text; it runs off the main thread and so posts through the
 * handler.
 */
final class RotatingTextTask extends TimerTask {

    private UploadPhotoDialogFragment fragment;

    RotatingTextTask(UploadPhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Posts the current waiting text index and advances it, wrapping back to 0 at 3.
    @Override
    public void run() {
        // Posts the index before and after the wrap, so each run can send two messages, e.g. 3
        // then 0.
        fragment.handler.obtainMessage(fragment.pendingUploads).sendToTarget();
        if (fragment.pendingUploads == 3) {
            fragment.pendingUploads = 0;
        }

        fragment.handler.obtainMessage(fragment.pendingUploads).sendToTarget();
        ++fragment.pendingUploads;

    }
}
