package com.renvovio.app.android.ui.start.auction;

import android.widget.CompoundButton;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Shows the trending tab: hides the recent list and its message, then shows either trends or the
 * empty message.
 */
final class TwitterTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private AddHashTagFragment fragment;

    TwitterTabCheckedListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.hideSoftKeyboard(this.fragment.getActivity());
        if (isChecked) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.fragment.mRecentTrendsRecylcerView.setVisibility(8);
            this.fragment.tvRecentHashTageMessage.setVisibility(8);
            // With no trends loaded, only the empty message stays visible.
            if (this.fragment.trends.size() == 0) {
                this.fragment.mHashTagsRecyclerView.setVisibility(8);
                this.fragment.tvTwitterHashTageMessage.setVisibility(0);
                return;
            }
            this.fragment.tvTwitterHashTageMessage.setVisibility(8);
            this.fragment.mHashTagsRecyclerView.setVisibility(0);
        }
    }
}
