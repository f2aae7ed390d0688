/*
 * Dialog button handler for the public profile screen whose only effect is to dismiss the dialog
 * that was clicked.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    DismissDialogClickListener(PublicProfileFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
