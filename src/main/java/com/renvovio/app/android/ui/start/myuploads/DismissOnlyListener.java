package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a simple click listener to dismiss dialog.
 */
final class DismissOnlyListener implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is accepted but not kept.
     */
    DismissOnlyListener(UploadNewStockDetailsFragment fragmentInstance) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; no other action follows.
        dialog.dismiss();
    }
}
