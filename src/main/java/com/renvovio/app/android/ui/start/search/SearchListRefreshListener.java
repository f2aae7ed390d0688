/*
 * Handles swipe-to-refresh on the search list. With network available, it restarts the search from
 * page 1 with a fresh empty list. Without network, it shows a no-internet toast and unwinds the
 * refresh state.
 */
package com.renvovio.app.android.ui.start.search;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvovio.app.android.R;

import java.util.ArrayList;

final class SearchListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private SearchListFragment fragment;

    SearchListRefreshListener(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }

    @Override
    public void onRefresh() {
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.page = 1;
            this.fragment.newsStocks = new ArrayList();
            this.fragment.adapter.setStocks(this.fragment.newsStocks);
            this.fragment.loading = false;
            this.fragment.searchNewsStocks();
            return;
        }
        this.fragment.showToast(this.fragment.getResources().getString(R.string.no_internet));
        this.fragment.stopRefreshing();
        // searchCall may be null when no search has been sent; a pending call is cancelled before
        // the loading flag is cleared and the swipe hint is hidden.
        if (this.fragment.searchCall != null) {
            this.fragment.searchCall.cancel();
        }
        this.fragment.loading = false;
        this.fragment.showSwipeHint(false);
    }
}
