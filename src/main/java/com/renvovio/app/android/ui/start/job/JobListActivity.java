package com.renvovio.app.android.ui.start.job;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

/**
 * Hosts the job list (JobPageListFragment), which carries its own toolbar.
 */
public class JobListActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        // Returns a new fragment on every call, so no instance is shared.
        return new JobPageListFragment();
    }
}
