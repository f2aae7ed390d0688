/*
 * Binds the hashtag activity's views: bind first runs the toolbar binder's bind, then finds the
 * required back image view and stores it in ivBack. unbind mirrors this, clearing the parent's
 * fields before ivBack.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class AddHashTagActivity$$ViewBinder <T extends AddHashTagActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the source has no view with this id, so the activity's layout
    // must include the back image.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
