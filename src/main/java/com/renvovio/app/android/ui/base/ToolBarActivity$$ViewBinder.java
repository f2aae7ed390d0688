/*
 * Binds ToolBarActivity's toolbar view to its toolbar field and clears the field on unbind.
 */
package com.renvovio.app.android.ui.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class ToolBarActivity$$ViewBinder<T extends ToolBarActivity> implements ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind in BaseActivity.onCreate, before ToolBarActivity passes the toolbar
   * to setSupportActionBar.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
