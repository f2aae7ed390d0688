/*
 * ButterKnife debounced listener that passes the clicked view to the preview fragment's onClick.
 * Several listeners in this package forward there, so onClick must decide by the View it receives.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PreviewFragmentClickListener extends DebouncingOnClickListener {
    private UploadMediaPreviewFragment fragment;

    PreviewFragmentClickListener(UploadMediaPreviewFragment$$ViewBinder binder, UploadMediaPreviewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
