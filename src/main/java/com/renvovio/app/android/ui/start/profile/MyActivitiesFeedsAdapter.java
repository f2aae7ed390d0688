/*
 * Timeline adapter for MyActivitiesFragment. It reuses FeedsAdapter's display, and an item tap
 * opens the job details screen for that activity.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Intent;

import com.renvovio.app.android.ui.adapters.FeedsAdapter;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;

import java.util.List;

/**
 * {@link com.renvovio.app.android.ui.adapters.FeedsAdapter} implementation for MyActivitiesFragment to load my activities
 */
final class MyActivitiesFeedsAdapter extends FeedsAdapter {

    // class member variables
    private MyActivitiesFragment fragment;

    MyActivitiesFeedsAdapter(MyActivitiesFragment fragment, List activities, Activity activity) {
        super(activities, activity);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {

        // The position indexes fragment.activities rather than the adapter's own list, so both
        // lists must hold the same items in the same order.
        Intent jobDetailIntent = new Intent(fragment.getActivity(), ActivityJobDetailsActivity.class);
        jobDetailIntent.putExtra("taskId", fragment.activities.get(position).getReferenceId());
        // The result comes back to the fragment's onActivityResult with request code 500.
        fragment.startActivityForResult(jobDetailIntent, 500);
    }
}
