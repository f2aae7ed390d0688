package com.renvovio.app.android.utils;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.renvovio.app.android.R;

/**
 * Gives the positive button of a message dialog the primary color once the dialog is shown.
 */
final class DialogShowListener implements DialogInterface.OnShowListener {

    private AlertDialog dialog;

    DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // An AlertDialog's buttons exist only once it is shown, which is why this runs from
        // onShow. A dialog without a positive button is left alone.
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.colorPrimary));
        }
    }
}
