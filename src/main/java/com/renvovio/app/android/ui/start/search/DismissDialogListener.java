/*
 * Dialog button listener that only closes the dialog; the fragment given to the constructor is not
 * kept.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(NewStockDetailsFragment fragment) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
