/*
 * Steps the fragment's displayed item through newsStockList on horizontal swipes: a left swipe
 * moves to the next index, a right swipe to the previous one. Each move updates fragment.position
 * and fragment.newsStock, scrolls the nested scroll view and starts a slide animation on
 * rlImageBackGround whose listener rebinds the view when it ends. At either end of the list the
 * index is clamped and a toast is shown instead.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SwipeTouchListener;

final class NewStockSwipeListener extends SwipeTouchListener {
    final NewStockDetailsFragment fragment;

    NewStockSwipeListener(NewStockDetailsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSwipeLeft() {
        // A position past the last index, e.g. 7 in a five-item list, is clamped to 4 and no slide
        // happens.
        if(fragment.position > fragment.newsStockList.size()-1) {
            fragment.position = fragment.newsStockList.size()-1;
            return;
        }

        // At the last index there is no next item, so only the last-item toast is shown.
        if(fragment.position == fragment.newsStockList.size()-1){
            fragment.showToast(fragment.getResources().getString(R.string.txt_last_newstock));
            return;
        }

        fragment.position = (1 + fragment.position);
        fragment.newsStock = fragment.newsStockList.get(fragment.position);
        fragment.nestedScrollView.scrollTo(0, fragment.llMedia.getScrollY());
        Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.enter_from_right_ns);
        animation.start();
        // The new item is bound in the listener's onAnimationEnd, so it is drawn after the slide
        // has played.
        animation.setAnimationListener(new NextSlideAnimationListener(this));
        fragment.rlImageBackGround.setAnimation(animation);
        fragment.rlImageBackGround.startAnimation(animation);
    }

    @Override
    public final void onSwipeRight() {
        // The index is lowered first; if that takes it to -1 it is reset to 0 below and the
        // first-item toast is shown instead of a slide.
        fragment.position -= 1;
        fragment.nestedScrollView.scrollTo(0, fragment.llMedia.getScrollY());
        if(fragment.position >= 0) {
            fragment.newsStock = fragment.newsStockList.get(fragment.position);
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.exit_to_right);
            animation.start();
            animation.setAnimationListener(new PreviousSlideAnimationListener(this));
            fragment.rlImageBackGround.setAnimation(animation);
            fragment.rlImageBackGround.startAnimation(animation);
            return;
        }
        fragment.position = 0;
        fragment.showToast(fragment.getResources().getString(R.string.txt_first_newstock));
    }
}
