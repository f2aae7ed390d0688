/*
 * Debounced click listener that hands the clicked view to the details fragment's shared
 * onClick(View), so the fragment alone decides what happens for it.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadDetailsReportAbuseClickListener extends DebouncingOnClickListener {
    private UploadNewStockDetailsFragment fragment;

    UploadDetailsReportAbuseClickListener(UploadNewStockDetailsFragment$$ViewBinder viewBinder, UploadNewStockDetailsFragment fragment) {
       super();
       this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
       fragment.onClick(view);
    }
}
