/*
 * Check handler for the recent-hashtags tab of AddHashTagFragment: it hides the keyboard, then on
 * check hides the trending list and its message and shows either the recent list or, when there
 * are no recent tags, the recent empty message.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.CompoundButton;

import com.renvovio.app.android.utils.AppUtils;

final class RecentTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private AddHashTagFragment fragment;

    RecentTabCheckedListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.hideSoftKeyboard(this.fragment.getActivity());
        // Unchecking only hides the keyboard; views are switched when a tab becomes checked.
        if (isChecked) {
            this.fragment.mHashTagsRecyclerView.setVisibility(View.GONE);
            this.fragment.tvTwitterHashTageMessage.setVisibility(View.GONE);
            if (this.fragment.userHashTags.size() == 0) {
                this.fragment.mRecentTrendsRecylcerView.setVisibility(View.GONE);
                this.fragment.tvRecentHashTageMessage.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.tvRecentHashTageMessage.setVisibility(View.GONE);
            this.fragment.mRecentTrendsRecylcerView.setVisibility(View.VISIBLE);
        }
    }
}
