/*
 * Binds the back icon of the refund request list screen on top of the toolbar activity's own
 * bindings, and clears it after the parent's fields on unbind.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class RefundRequestListActivity$$ViewBinder<T extends RefundRequestListActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Parent binding runs first so inherited views are set before ivBack.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.ivBack = null;
  }
}
