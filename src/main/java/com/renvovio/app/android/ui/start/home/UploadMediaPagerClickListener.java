/*
 * Debounced click listener, built by the fragment's view binder, that forwards each accepted click
 * on a bound view to UploadMediaPagerFragment.onClick; the binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadMediaPagerClickListener extends DebouncingOnClickListener {
    private UploadMediaPagerFragment fragment;

    UploadMediaPagerClickListener(UploadMediaPagerFragment$$ViewBinder uploadMediaPagerFragment$$ViewBinder, UploadMediaPagerFragment uploadMediaPagerFragment) {
        super();
        this.fragment = uploadMediaPagerFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
