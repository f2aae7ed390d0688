/*
 * Dialog button handler that only dismisses the dialog; the fragment passed to its constructor is
 * not kept.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    CancelDialogListener(MyUploadNewsStockFragment fragmentInstance) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
