/*
 * Routes a debounced click to the purchased-details fragment: the ButterKnife base class filters
 * quick repeat clicks and calls doClick, which passes the view to the fragment's onClick.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PurchasedDetailsFragmentClickListener extends DebouncingOnClickListener {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsFragmentClickListener(PurchasedDetailsFragment$$ViewBinder viewBinder, PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
