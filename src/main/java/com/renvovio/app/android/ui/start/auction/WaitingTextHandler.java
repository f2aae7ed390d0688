/*
 * Handler that receives the message numbers posted by RotatingTextTask and sets the fragment's
 * waiting text from the static messages array, using each number as an index.
 */
package com.renvovio.app.android.ui.start.auction;

import android.os.Handler;
import android.os.Message;

final class WaitingTextHandler extends Handler {

    private UploadPhotoDialogFragment fragment;

    WaitingTextHandler(UploadPhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the waiting text at the message's index.
    @Override
    public void handleMessage(Message msg) {
        // Numbers at or past the array's end are dropped. A negative number passes this test, and
        // the out-of-bounds exception it causes is caught and printed below.
        if (msg.what < UploadPhotoDialogFragment.messages.length) {
            int index = msg.what;
            try {
                fragment.mWaitingText.setText(UploadPhotoDialogFragment.messages[index]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
