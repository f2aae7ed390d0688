/*
 * Forwards debounced clicks to DonateeDetailFragment.onClick, so DebouncingOnClickListener lets
 * one tap through and drops taps repeated within its window.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DonateeDetailBottomClickListener extends DebouncingOnClickListener {
    private DonateeDetailFragment fragment;

    DonateeDetailBottomClickListener(DonateeDetailFragment$$ViewBinder viewBinder,
                                DonateeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
