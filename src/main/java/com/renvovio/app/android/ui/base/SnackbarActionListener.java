/*
 * Click handler for the snackbar's OK action, which sends the user to this app's system settings
 * screen through the fragment.
 */
package com.renvovio.app.android.ui.base;

import android.view.View;

final class SnackbarActionListener implements View.OnClickListener {

    private BaseFragment fragment;

    SnackbarActionListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.openAppSettings();
    }
}
