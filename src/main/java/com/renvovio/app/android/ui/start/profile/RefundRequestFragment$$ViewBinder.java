/*
 * Connects the refund request screen's fields to the views in its layout and wires the submit
 * button's click to the fragment's onClick. bind looks up each view by id in the source, casts it
 * to the field's type and stores it on the target; unbind sets the same eight fields back to null.
 * bind must run after the layout exists and before the fragment touches any of these fields.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class RefundRequestFragment$$ViewBinder<T extends RefundRequestFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is not in the layout, so a
    // layout missing any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rvRequstTypes, "field 'rvRequstTypes'");
    target.rvRequstTypes = finder.castView(view, R.id.rvRequstTypes, "field 'rvRequstTypes'");
    view = finder.findRequiredView(source, R.id.btnRefundRequest, "field 'btnRefundRequest' and method 'onClick'");
    target.btnRefundRequest = finder.castView(view, R.id.btnRefundRequest, "field 'btnRefundRequest'");
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRefundRequesTitle, "field 'tvRefundRequesTitle'");
    target.tvRefundRequesTitle = finder.castView(view, R.id.tvRefundRequesTitle, "field 'tvRefundRequesTitle'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.edtReason, "field 'edtReason'");
    target.edtReason = finder.castView(view, R.id.edtReason, "field 'edtReason'");
  }

  @Override public void unbind(T target) {
    target.ivCancel = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvRequstTypes = null;
    target.btnRefundRequest = null;
    target.tvRefundRequesTitle = null;
    target.nestedScrollView = null;
    target.edtReason = null;
  }
}
