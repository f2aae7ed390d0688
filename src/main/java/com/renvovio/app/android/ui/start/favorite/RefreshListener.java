/*
 * Handles a pull to refresh on the favorites grid. It empties the shared list, passes that empty
 * list to the adapter and starts a new load. The spinner stops in the load's callback or in its
 * offline branch.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.ArrayList;

final class RefreshListener implements OnRefreshListener {
    private MyFavoriteFragment fragment;

    RefreshListener(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    public final void onRefresh() {
        MyFavoriteFragment.newsStockList = new ArrayList();
        this.fragment.newsStockAdapter.setStocks(MyFavoriteFragment.newsStockList);
        this.fragment.loadFavorites();
    }
}
