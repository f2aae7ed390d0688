package com.renvovio.app.android.utils;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Wrapper listener that dismisses the bottom sheet dialog and then
 * delegates the click to the wrapped listener
 */
final class ReportMediaClickListener implements View.OnClickListener {

    private BottomSheetDialog dialog;
    private View.OnClickListener clickListener;

    ReportMediaClickListener(BottomSheetDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses first, so the wrapped listener always runs with the sheet already closed; a
        // null listener throws only after dismissal.
        dialog.dismiss();
        clickListener.onClick(view);
    }
}
