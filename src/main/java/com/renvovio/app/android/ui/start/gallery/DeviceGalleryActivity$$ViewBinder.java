/*
 * Extends the toolbar activity's binder: it binds the inherited views first and then the back
 * icon, and unbinds in the same layered way.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class DeviceGalleryActivity$$ViewBinder<T extends DeviceGalleryActivity>
    extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // ivBack must exist in the activity's layout, or binding fails and names the field.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBack = null;
  }
}
