/*
 * Connects ReportAbuseFragment's view fields to the inflated layout for ButterKnife. bind looks up
 * each view by id, casts it to the field's type and assigns it, and unbind clears the same eleven
 * fields. The report button also gets a ReportButtonClickListener that forwards its clicks to the
 * fragment's onClick. bind must run before the fragment touches any of these fields, and nothing
 * may use them after unbind.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ReportAbuseFragment$$ViewBinder<T extends ReportAbuseFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout missing any of these views breaks binding.
        view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
        target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tvEmailId, "field 'tvEmailId'");
        target.tvEmailId = finder.castView(view, R.id.tvEmailId, "field 'tvEmailId'");
        view = finder.findRequiredView(source, R.id.rvReasons, "field 'rvReasons'");
        target.rvReasons = finder.castView(view, R.id.rvReasons, "field 'rvReasons'");
        view = finder.findRequiredView(source, R.id.report_button, "field 'reportButton' and method 'onClick'");
        target.reportButton = finder.castView(view, R.id.report_button, "field 'reportButton'");
        // This must run before view is reassigned on the next line, because the listener goes on
        // whatever view currently holds, here the report button.
        view.setOnClickListener(new ReportButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvReportTitle, "field 'tvReportTitle'");
        target.tvReportTitle = finder.castView(view, R.id.tvReportTitle, "field 'tvReportTitle'");
        view = finder.findRequiredView(source, R.id.tvReport, "field 'tvReport'");
        target.tvReport = finder.castView(view, R.id.tvReport, "field 'tvReport'");
        view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
        view = finder.findRequiredView(source, R.id.edtOtherReason, "field 'edtOtherReason'");
        target.edtOtherReason = finder.castView(view, R.id.edtOtherReason, "field 'edtOtherReason'");
        view = finder.findRequiredView(source, R.id.coordinateLayout, "field 'coordinateLayout'");
        target.coordinateLayout = finder.castView(view, R.id.coordinateLayout, "field 'coordinateLayout'");
    }

    @Override public void unbind(T target) {
        // Nulling each field drops the fragment's references to views from a layout that is being
        // torn down.
        target.ivCancel = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvEmailId = null;
        target.rvReasons = null;
        target.reportButton = null;
        target.tvReportTitle = null;
        target.tvReport = null;
        target.nestedScrollView = null;
        target.edtOtherReason = null;
        target.coordinateLayout = null;
    }
}
