package com.renvovio.app.android.utils;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Wrapper listener that dismisses the bottom sheet dialog and then
 * delegates the click to the wrapped listener
 */
final class ReportNewstockClickListener implements View.OnClickListener {

    private BottomSheetDialog dialog;
    private View.OnClickListener clickListener;

    ReportNewstockClickListener(BottomSheetDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed before delegating, so the wrapped handler never sees it showing; a
        // null listener fails after dismissal.
        dialog.dismiss();
        clickListener.onClick(view);
    }
}
