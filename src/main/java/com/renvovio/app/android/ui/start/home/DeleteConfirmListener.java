/*
 * Confirm button handler for the delete confirmation dialog. It asks the preview fragment to
 * delete the media at the list position that was captured when the dialog was built.
 */
package com.renvovio.app.android.ui.start.home;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private PreviewListAdapterCallbacks callbacks;
    private int position;

    DeleteConfirmListener(PreviewListAdapterCallbacks callbacks, int position) {
        this.callbacks = callbacks;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callbacks.fragment.deleteMedia(this.position);
    }
}
