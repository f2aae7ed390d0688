package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.ui.base.ItemClickCallback;

/**
 * Item click handler that selects the hash tag at the clicked position.
 */
final class PositionSelectListener implements ItemClickCallback {
    private AddHashTagFragment fragment;

    PositionSelectListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {
        AddHashTagFragment.toggleHashTag(this.fragment, position, true);
    }
}
