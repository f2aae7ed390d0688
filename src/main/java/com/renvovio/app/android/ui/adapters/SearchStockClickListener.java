/*
 * Opens a search result stock from NewStockAdapter by passing the row position, the clicked view
 * and the holder's title view to onStockClick.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class SearchStockClickListener implements View.OnClickListener {
    private NewStockAdapter adapter;
    private int position;
    private NewStockAdapter.SearchGalleryHolder holder;

    SearchStockClickListener(NewStockAdapter adapter, int position, NewStockAdapter.SearchGalleryHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The favourite lookup's value is not used, but an exception from it stops onStockClick.
        // stocks is indexed by the position fixed at creation.
        adapter.stocks.get(position).getUserLikeBO().getNewsStockFavourite();
        adapter.onStockClick(position, view, holder.tvTitle);
    }
}
