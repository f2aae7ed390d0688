package com.renvovio.app.android.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Wrapper listener that dismisses the dialog and then
 * delegates the click to the wrapped listener
 */
final class AppVersionCancelListener implements View.OnClickListener {

    private Dialog dialog;
    private View.OnClickListener clickListener;

    AppVersionCancelListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the wrapped listener runs; a null listener throws after
        // dismissal.
        dialog.dismiss();
        clickListener.onClick(view);
    }
}
