/*
 * Dialog button handler that only dismisses the dialog; the holder given to the constructor is not
 * stored.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    DismissDialogListener(UploadItemClickListener holder) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
