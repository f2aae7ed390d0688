/*
 * Shows upload status text in UploadJobDialogFragment. Each message's what value selects an entry
 * from the fragment's uploadMessages array for mWaitingText.
 */
package com.renvovio.app.android.ui.start.auction;

import android.os.Handler;
import android.os.Message;

final class UploadJobStatusHandler extends Handler {
    private UploadJobDialogFragment fragment;

    UploadJobStatusHandler(UploadJobDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        // A value at or past the array length is ignored. A negative value or a failing view is
        // caught, and its exception is printed rather than thrown.
        if (message.what < UploadJobDialogFragment.uploadMessages.length) {
            int what = message.what;
            try {
                this.fragment.mWaitingText.setText(UploadJobDialogFragment.uploadMessages[what]);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
