package com.renvovio.app.android.ui.start.auction;

import android.view.View;

/**
 * Click handler that hands its activity to NewsStockDetailsActivity.performAction.
 */
final class NewsStockActionClickListener implements View.OnClickListener {
    private NewsStockDetailsActivity activity;

    NewsStockActionClickListener(NewsStockDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsStockDetailsActivity.performAction(this.activity);
    }
}
