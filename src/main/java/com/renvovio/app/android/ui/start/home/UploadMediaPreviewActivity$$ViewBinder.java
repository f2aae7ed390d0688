/*
 * Binds UploadMediaPreviewActivity's back icon and toolbar title after the ToolBarActivity binder
 * has bound the inherited views. unbind clears the two fields after the parent has been unbound.
 * Both views are required, so a layout missing either id fails in bind.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class UploadMediaPreviewActivity$$ViewBinder<T extends UploadMediaPreviewActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the inherited toolbar fields are set before these two.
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
