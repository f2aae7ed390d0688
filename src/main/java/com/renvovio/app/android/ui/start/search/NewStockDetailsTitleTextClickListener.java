/*
 * ButterKnife binding for the title text of NewStockDetailsFragment. Clicks surviving
 * DebouncingOnClickListener's repeat filter are forwarded with their view to the fragment's shared
 * onClick.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsTitleTextClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsTitleTextClickListener(NewStockDetailsFragment$$ViewBinder finder, NewStockDetailsFragment newStockDetailsFragment) {
        this.fragment = newStockDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
