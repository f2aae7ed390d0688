/*
 * Binds the four views of UploadedJobsFragment from its layout by id, and clears them again on
 * unbind. Each lookup is required, so a layout missing one of these ids fails during bind instead
 * of leaving a null field.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class UploadedJobsFragment$$ViewBinder<T extends UploadedJobsFragment> implements ButterKnife.ViewBinder<T> {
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

    /**
     * After unbind all four fields are null, so any use of them from then on sees null.
     */
    @Override
    public void unbind(T target) {
        target.rvNewsstock = null;
        target.mSwipeLayout = null;
        target.tvEmptyMessage = null;
        target.tvCount = null;
    }
}
