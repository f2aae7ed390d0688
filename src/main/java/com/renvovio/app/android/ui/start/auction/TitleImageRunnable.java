package com.renvovio.app.android.ui.start.auction;

/**
 * Posted runnable that starts the hint tour at its first step, the title.
 */
final class TitleImageRunnable implements Runnable {
    private AddInfoFragment fragment;

    TitleImageRunnable(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void run() {
        this.fragment.showHintStep();
    }
}
