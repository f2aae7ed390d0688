package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder; it also routes to the same fragment onClick, so the handler
 * must tell views apart by id.
 */
final class UploadMediaPagerMediaViewClickListener extends DebouncingOnClickListener {
    private UploadMediaPagerFragment fragment;

    UploadMediaPagerMediaViewClickListener(UploadMediaPagerFragment$$ViewBinder binder, UploadMediaPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The binder argument is dropped; only the fragment is kept, and the view is passed on
        // unchanged.
        this.fragment.onClick(view);
    }
}
