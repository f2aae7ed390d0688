/*
 * Adapter subclass that records the picked row in the fragment: index i becomes reasons.get(i), so
 * i = 5 in either list stores "other".
 */
package com.renvovio.app.android.ui.start;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.ReportAbuseAdapter;

import java.util.List;

final class ReportReasonAdapter extends ReportAbuseAdapter {
    private ReportAbuseFragment fragment;

    ReportReasonAdapter(ReportAbuseFragment fragment, List<String> list, Context context) {
        super(list, context);
        this.fragment = fragment;
    }

    @Override
    public final void onReasonSelected(int i) {
        this.fragment.reportReason = this.fragment.reasons.get(i);
    }
}
