/*
 * On swipe-to-refresh, either reports that the device is offline and resets loading state, or
 * restarts the notification list from page 1 with a fresh empty list.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvovio.app.android.R;

import java.util.ArrayList;

final class NotificationListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private NotificationListFragment fragment;

    NotificationListRefreshListener(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // When offline, any in-flight notification call is cancelled and the loading flags are
        // cleared, so the rows already shown stay in place.
        if (!fragment.isNetworkAvailable()) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            fragment.stopRefreshing();
            if (fragment.notificationCall != null) {
                fragment.notificationCall.cancel();
            }
            fragment.loadingMore = false;
            fragment.setLoadingState(false);
        } else {
            fragment.page = 1;
            // The new empty list is shared with the adapter so the old rows clear immediately and
            // the reload fills the same list.
            fragment.notifications = new ArrayList<>();
            fragment.adapter.setNotifications(fragment.notifications);
            // Rows added during the reload animate in over 500 ms.
            fragment.rvNotification.getItemAnimator().setAddDuration(500);
            fragment.loadingMore = false;
            fragment.loadNotifications();
        }
    }
}
