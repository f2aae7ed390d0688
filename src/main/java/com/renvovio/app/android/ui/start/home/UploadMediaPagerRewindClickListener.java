/*
 * Second debounced click listener from the same view binder; it also forwards accepted clicks to
 * UploadMediaPagerFragment.onClick and does not keep the binder argument.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadMediaPagerRewindClickListener extends DebouncingOnClickListener {
    private UploadMediaPagerFragment fragment;

    UploadMediaPagerRewindClickListener(UploadMediaPagerFragment$$ViewBinder uploadMediaPagerFragment$$ViewBinder, UploadMediaPagerFragment uploadMediaPagerFragment) {
        super();
        this.fragment = uploadMediaPagerFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
