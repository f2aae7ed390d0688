package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a click listener that dismisses the dialog before running the fragment's delete step.
 */
final class DismissAndDeleteListener implements DialogInterface.OnClickListener {
    private UploadNewStockDetailsFragment fragment;

    /**
     * The fragment is kept so its delete step can run on confirm.
     */
    DismissAndDeleteListener(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the delete step starts.
        dialog.dismiss();
        this.fragment.deleteNewsStock();
    }
}
