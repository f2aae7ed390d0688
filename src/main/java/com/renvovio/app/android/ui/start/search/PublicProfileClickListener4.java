package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click binding that passes the click to the fragment's onClick.
 */
final class PublicProfileClickListener4 extends DebouncingOnClickListener {
    private PublicProfileFragment fragment;

    PublicProfileClickListener4(PublicProfileFragment$$ViewBinder viewBinder, PublicProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
