/*
 * Binds the toolbar's back arrow, title and right-hand icon onto the activity after the base
 * toolbar binder runs, and nulls all three on unbind. findRequiredView fails if any id is missing
 * from the layout.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class DonateesListActivity$$ViewBinder<T extends DonateesListActivity> extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // ivNext must exist in the layout even though only this screen shows it; the activity
        // turns it visible itself.
        view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
        target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivBack = null;
        target.toolbar_title = null;
        target.ivNext = null;
    }

}
