/*
 * Click handler that dismisses the dialog given at construction whichever view is clicked; the
 * stored context is not used.
 */
package com.renvovio.app.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Closes the dialog its button belongs to.
 */
final class DialogDismissClickListener implements View.OnClickListener {

    private Context context;
    private Dialog dialog;

    DialogDismissClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
