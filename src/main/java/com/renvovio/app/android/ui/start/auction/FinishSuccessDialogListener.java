package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

/**
 * Confirm action that stops the countdown and hands the share to the notification service.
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
        fragment.startUploadNotificationService();
    }
}
