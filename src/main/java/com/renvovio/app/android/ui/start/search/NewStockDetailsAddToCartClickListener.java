/*
 * Click handler that passes each debounced click on the details screen's add-to-cart view to the
 * fragment's onClick, keeping that fragment from construction on.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsAddToCartClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsAddToCartClickListener(NewStockDetailsFragment$$ViewBinder binder, NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
