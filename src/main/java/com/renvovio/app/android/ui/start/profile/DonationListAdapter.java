/*
 * Binds the donation list to the shared donations adapter, passing the list and activity straight
 * to the base constructor without adding behaviour.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;

import com.renvovio.app.android.ui.adapters.DonationsAdapter;

import java.util.List;

final class DonationListAdapter extends DonationsAdapter {
    DonationListAdapter(DonationListFragment fragment, List list, Activity activity) {
        super(list, activity);
    }
}
