/*
 * Sends a click on the attached view to the detail activity's back handling, so the view acts like
 * the system Back key.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class DonateeBackClickListener implements View.OnClickListener {
    private DonateeDetailActivity activity;

    DonateeBackClickListener(DonateeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
