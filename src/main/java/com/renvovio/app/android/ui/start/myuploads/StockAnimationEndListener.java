/*
 * When a stock-change animation finishes, it resets the media index to 0 and shows the stock at
 * the fragment's current position. Near the end of a full list it increments the page and fetches
 * the next one.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.animation.Animation;

final class StockAnimationEndListener implements Animation.AnimationListener {
    private NewStockSwipeListener swipeListener;

    StockAnimationEndListener(NewStockSwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        swipeListener.fragment.mediaIndex = 0;
        swipeListener.fragment.newsStock = swipeListener.fragment.newStocks.get(swipeListener.fragment.position);
        swipeListener.fragment.refreshView();
        // More stocks are loaded only when the current stock is fourth from the end and the list
        // size is a multiple of 20. For example, with 40 stocks this fires at position 36; with 45
        // stocks it never fires.
        if (swipeListener.fragment.canLoadMore && swipeListener.fragment.position == swipeListener.fragment.newStocks.size() - 4 && swipeListener.fragment.newStocks.size() % 20 == 0 && swipeListener.fragment.hasMore && swipeListener.fragment.isNetworkAvailable()) {
            swipeListener.fragment.page += 1;
            swipeListener.fragment.loadMoreNewsStock();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
