/*
 * Rewind control listener that reaches the same preview pager onClick as play, forward, date,
 * location and post media. The fragment must branch on the View passed in, and clicks that come
 * too fast are dropped.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to the preview pager fragment's onClick.
 */
final class UploadMediaPreviewPagerRewindClickListener extends DebouncingOnClickListener {
    private UploadMediaPreviewPagerFragment fragment;

    UploadMediaPreviewPagerRewindClickListener(UploadMediaPreviewPagerFragment$$ViewBinder binder, UploadMediaPreviewPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
