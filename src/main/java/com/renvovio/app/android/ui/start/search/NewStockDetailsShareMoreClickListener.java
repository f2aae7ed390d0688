/*
 * ButterKnife binding for the share-more control of NewStockDetailsFragment. Each click that
 * passes DebouncingOnClickListener's repeat filter is handed, with its view, to the fragment's
 * onClick.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsShareMoreClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsShareMoreClickListener(NewStockDetailsFragment$$ViewBinder finder, NewStockDetailsFragment newStockDetailsFragment) {
        this.fragment = newStockDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
