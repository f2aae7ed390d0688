/*
 * Attaches the back-arrow image to MyUploadsActivity.ivBack, after the parent binder has bound the
 * toolbar views.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

/**
 * @see MyUploadsActivity
 */
public class MyUploadsActivity$$ViewBinder<T extends MyUploadsActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the fields it binds are set before this class adds
        // ivBack.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivBack = null;
    }
}
