/*
 * Cancel button handler for the delete confirmation dialog. It only dismisses the dialog and
 * leaves the media list and selection as they are.
 */
package com.renvovio.app.android.ui.start.home;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {
    DeleteCancelListener(PreviewListAdapterCallbacks callbacks) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
