/*
 * Handles swipe-to-refresh on MyActivitiesFragment. Offline, it ends the refresh at once. Online,
 * it resets to page 1, gives the adapter a new empty list, sets a 500 ms add animation, clears
 * loading and calls loadActivities.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvovio.app.android.R;

import java.util.ArrayList;

final class MyActivitiesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MyActivitiesFragment fragment;

    MyActivitiesRefreshListener(MyActivitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Offline, the current list stays as it is, and any request still in flight is cancelled
        // so its reply cannot arrive later.
        if (!fragment.isNetworkAvailable()) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            fragment.stopRefreshing();
            if (fragment.activitiesCall != null)
                fragment.activitiesCall.cancel();
            // set flags for loading
            fragment.loading = false;
            fragment.hasMore = false;
            // Returning here skips the reset below, so no reload starts without a network.
            return;
        }
        // reset page number
        fragment.pageNumber = 1;
        // remove existing activities
        fragment.activities = new ArrayList<>();
        // set list on adapter
        fragment.adapter.setTimelines(fragment.activities);

        // set duration
        fragment.rvTimeLine.getItemAnimator().setAddDuration(500);
        // set flags for loading
        fragment.loading = false;
        // reload activities
        fragment.loadActivities();
    }
}
