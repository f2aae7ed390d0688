/*
 * Check handler for the trending tab of AddHashTagFragment: it hides the keyboard, then on check
 * hides the recent list and its message and shows either the trending list or, when trends is
 * empty, the trending message.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.CompoundButton;

import com.renvovio.app.android.utils.AppUtils;

final class TwitterTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private AddHashTagFragment fragment;

    TwitterTabCheckedListener(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.hideSoftKeyboard(this.fragment.getActivity());
        // Unchecking only hides the keyboard; the views are switched when a tab becomes checked.
        if (isChecked) {
            this.fragment.mRecentTrendsRecylcerView.setVisibility(View.GONE);
            this.fragment.tvRecentHashTageMessage.setVisibility(View.GONE);
            if (this.fragment.trends.size() == 0) {
                this.fragment.mHashTagsRecyclerView.setVisibility(View.GONE);
                this.fragment.tvTwitterHashTageMessage.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.tvTwitterHashTageMessage.setVisibility(View.GONE);
            this.fragment.mHashTagsRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
