/*
 * Swipe-to-refresh handler for the donation list. With a network it reloads the donations; without
 * one it stops refreshing immediately, and no request is made.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

final class DonationListFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private DonationListFragment fragment;

    DonationListFragmentRefreshListener(DonationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if(this.fragment.isNetworkAvailable()) {
            this.fragment.loadDonations();
        } else {
            this.fragment.stopRefreshing();
        }

    }
}
