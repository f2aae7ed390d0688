/*
 * Attaches MyUploadNewsStockFragment's list, swipe-refresh layout, empty-message text and count
 * text to its fields, looking each one up by id in the inflated layout. findRequiredView fails
 * with the quoted field name if an id is absent, so a layout that drops any of these four views
 * fails during binding.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

/**
 * @see MyUploadNewsStockFragment
 */
public class MyUploadNewsStockFragment$$ViewBinder<T extends MyUploadNewsStockFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvNewsstock, "field 'rvNewsstock'");
        target.rvNewsstock = finder.castView(view, R.id.rvNewsstock, "field 'rvNewsstock'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'");
        target.tvEmptyMessage = finder.castView(view, R.id.tvEmptyMessage, "field 'tvEmptyMessage'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all four fields lets the views be released once the fragment's view is gone;
        // touching them after this gives a NullPointerException.
        target.rvNewsstock = null;
        target.mSwipeLayout = null;
        target.tvEmptyMessage = null;
        target.tvCount = null;
    }
}
