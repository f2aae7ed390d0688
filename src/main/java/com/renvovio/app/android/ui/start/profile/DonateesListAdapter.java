/*
 * Specializes the shared donatees adapter for the list fragment. The list and activity go straight
 * to the base adapter, and the fragment is kept only so item taps can be passed to it.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;

import com.renvovio.app.android.ui.adapters.DonateesAdapter;

import java.util.List;

final class DonateesListAdapter extends DonateesAdapter {
    private DonateesListFragment fragment;

    DonateesListAdapter(DonateesListFragment fragment, List list, Activity activity) {
        super(list, activity);
        this.fragment = fragment;
    }

    @Override
    public final void onDonateeClick(int position) {
        // Hands the tap to the fragment's click handler.
        DonateesListFragment.openDonateeDetail(this.fragment, position);
    }
}
