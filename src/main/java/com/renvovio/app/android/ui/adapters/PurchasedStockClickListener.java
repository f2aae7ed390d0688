/*
 * Reports a click on a purchased stock row to MyPurchasedNewStockAdapter, using the row's position
 * fixed at creation.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;

final class PurchasedStockClickListener implements View.OnClickListener {
    private MyPurchasedNewStockAdapter adapter;
    private int position;
    private NewsStocksPurchased purchased;

    PurchasedStockClickListener(MyPurchasedNewStockAdapter adapter, int position, NewsStocksPurchased purchased) {
        this.adapter = adapter;
        this.position = position;
        this.purchased = purchased;
    }

    @Override
    public void onClick(View view) {
        // The favourite lookup runs first and its value is not kept. If that chain throws,
        // onPurchaseClicked is skipped and only the stack trace is printed.
        try {
            purchased.getNewsStock().getUserLikeBO().getNewsStockFavourite();
            adapter.onPurchaseClicked(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
