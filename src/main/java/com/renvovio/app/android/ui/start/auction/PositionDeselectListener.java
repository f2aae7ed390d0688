package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.ui.base.ItemClickCallback;

/**
 * Item click handler that deselects the hash tag at the clicked position.
 */
final class PositionDeselectListener implements ItemClickCallback {
    private AddHashTagFragment fragment;

    PositionDeselectListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {
        AddHashTagFragment.toggleHashTag(this.fragment, position, false);
    }
}
