/*
 * Answers the paging queries for the uploaded jobs list with fixed values: loadNextPage does
 * nothing, and isLoading, isComplete and isEmpty always return true.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.ui.base.PagingCallback;

final class UploadedJobsPagerListener implements PagingCallback {
    private UploadedJobsFragment fragment;

    UploadedJobsPagerListener(UploadedJobsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void loadNextPage() {
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Each isEmpty query also makes the adapter redraw its rows.
        this.fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
