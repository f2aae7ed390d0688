/*
 * Adds the back icon to the toolbar activity's bindings. bind runs the base binder and then looks
 * up ivBack as a required view, and unbind clears the base fields before nulling ivBack.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class InviteFriendActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.InviteFriendActivity> extends ToolBarActivity$$ViewBinder<T> {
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
