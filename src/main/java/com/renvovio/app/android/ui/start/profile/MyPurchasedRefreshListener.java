/*
 * On swipe-to-refresh, swaps in an empty purchases list and gives it to the adapter so the old
 * rows disappear at once, then calls loadPurchases to fetch the list again.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;

final class MyPurchasedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MyPurchasedFragment fragment;

    MyPurchasedRefreshListener(MyPurchasedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.purchases = new ArrayList<>();
        fragment.adapter.setPurchases(fragment.purchases);
        fragment.loadPurchases();
    }
}
