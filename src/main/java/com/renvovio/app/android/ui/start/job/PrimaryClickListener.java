/*
 * Forwards debounced clicks on its bound view to the camera fragment's onClick, where the view id
 * picks the action; the binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PrimaryClickListener extends DebouncingOnClickListener {
    private JobCameraFragment fragment;

    PrimaryClickListener(JobCameraFragment$$ViewBinder binder, JobCameraFragment jobCameraFragment) {
        fragment = jobCameraFragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
