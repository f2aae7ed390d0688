package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.ui.base.ItemClickCallback;

/**
 * Item click handler that adds the tag at the clicked position of the popular list.
 */
final class PositionDeselectListener implements ItemClickCallback {
    private AddHashTagFragment fragment;

    PositionDeselectListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position) {
        AddHashTagFragment.addTagFromList(this.fragment, position, false);
    }
}
