/*
 * Routes clicks on the header of SearchNewStockAdapterNew to the adapter's onClick, behind
 * ButterKnife's debounce, which drops repeat clicks until its posted re-enable has run.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchStockHeaderClickListener extends DebouncingOnClickListener {
    private SearchNewStockAdapterNew adapter;

    SearchStockHeaderClickListener(SearchNewStockAdapterNew$$ViewBinder searchNewStockAdapterNew$$ViewBinder, SearchNewStockAdapterNew adapter) {
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        adapter.onClick(view);
    }
}
