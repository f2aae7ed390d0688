/*
 * Binds the notification list activity's back icon and right toolbar text, after the base toolbar
 * binder has bound its own views. unbind clears the base fields first, then the two added ones.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class NotificationListActivity$$ViewBinder<T extends NotificationListActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    // The field tvRight is looked up under the id toolbar_right.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.toolbar_right, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.ivBack = null;
    target.tvRight = null;
  }
}
