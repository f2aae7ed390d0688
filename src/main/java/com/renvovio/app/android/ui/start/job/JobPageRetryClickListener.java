package com.renvovio.app.android.ui.start.job;

import android.view.View;

/**
 * Filter icon of the toolbar; it opens the job filter.
 */
final class JobPageRetryClickListener implements View.OnClickListener {
    private JobPageListFragment fragment;

    JobPageRetryClickListener(JobPageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.openJobFilter();
    }
}
