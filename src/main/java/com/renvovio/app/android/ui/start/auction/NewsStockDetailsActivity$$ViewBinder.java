/*
 * Extends the toolbar activity's binding with the back icon: the parent binds its views first,
 * then ivBack is found and stored; unbind clears the parent's fields before nulling ivBack.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class NewsStockDetailsActivity$$ViewBinder<T extends NewsStockDetailsActivity> extends ToolBarActivity$$ViewBinder<T> {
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
