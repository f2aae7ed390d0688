/*
 * Once the backward slide animation ends, resets mediaIndex to 0 and rebinds the fragment to the
 * item chosen by onSwipeRight; unlike the forward listener it never requests another page.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.animation.Animation;

final class PreviousSlideAnimationListener implements Animation.AnimationListener {
    private NewStockSwipeListener owner;

    PreviousSlideAnimationListener(NewStockSwipeListener swipeListener) {
        this.owner = swipeListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.fragment.mediaIndex = 0;
        owner.fragment.bindNewsStock();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
