package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.ui.base.ItemClickListener;

/**
 * Forwards an item tap to the fragment's share action with the tapped position.
 */
final class JobListCallback implements ItemClickListener {
    private JobListFragment fragment;

    JobListCallback(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {
        this.fragment.onShareTapped(position);
    }
}
