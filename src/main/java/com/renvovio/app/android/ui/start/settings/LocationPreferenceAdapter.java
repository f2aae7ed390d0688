/*
 * Location list adapter in which tapping a row stores that preference's id on the fragment and
 * opens the fragment's options dialog for that location.
 */
package com.renvovio.app.android.ui.start.settings;

import android.content.Context;

import com.renvovio.app.android.datalayer.model.TaskPreference;
import com.renvovio.app.android.ui.adapters.LocationAdapter;

import java.util.List;

final class LocationPreferenceAdapter extends LocationAdapter {
    private LocationSettingsFragment fragment;

    LocationPreferenceAdapter(LocationSettingsFragment fragment, Context context, List<TaskPreference> data) {
        super(context, data);
        this.fragment = fragment;
    }

    @Override
    public final void onLocationClicked(int position) {
        // The position indexes fragment.taskPreferences, the same filtered list the preferences
        // callback hands to this adapter, so both must stay in step.
        TaskPreference preference = (TaskPreference) fragment.taskPreferences.get(position);
        // The id is stored before the dialog opens so that the dialog's edit and delete listeners
        // can read it later from the fragment.
        fragment.selectedLocationId = preference.getId();
        LocationSettingsFragment.showLocationOptionsDialog(fragment, preference.getPreferedLocation(), preference.getId());
    }
}
