/*
 * Report button listener: each click that gets past ButterKnife's debouncing base class is handed
 * to ReportAbuseFragment.onClick.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReportButtonClickListener extends DebouncingOnClickListener {
    private ReportAbuseFragment fragment;

    ReportButtonClickListener(ReportAbuseFragment$$ViewBinder viewBinder, ReportAbuseFragment reportAbuseFragment) {
        this.fragment = reportAbuseFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
