/*
 * Binds the back-arrow image view from the activity's layout to ivBack once the toolbar base
 * binder has run, and clears it on unbind. Lookup fails if the layout has no ivBack.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class DonateeDetailActivity$$ViewBinder<T extends DonateeDetailActivity> extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only this class's own field is cleared here; super.unbind clears the base fields.
        target.ivBack = null;
    }

}
