package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

/**
 * Confirm action that stops the countdown and goes back to the dashboard.
 */
final class FinishSuccessDialogListener implements DialogInterface.OnClickListener {

    private UploadPhotoSuccessDialogFragment fragment;

    FinishSuccessDialogListener(UploadPhotoSuccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (fragment.countDownTimer != null) {
            // The timer is cancelled so no tick touches views after leaving.
            fragment.countDownTimer.cancel();
        }
        fragment.returnToDashboard();
    }
}
