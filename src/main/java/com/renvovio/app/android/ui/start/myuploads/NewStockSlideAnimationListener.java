package com.renvovio.app.android.ui.start.myuploads;

import android.view.animation.Animation;

/**
 * Once the slide animation ends, shows the stock at the fragment's current position.
 */
final class NewStockSlideAnimationListener implements Animation.AnimationListener {
    private NewStockSwipeListener swipeListener;
    NewStockSlideAnimationListener(NewStockSwipeListener swipeListener) {
   this.swipeListener = swipeListener;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    final public void onAnimationEnd(Animation animation) {
        // The media index goes back to 0 so that the new stock opens on its first image.
        swipeListener.fragment.mediaIndex = 0;
        // The position was already checked by the swipe listener before the animation, so this get
        // stays in range.
        swipeListener.fragment.newsStock = swipeListener.fragment.newStocks.get(swipeListener.fragment.position);
        swipeListener.fragment.refreshView();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
