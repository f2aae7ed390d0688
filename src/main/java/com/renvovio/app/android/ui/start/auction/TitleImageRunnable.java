package com.renvovio.app.android.ui.start.auction;

/**
 * Posted runnable that refreshes the title image from the fragment's current title text.
 */
final class TitleImageRunnable implements Runnable {
    private AddInfoFragment fragment;

    TitleImageRunnable(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void run() {
        AddInfoFragment.updateTitleImage(this.fragment, this.fragment.mTitleImageText);
    }
}
