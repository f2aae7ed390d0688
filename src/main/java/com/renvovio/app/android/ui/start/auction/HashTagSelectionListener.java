/*
 * Hash-tag pick handler that adds the tapped tag to the fragment's tag view. It hides the hint
 * text once that view holds at least one tag and shows it when the view is empty.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.utils.hashtag.HashTagListener;

final class HashTagSelectionListener implements HashTagListener {

    private AddHashTagFragment fragment;

    HashTagSelectionListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(HashTag hashTag) {
        try {
            fragment.hashTagView.addTag(hashTag);
            if (fragment.hashTagView.getTags().size() > 0) {
                fragment.tvHasTagHint.setVisibility(View.GONE);
            } else {
                fragment.tvHasTagHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.tvHasTagHint.setVisibility(View.GONE);
        }
    }
}
