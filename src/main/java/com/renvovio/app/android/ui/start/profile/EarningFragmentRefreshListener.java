/*
 * Swipe-to-refresh handler for the earning screen. It reloads the earnings when the fragment
 * reports a network, and otherwise stops refreshing at once without a request.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

final class EarningFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private EarningFragment fragment;

    EarningFragmentRefreshListener(EarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if(this.fragment.isNetworkAvailable()) {
            this.fragment.loadEarnings();
        } else {
            this.fragment.stopRefreshing();
        }

    }
}
