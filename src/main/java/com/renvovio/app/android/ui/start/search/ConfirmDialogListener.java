package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

/**
 * Dialog confirm button; all the work is handed to deleteNewsStock.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private NewStockDetailsFragment fragment;

    ConfirmDialogListener(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.deleteNewsStock();
    }
}
