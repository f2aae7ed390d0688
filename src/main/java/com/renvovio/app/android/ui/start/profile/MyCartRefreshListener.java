/*
 * Handles swipe-to-refresh on MyCartFragment: it clears the cart list shown by the adapter, then
 * reloads the cart.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;

final class MyCartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MyCartFragment fragment;

    MyCartRefreshListener(MyCartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onRefresh() {
        // remove existing news stocks
        fragment.newsStocks = new ArrayList<>();
        // set list on adapter
        fragment.adapter.setStocks(fragment.newsStocks);
        // The adapter already holds the new empty list when loadCart starts, so old stocks leave
        // the screen while the reload runs.
        fragment.loadCart();
    }
}
