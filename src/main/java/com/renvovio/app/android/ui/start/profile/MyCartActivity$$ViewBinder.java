/*
 * For MyCartActivity, runs the toolbar activity binder's bind and unbind first, then binds the
 * required ivBack image view, failing with its field name if it is missing, and clears it again on
 * unbind.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class MyCartActivity$$ViewBinder<T extends MyCartActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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
