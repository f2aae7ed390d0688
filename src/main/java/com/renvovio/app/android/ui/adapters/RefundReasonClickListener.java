/*
 * Makes the clicked refund reason the adapter's single selection and reports it.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class RefundReasonClickListener implements View.OnClickListener {
    private RefundReasonTypeAdapter adapter;
    private int position;

    RefundReasonClickListener(RefundReasonTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Redraw the old selection, move it, redraw the new one, then report. For example, moving
        // from 2 to 5 rebinds rows 2 and 5.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.onItemClick(adapter.selectedPosition);
    }
}
