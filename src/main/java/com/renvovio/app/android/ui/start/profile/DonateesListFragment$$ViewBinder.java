/*
 * Binds the donatee list, its empty-state text and the swipe-refresh container onto the fragment,
 * and nulls all three on unbind. Each id must exist in the layout.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class DonateesListFragment$$ViewBinder<T extends DonateesListFragment> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.rvDonatees = finder.castView((View) finder.findRequiredView(source, R.id.rvDonatees, "field 'rvDonatees'"), R.id.rvDonatees, "field 'rvDonatees'");
        target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
        // The field is mSwipeLayout but the layout id is swipeRefreshLayout, so renaming either
        // one means updating this line.
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'"), R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rvDonatees = null;
        target.tvEmpty = null;
        target.mSwipeLayout = null;
    }

}
