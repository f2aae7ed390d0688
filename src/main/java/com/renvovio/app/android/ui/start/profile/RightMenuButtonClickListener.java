/*
 * Passes a right-menu button click on to the fragment's onClick, after the ButterKnife
 * DebouncingOnClickListener base has dropped quick repeated clicks.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RightMenuButtonClickListener extends DebouncingOnClickListener {
    private RightMenuFragment fragment;

    RightMenuButtonClickListener(RightMenuFragment$$ViewBinder viewBinder, RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
