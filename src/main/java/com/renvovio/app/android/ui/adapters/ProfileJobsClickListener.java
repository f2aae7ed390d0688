/*
 * Forwards a click on a profile job row to ProfileJobsAdapter.onItemClick, using the position
 * fixed when the listener was made.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class ProfileJobsClickListener implements View.OnClickListener {
    private ProfileJobsAdapter adapter;
    private int position;

    ProfileJobsClickListener(ProfileJobsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position);
    }
}
