/*
 * Dialog button handler that only dismisses the dialog. The fragment passed to the constructor is
 * not stored.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(UploadNewStockDetailsFragment fragment) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
