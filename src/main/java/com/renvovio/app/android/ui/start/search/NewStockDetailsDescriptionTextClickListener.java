/*
 * Sends clicks admitted by the debouncing base class to NewStockDetailsFragment.onClick, passing
 * the clicked view so the fragment's single click handler decides the response.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsDescriptionTextClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsDescriptionTextClickListener(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
