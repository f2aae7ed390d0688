/*
 * Dialog button handler for the search list screen whose only effect is to dismiss the dialog that
 * was clicked.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissSearchDialogClickListener implements DialogInterface.OnClickListener {
    DismissSearchDialogClickListener(SearchListFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
