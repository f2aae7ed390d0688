/*
 * Binds the back arrow and the title view onto DonationListActivity after the base toolbar binder
 * runs, and nulls both on unbind. A missing id in the layout makes findRequiredView fail.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class DonationListActivity$$ViewBinder<T extends DonationListActivity> extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        // The activity sets this title in onCreate, so the binding must be complete before that
        // call.
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivBack = null;
        target.toolbar_title = null;
    }

}
