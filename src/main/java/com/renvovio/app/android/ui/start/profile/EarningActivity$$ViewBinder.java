/*
 * Binds EarningActivity's toolbar, back icon, title text and right-hand icon by required id
 * lookups, and releases all four on unbind.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class EarningActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.EarningActivity> implements ViewBinder<T> {
  /**
   * Each view is looked up and then cast to the field's declared type, so a layout id whose view
   * has another type fails here rather than later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
  }

  /**
   * Clearing the four fields leaves the activity with no view references until the next bind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivBack = null;
    target.toolbar_title = null;
    target.ivRight = null;
  }
}
