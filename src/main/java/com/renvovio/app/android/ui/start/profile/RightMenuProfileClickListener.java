/*
 * Sends each click to RightMenuFragment.onClick with the clicked view. The base
 * DebouncingOnClickListener blocks rapid repeats until it re-enables on the main thread.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RightMenuProfileClickListener extends DebouncingOnClickListener {
    private RightMenuFragment fragment;

    RightMenuProfileClickListener(RightMenuFragment$$ViewBinder viewBinder, RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
