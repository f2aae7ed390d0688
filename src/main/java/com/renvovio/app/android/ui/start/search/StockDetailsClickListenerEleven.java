package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onClick; rapid repeat taps are filtered.
 */
final class StockDetailsClickListenerEleven extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    StockDetailsClickListenerEleven(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
