package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Click handler of the toolbar save action: closes the soft keyboard, then returns the tags and finishes.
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
        AddHashTagFragment.saveTagsAndFinish(this.fragment);
    }
}
