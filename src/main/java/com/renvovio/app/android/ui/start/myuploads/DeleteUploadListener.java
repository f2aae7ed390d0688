package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a click listener to accept the delete operation.
 */
final class DeleteUploadListener implements DialogInterface.OnClickListener {
    private UploadNewStockDetailsFragment fragment;

    DeleteUploadListener(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs the delete step without dismissing the dialog here.
        this.fragment.deleteNewsStock();
    }
}
