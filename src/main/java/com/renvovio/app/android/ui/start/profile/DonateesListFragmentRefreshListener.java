/*
 * Swipe-to-refresh handler for the donatees list. It reloads the donatees when the fragment
 * reports a network, and otherwise stops refreshing at once so the gesture ends without a request.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

final class DonateesListFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private DonateesListFragment fragment;

    DonateesListFragmentRefreshListener(DonateesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if(this.fragment.isNetworkAvailable()) {
            this.fragment.loadDonatees();
        } else {
            this.fragment.stopRefreshing();
        }

    }
}
