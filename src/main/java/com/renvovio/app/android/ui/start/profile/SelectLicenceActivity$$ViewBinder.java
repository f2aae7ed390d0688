/*
 * Binds the back and next image views of SelectLicenceActivity on top of the toolbar binder's
 * fields, and clears both on unbind.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.R;

public class SelectLicenceActivity$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.SelectLicenceActivity> extends com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds the toolbar fields first, so they are set before these lookups.
        super.bind(finder, target, source);

        target.ivBack = finder.castView(finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
        target.ivNext = finder.castView(finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'"), R.id.ivNext, "field 'ivNext'");
    }

    @Override public void unbind(T target) {
        // Clears the inherited fields first, then the two image views.
        super.unbind(target);

        target.ivBack = null;
        target.ivNext = null;
    }
}
