/*
 * LocationAdapter whose item tap finds the tapped preference in the fragment's list, records its
 * id as editingLocationId and opens the edit/delete dialog with that entry's location text and id.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.Context;

import com.renvovio.app.android.datalayer.model.TaskPreference;
import com.renvovio.app.android.ui.adapters.LocationAdapter;

import java.util.List;

final class JobFilterLocationAdapter extends LocationAdapter {
      private JobFilterFragment fragment;

      JobFilterLocationAdapter(JobFilterFragment fragment, Context context, List<TaskPreference> preferences) {
            super(context, preferences);
            this.fragment = fragment;
      }

      @Override
      public void onLocationClicked(int id) {
            // The id is used here as a list index, so it must lie within taskPreferences.
            // JobFilterPreferencesCallback rebuilds that list without the current-location entry.
            TaskPreference preference = this.fragment.taskPreferences.get(id);
            // This is stored before the dialog opens, because JobFilterConfirmListener reads it
            // when the delete button is pressed.
            this.fragment.editingLocationId = preference.getId();
            this.fragment.showEditDeleteDialog(preference.getPreferedLocation(), preference.getId());
      }
}
