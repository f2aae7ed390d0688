package com.renvovio.app.android.ui.start.auction;

import android.widget.CompoundButton;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Shows the recent tab: hides the trending list and its message, then shows either user tags or
 * the empty message.
 */
final class RecentTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private AddHashTagFragment fragment;

    RecentTabCheckedListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.hideSoftKeyboard(this.fragment.getActivity());
        if (isChecked) {
            this.fragment.mHashTagsRecyclerView.setVisibility(8);
            this.fragment.tvTwitterHashTageMessage.setVisibility(8);
            // With no user hash tags, only the empty message stays visible.
            if (this.fragment.userHashTags.size() == 0) {
                this.fragment.mRecentTrendsRecylcerView.setVisibility(8);
                this.fragment.tvRecentHashTageMessage.setVisibility(0);
                return;
            }
            this.fragment.tvRecentHashTageMessage.setVisibility(8);
            this.fragment.mRecentTrendsRecylcerView.setVisibility(0);
        }
    }
}
