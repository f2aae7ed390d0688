/*
 * Binds the back and next image views of MyPurchsedActivity on top of the toolbar views that
 * ToolBarActivity$$ViewBinder handles. On unbind it lets the parent clear its fields first, then
 * nulls these two.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class MyPurchsedActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.MyPurchsedActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The parent bind runs first, so the toolbar fields are in place before ivBack and ivNext are
    // looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = (ImageView) finder.castView(view, R.id.ivNext, "field 'ivNext'");
  }

  @Override
  public void unbind(T target) {
    // The parent's fields are cleared first, then this class's two.
    super.unbind(target);

    target.ivBack = null;
    target.ivNext = null;
  }
}
