/*
 * Swipe-to-refresh handler for JobListFragment. Without internet it shows a toast and stops the
 * spinner. Otherwise it asks the fragment's adapterCallback to reload: onCancel for the public job
 * list, onConfirm for a logged-in user.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.Constants;

final class JobListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private JobListFragment fragment;

    JobListRefreshListener(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (!AppUtils.isInternetConnected(this.fragment.getActivity())) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            fragment.hideRefreshing();
        } else {
            try {
                // The source is compared with the PublicJob name ignoring case, so any casing
                // matches.
                if (fragment.navigationSource.equalsIgnoreCase(
                        Constants.NavigationFromJobScreen.PublicJob.toString())) {
                    fragment.adapterCallback.onCancel();
                } else if (fragment.pref.getValue("is_logged_in", false)) {
                    fragment.adapterCallback.onConfirm();
                } else {
                    // A signed-out user on a non-public list gets no reload, so the spinner is
                    // stopped here instead.
                    fragment.hideRefreshing();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
