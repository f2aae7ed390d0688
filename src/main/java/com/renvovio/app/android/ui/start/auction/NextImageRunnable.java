/*
 * Posted step that advances the fragment's hint tour by one and shows that step. When the counter
 * reaches 7, it shows nothing and hands focus to the view pager instead.
 */
package com.renvovio.app.android.ui.start.auction;

final class NextImageRunnable implements Runnable {
    private AddInfoFragment fragment;

    NextImageRunnable(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void run() {
        this.fragment.hintStep = this.fragment.hintStep + 1;
        if (this.fragment.hintStep != 7) {
            this.fragment.showHintStep();
        } else {
            this.fragment.viewPager.getParent().requestChildFocus(this.fragment.viewPager, this.fragment.viewPager);
        }
    }
}
