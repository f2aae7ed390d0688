/*
 * Job list adapter for the edit profile fragment. It passes a tapped item's position to the
 * fragment's static openJobDisplay and inherits all other behaviour from ProfileJobsAdapter.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;

import java.util.List;

final class EditProfileJobsAdapter extends ProfileJobsAdapter {
    private EditProfileFragment fragment;

    EditProfileJobsAdapter(EditProfileFragment fragment, Context context, List jobs) {
        super(context, jobs);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        EditProfileFragment.openJobDisplay(this.fragment, position);
    }
}
