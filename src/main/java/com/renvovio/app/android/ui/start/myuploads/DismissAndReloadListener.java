package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

/**
 * This is a click listener that dismisses the dialog and reloads the media.
 */
final class DismissAndReloadListener implements DialogInterface.OnClickListener {
    private UploadNewStockDetailsFragment fragment;

    /**
     * The fragment is kept so the reload can run after the dialog closes.
     */
    DismissAndReloadListener(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismiss first so the reload runs with the dialog already gone.
        dialog.dismiss();
        this.fragment.reloadMedia();
    }
}
