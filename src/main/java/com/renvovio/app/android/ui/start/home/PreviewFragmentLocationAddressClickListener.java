/*
 * Reaches the same onClick as the date and location title listeners, so the fragment tells this
 * source apart only by the View it receives. Rapid repeat clicks are dropped by the ButterKnife
 * base class.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder to the preview fragment's onClick.
 */
final class PreviewFragmentLocationAddressClickListener extends DebouncingOnClickListener {
    private UploadMediaPreviewFragment fragment;

    PreviewFragmentLocationAddressClickListener(UploadMediaPreviewFragment$$ViewBinder binder, UploadMediaPreviewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
