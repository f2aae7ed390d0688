/*
 * Binds the reason text view of a report row to its holder and releases it again. bind finds the
 * view by id in the source and casts it into tvReason, and unbind sets that field back to null.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class ReportAbuseAdapter$ReportHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.ReportAbuseAdapter.ReportHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    }

    @Override public void unbind(T target) {
        target.tvReason = null;
    }
}
