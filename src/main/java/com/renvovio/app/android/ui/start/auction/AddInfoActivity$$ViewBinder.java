/*
 * Extends the toolbar activity's binder: bind lets the superclass bind its views first, then
 * requires ivBack, and unbind clears the superclass fields before nulling ivBack.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;

// Generated code from Butter Knife. Do not modify!
public class AddInfoActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.auction.AddInfoActivity> extends com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails the bind when the layout has no ivBack.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
