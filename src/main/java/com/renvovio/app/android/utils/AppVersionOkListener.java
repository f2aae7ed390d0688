package com.renvovio.app.android.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Wrapper listener that dismisses the dialog and then
 * delegates the click to the wrapped listener
 */
final class AppVersionOkListener implements View.OnClickListener {

    private Dialog dialog;
    private View.OnClickListener clickListener;

    AppVersionOkListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal happens before delegation, so the wrapped listener runs with the dialog
        // already closed.
        dialog.dismiss();
        clickListener.onClick(view);
    }
}
