/*
 * Forwards clicks that get through the debouncing base class to NewStockDetailsFragment.onClick,
 * passing the clicked view so the fragment's shared handler reacts to it.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsDeleteClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsDeleteClickListener(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
