/*
 * Posted step that moves the hint tour back one step and first gives focus to the view pager. It
 * shows the step only while the counter is still 0 or more.
 */
package com.renvovio.app.android.ui.start.auction;

final class PreviousImageRunnable implements Runnable {
    private AddInfoFragment fragment;

    PreviousImageRunnable(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void run() {
        this.fragment.hintStep = this.fragment.hintStep - 1;
        this.fragment.viewPager.getParent().requestChildFocus(this.fragment.viewPager, this.fragment.viewPager);
        if (this.fragment.hintStep >= 0) {
            this.fragment.showHintStep();
        }
    }
}
