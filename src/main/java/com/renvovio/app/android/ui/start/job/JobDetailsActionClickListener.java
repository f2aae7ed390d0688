/*
 * Debounced click listener that sends every click to ActivityJobDetailsFragment.onClick, which
 * tells actions apart by the view passed. The binder argument is not stored.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobDetailsActionClickListener extends DebouncingOnClickListener {
    private ActivityJobDetailsFragment fragment;

    JobDetailsActionClickListener(
            ActivityJobDetailsFragment$$ViewBinder binder,
            ActivityJobDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
