package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a click listener to dismiss dialog.
 */
final class CancelDeleteUploadListener implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is accepted but not kept.
     */
    CancelDeleteUploadListener(UploadNewStockDetailsFragment fragmentInstance) {}

    /**
     * The which argument is ignored, so the listener fits any dialog button. Tapping it never
     * deletes anything.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog.
        dialog.dismiss();
    }
}
