/*
 * Moves the report-abuse adapter's single selection to the clicked reason and passes that reason
 * to onReasonSelected.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class ReportAbuseClickListener implements View.OnClickListener {
    private ReportAbuseAdapter adapter;
    private int position;

    ReportAbuseClickListener(ReportAbuseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The old row is notified before selectedPosition changes, so it redraws as unselected.
        // Clicking the selected row again notifies that same row twice.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.onReasonSelected(adapter.selectedPosition);
    }
}
