/*
 * Turns horizontal swipes on the details fragment into moves through its newStocks list, with
 * fragment.position as the shared index. Each valid move scrolls the content and plays a slide
 * animation on rlImageBackGround. The animation's end listener then shows the stock at the new
 * position. Swipes past either end keep position in range, with a toast at the first or last item.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SwipeTouchListener;

final  class NewStockSwipeListener extends SwipeTouchListener {
    final UploadNewStockDetailsFragment fragment;

    NewStockSwipeListener(UploadNewStockDetailsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSwipeRight() {
        // Position is decremented before the check. Example: at 0 it becomes -1, so the else
        // branch restores 0 and shows the first-item toast.
        fragment.position = fragment.position - 1;
        fragment.nestedScrollView.scrollTo(0, fragment.llMedia.getScrollY());
        if (fragment.position >= 0) {
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.exit_to_right);
            animation.start();
            animation.setAnimationListener(new NewStockSlideAnimationListener(this));
            fragment.rlImageBackGround.setAnimation(animation);
            fragment.rlImageBackGround.startAnimation(animation);
        } else {
            fragment.position = 0;
            fragment.showToast(fragment.getResources().getString(R.string.txt_first_newstock));
        }
    }

    @Override
    public final void onSwipeLeft() {
        // Example with three stocks: position 2 only shows the last-item toast, position 1 moves
        // to 2, and any position above 2 is clamped back to 2.
        if (fragment.position <= fragment.newStocks.size() - 1) {
            if (fragment.position == fragment.newStocks.size() - 1) {
                fragment.showToast(fragment.getResources().getString(R.string.txt_last_newstock));
            } else {
                fragment.position = fragment.position + 1;
                fragment.nestedScrollView.scrollTo(0, fragment.llMedia.getScrollY());
                Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.enter_from_right_ns);
                animation.start();
                animation.setAnimationListener(new StockAnimationEndListener(this));
                fragment.rlImageBackGround.setAnimation(animation);
                fragment.rlImageBackGround.startAnimation(animation);
            }
        } else {
            fragment.position = fragment.newStocks.size() - 1;
        }

    }
}
