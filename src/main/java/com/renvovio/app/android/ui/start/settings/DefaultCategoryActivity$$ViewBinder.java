/*
 * Binds the activity's back icon and toolbar title with ButterKnife after the parent binder has
 * handled the inherited views, and clears both fields on unbind after the parent has cleared its
 * own. findRequiredView fails with the given description when an id is absent from the layout.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class DefaultCategoryActivity$$ViewBinder<T extends DefaultCategoryActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
    target.toolbar_title = null;
  }
}
