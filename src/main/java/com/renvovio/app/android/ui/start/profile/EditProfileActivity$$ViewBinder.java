/*
 * Extends the toolbar activity's binder. The base bind runs first, then the title, the right-hand
 * edit text and the back icon are bound by required id lookups. unbind clears the base fields
 * before these three.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class EditProfileActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.EditProfileActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.toolbar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.toolbar_right, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.tvEdit = null;
    target.ivBack = null;
  }
}
