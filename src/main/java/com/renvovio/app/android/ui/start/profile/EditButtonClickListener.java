/*
 * Toggles the edit profile screen between viewing and editing through one text button. When the
 * label reads edit, edit mode is switched on and the label becomes done. Otherwise the fragment's
 * input is validated; if it passes, the label returns to edit and the profile is saved.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.R;

final class EditButtonClickListener implements View.OnClickListener {
    private EditProfileActivity activity;

    EditButtonClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Compares with the localized edit string, ignoring case, to pick the edit path.
        if (this.activity.tvEdit.getText().toString().equalsIgnoreCase(activity.getString(R.string.edit))) {
            this.activity.enableEditMode();
            this.activity.tvEdit.setText(activity.getString(R.string.done_button));

        } else {
            // If there is no fragment or the input is invalid, nothing changes and the button
            // stays in its done state.
            if (this.activity.fragment != null) {
                if (this.activity.fragment.isInputValid()) {
                    this.activity.tvEdit.setText(activity.getString(R.string.edit));
                    this.activity.saveProfile();
                }
            }
        }
    }
}
