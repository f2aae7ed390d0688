/*
 * Pull-to-refresh handler for MyUploadNewsStockFragment. With no network it shows a toast, stops
 * the spinner, cancels any pending stock request and clears loading and hasMore. Otherwise it
 * resets to page 1 with an empty list and reloads.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvovio.app.android.R;

import java.util.ArrayList;

final class MyUploadsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MyUploadNewsStockFragment fragment;

    MyUploadsRefreshListener(MyUploadNewsStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // refresh data
        if (!fragment.isNetworkAvailable()) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            fragment.stopRefreshing();

            if (fragment.newStockCall != null)
                fragment.newStockCall.cancel();

            fragment.loading = false;
            fragment.hasMore = false;
        } else {
            fragment.page = 1;
            // A new empty list goes to the adapter, so earlier pages vanish before page 1 is
            // fetched again.
            fragment.newStocks = new ArrayList<>();
            fragment.adapter.setStocks(fragment.newStocks);
            fragment.loading = false;
            fragment.loadNewStocks();
        }
    }
}
