/*
 * Click listener that calls the host activity's onBackPressed, so it acts like the system back
 * key.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

final class JobPageBackClickListener implements View.OnClickListener {
    private JobPageListFragment fragment;

    JobPageBackClickListener(JobPageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
