/*
 * Binds the back image view of NotificationDetailActivity on top of the toolbar views that
 * ToolBarActivity$$ViewBinder handles, and clears it after the parent's unbind.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class NotificationDetailActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.NotificationDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // ivBack must exist in the layout; findRequiredView throws if it is missing.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
