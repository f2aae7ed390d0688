/*
 * Play control listener that forwards debounced clicks to the preview pager fragment's onClick,
 * which also handles rewind, forward, date, location and post media clicks.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadMediaPreviewPagerPlayClickListener extends DebouncingOnClickListener {
    private UploadMediaPreviewPagerFragment fragment;

    UploadMediaPreviewPagerPlayClickListener(UploadMediaPreviewPagerFragment$$ViewBinder binder, UploadMediaPreviewPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
