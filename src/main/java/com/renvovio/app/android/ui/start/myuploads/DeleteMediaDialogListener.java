/*
 * Click handler for a delete confirmation dialog. It closes the dialog, then asks the fragment to
 * delete the media at the position captured when the listener was built.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

final class DeleteMediaDialogListener implements DialogInterface.OnClickListener {
    private UploadNewStockDetailsFragment fragment;
    private int position;

    DeleteMediaDialogListener(UploadNewStockDetailsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.deleteMedia(position);
    }
}
