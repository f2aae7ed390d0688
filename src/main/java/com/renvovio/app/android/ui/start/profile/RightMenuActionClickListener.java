/*
 * Forwards a debounced click from the right menu to the fragment's onClick; the ButterKnife base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RightMenuActionClickListener extends DebouncingOnClickListener {
    private RightMenuFragment fragment;

    RightMenuActionClickListener(RightMenuFragment$$ViewBinder viewBinder, RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
