/*
 * Relays each click that the debouncing base class lets through to NewStockDetailsFragment.onClick
 * with the clicked view, so the fragment's common handler processes it.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsHashTagClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsHashTagClickListener(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
