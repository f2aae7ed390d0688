/*
 * Routes item clicks in SearchNewStockAdapterNew to the adapter's onClick. The ButterKnife
 * debouncing base drops clicks that land before the main thread runs the re-enable it posted.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchStockItemClickListener extends DebouncingOnClickListener {
    private SearchNewStockAdapterNew adapter;

    SearchStockItemClickListener(SearchNewStockAdapterNew$$ViewBinder searchNewStockAdapterNew$$ViewBinder, SearchNewStockAdapterNew adapter) {
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        adapter.onClick(view);
    }
}
