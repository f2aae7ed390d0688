/*
 * Debounced listener for the profile back control that passes each click ButterKnife lets through
 * to PublicProfileFragment.onClick; the binder is not kept.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PublicProfileBackClickListener extends DebouncingOnClickListener {
    private PublicProfileFragment fragment;

    PublicProfileBackClickListener(PublicProfileFragment$$ViewBinder viewBinder, PublicProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
