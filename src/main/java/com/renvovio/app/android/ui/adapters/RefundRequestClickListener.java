/*
 * Passes a click on a refund request row to RefundRequestAdapter.onItemClick, using the row's
 * position fixed at creation.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;

final class RefundRequestClickListener implements View.OnClickListener {
    private RefundRequestAdapter adapter;
    private int position;
    private NewsStocksPurchased purchased;

    RefundRequestClickListener(RefundRequestAdapter adapter, int position, NewsStocksPurchased purchased) {
        this.adapter = adapter;
        this.position = position;
        this.purchased = purchased;
    }

    @Override
    public void onClick(View view) {
        // The favourite lookup's value is not used. With no catch here, an exception from this
        // chain leaves onClick and onItemClick is never reached.
        purchased.getNewsStock().getUserLikeBO().getNewsStockFavourite();
        adapter.onItemClick(position);
    }
}
