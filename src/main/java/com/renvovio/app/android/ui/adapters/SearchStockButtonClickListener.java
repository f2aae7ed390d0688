/*
 * Sends a button click from a SearchNewStockAdapterNew row to the adapter's onClick. ButterKnife's
 * DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
 * main thread.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchStockButtonClickListener extends DebouncingOnClickListener {
    private SearchNewStockAdapterNew adapter;

    SearchStockButtonClickListener(SearchNewStockAdapterNew$$ViewBinder searchNewStockAdapterNew$$ViewBinder, SearchNewStockAdapterNew adapter) {
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        adapter.onClick(view);
    }
}
