package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a click listener to dismiss dialog.
 */
final class EmptyDismissListener implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is accepted but not kept.
     */
    EmptyDismissListener(UploadNewStockDetailsFragment fragmentInstance) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; nothing else happens on this choice.
        dialog.dismiss();
    }
}
