/*
 * Handles a tap on the favorites screen's back icon. It hides the soft keyboard, then runs the
 * activity's back handling, which also plays the slide-out transition.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class BackClickListener implements View.OnClickListener {
    private MyFavoriteActivity activity;

    BackClickListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
