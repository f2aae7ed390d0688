/*
 * Debounced click listener that forwards each click to JobCameraFragment.onClick. The binder
 * passed in is ignored after construction.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobCameraButtonListener extends DebouncingOnClickListener {
    private JobCameraFragment fragment;

    JobCameraButtonListener(
            JobCameraFragment$$ViewBinder binder,
            JobCameraFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
