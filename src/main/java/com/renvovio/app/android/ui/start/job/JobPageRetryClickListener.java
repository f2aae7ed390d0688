package com.renvovio.app.android.ui.start.job;

import android.view.View;

/**
 * Retry button that asks the fragment to load again.
 */
final class JobPageRetryClickListener implements View.OnClickListener {
    private JobPageListFragment fragment;

    JobPageRetryClickListener(JobPageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.retry();
    }
}
