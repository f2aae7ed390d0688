/*
 * Binds the favorites activity's back icon after the toolbar activity's own views, and clears it
 * again on unbind.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class MyFavoriteActivity$$ViewBinder<T extends MyFavoriteActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // The parent binding runs first so the toolbar fields are set. findRequiredView fails at bind
    // time if the layout lacks the ivBack view.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
