package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.ui.base.ItemClickCallback;

/**
 * Forwards an item tap to the fragment, which opens the details of the tapped task.
 */
final class JobListCallback implements ItemClickCallback {
    private JobListFragment fragment;

    JobListCallback(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {
        JobListFragment.openJobDetails(this.fragment, position);
    }
}
