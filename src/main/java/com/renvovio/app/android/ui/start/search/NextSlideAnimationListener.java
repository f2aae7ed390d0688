/*
 * After a forward slide animation ends, resets the media index, rebinds the fragment to the newly
 * selected item and may request the next page of items.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.animation.Animation;

final class NextSlideAnimationListener implements Animation.AnimationListener {
    NextSlideAnimationListener(NewStockSwipeListener swipeListener) {
        this.owner = swipeListener;
    }
    private NewStockSwipeListener owner;

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.fragment.mediaIndex = 0;
        owner.fragment.bindNewsStock();
        // A further page is fetched only from a search list, with requests allowed and a network,
        // when the list size is a multiple of 20 and the item four from the end is reached: with
        // 40 items that is position 36, which raises pageNumber and calls loadMoreNewsStock.
        if ((owner.fragment.fromSearchList) && (owner.fragment.position == -4 + owner.fragment.newsStockList.size()) && (owner.fragment.newsStockList.size() % 20 == 0) && (owner.fragment.requestAllowed) && (owner.fragment.isNetworkAvailable())) {
            NewStockDetailsFragment detailsFragment = owner.fragment;
            detailsFragment.pageNumber = (1 + detailsFragment.pageNumber);
            owner.fragment.loadMoreNewsStock();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
