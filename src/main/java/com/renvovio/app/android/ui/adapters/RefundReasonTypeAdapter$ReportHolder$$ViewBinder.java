/*
 * Binds the two views of a refund reason row by resource id: tvReason as the reason text and
 * rdBtnReason as the radio button. Each is found as a required view and then cast to its field's
 * type. unbind nulls both fields so the holder drops the row's views.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class RefundReasonTypeAdapter$ReportHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.RefundReasonTypeAdapter$ReportHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.rdBtnReason, "field 'rdBtnReason'");
    target.rdBtnReason = finder.castView(view, R.id.rdBtnReason, "field 'rdBtnReason'");
  }

  @Override public void unbind(T target) {
    target.tvReason = null;
    target.rdBtnReason = null;
  }
}
