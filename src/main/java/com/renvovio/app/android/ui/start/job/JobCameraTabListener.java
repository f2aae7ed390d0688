/*
 * Debounced click listener for JobCameraFragment. It passes the clicked view to the fragment's
 * onClick, and the binder argument is unused.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobCameraTabListener extends DebouncingOnClickListener {
    private JobCameraFragment fragment;

    JobCameraTabListener(JobCameraFragment$$ViewBinder binder, JobCameraFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
