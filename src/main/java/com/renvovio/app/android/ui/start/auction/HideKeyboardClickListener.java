package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Click handler that closes the soft keyboard, then cancels and finishes the hash tag screen.
 */
final class HideKeyboardClickListener implements View.OnClickListener {
    private AddHashTagFragment fragment;

    HideKeyboardClickListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden first, while the fragment's activity is still reachable.
        AppUtils.hideSoftKeyboard(this.fragment.getActivity());
        AddHashTagFragment.cancelAndFinish(this.fragment);
    }
}
