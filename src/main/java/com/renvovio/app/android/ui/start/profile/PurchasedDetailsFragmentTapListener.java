/*
 * Forwards a click on the purchased-details screen to the fragment's onClick, after the
 * ButterKnife DebouncingOnClickListener base has filtered rapid repeat taps; the view is passed on
 * unchanged.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PurchasedDetailsFragmentTapListener extends DebouncingOnClickListener {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsFragmentTapListener(PurchasedDetailsFragment$$ViewBinder viewBinder, PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
