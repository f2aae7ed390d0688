/*
 * Debounced ButterKnife listener that hands clicks to the upload pager fragment's onClick. The
 * media view listener sends clicks there too, so that method must decide by the View passed in.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadMediaFragmentClickListener extends DebouncingOnClickListener {
    private UploadMediaPagerFragment fragment;

    UploadMediaFragmentClickListener(UploadMediaPagerFragment$$ViewBinder binder, UploadMediaPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
