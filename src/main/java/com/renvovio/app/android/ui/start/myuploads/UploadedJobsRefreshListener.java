/*
 * Handles pull-to-refresh on the uploaded jobs list by clearing the shown rows and reloading from
 * the first page, or stopping at once when offline.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * This is a refresh listener to refresh uploaded jobs.
 */
final class UploadedJobsRefreshListener implements OnRefreshListener {
    private UploadedJobsFragment fragment;

    UploadedJobsRefreshListener(UploadedJobsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onRefresh() {
        // Offline, the refresh spinner is stopped and paging is switched off, with no request
        // sent.
        if (!this.fragment.isNetworkAvailable()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.no_internet));
            this.fragment.hideRefreshing();
            Call<MyUploadNewstock> call = this.fragment.uploadCall;
            this.fragment.loadingMore = false;
            this.fragment.hasMorePages = false;
            return;
        }
        this.fragment.page = 1;
        // A new empty list is handed to the adapter so the old rows disappear before loadData
        // fetches again with page 1.
        this.fragment.displayedMedia = new ArrayList();
        this.fragment.adapter.setJobs(this.fragment.displayedMedia);
        this.fragment.loadingMore = false;
        this.fragment.loadData();
    }
}
