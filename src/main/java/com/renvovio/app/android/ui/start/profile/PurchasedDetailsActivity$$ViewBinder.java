/*
 * Binds the activity's back-arrow view after the parent binder has bound its own views, and clears
 * that field after the parent's unbind runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class PurchasedDetailsActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity> extends com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout has no ivBack view, the lookup fails and uses the quoted field description as
    // its message.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
