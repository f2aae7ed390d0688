/*
 * Passes each click admitted by the debouncing base class on to NewStockDetailsFragment.onClick,
 * together with the clicked view, so the fragment's common handler deals with it.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsCreatorNameClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsCreatorNameClickListener(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
