/*
 * Finds the toolbar, title and back views in the activity layout and assigns them to its fields.
 * Each lookup is required and fails with a message that names the field. Unbind sets all of them
 * to null again.
 */
package com.renvovio.app.android.ui.start.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity>
    implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.toolbar_title, "field 'tvTitle'"), R.id.toolbar_title, "field 'tvTitle'");
        target.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tvTitle = null;
        target.ivBack = null;
    }
}
