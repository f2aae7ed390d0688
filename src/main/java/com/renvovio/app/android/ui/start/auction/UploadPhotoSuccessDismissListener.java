/*
 * Dialog button handler that only dismisses the dialog; the fragment given to the constructor is
 * not stored.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

final class UploadPhotoSuccessDismissListener implements DialogInterface.OnClickListener {

    UploadPhotoSuccessDismissListener(UploadPhotoSuccessDialogFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
