/*
 * Sends a right-menu click to the fragment's onClick once the ButterKnife debouncing base class
 * accepts it, so a fast double tap is not delivered twice.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RightMenuLinkClickListener extends DebouncingOnClickListener {
    private RightMenuFragment fragment;

    RightMenuLinkClickListener(RightMenuFragment$$ViewBinder viewBinder, RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
