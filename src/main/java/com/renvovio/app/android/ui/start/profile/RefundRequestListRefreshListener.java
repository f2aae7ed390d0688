/*
 * On a swipe refresh, the fragment gets a new empty purchases list. The adapter is pointed at it
 * so the old rows disappear, and loadPurchases asks for the list again.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;

final class RefundRequestListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private RefundRequestListFragment fragment;

    RefundRequestListRefreshListener(RefundRequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.purchases = new ArrayList<>();
        fragment.adapter.setPurchases(fragment.purchases);
        fragment.loadPurchases();
    }
}
