package com.renvovio.app.android.ui.start.auction;

import android.view.View;

/**
 * Click handler of the cart icon; it opens the cart through NewsStockDetailsActivity.openCart.
 */
final class NewsStockActionClickListener implements View.OnClickListener {
    private NewsStockDetailsActivity activity;

    NewsStockActionClickListener(NewsStockDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsStockDetailsActivity.openCart(this.activity);
    }
}
