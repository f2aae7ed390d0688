/*
 * Extends the toolbar activity's binder: bind first lets the base binder bind its views, then
 * requires ivBack and stores it; unbind clears the base fields first, then sets ivBack to null.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class UploadNewstockDetailActivity$$ViewBinder<T extends UploadNewstockDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivBack, "field \'ivBack\'"), R.id.ivBack, "field \'ivBack\'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivBack = null;
    }
}
