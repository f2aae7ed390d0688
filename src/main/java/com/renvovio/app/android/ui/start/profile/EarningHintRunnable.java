/*
 * Runnable that shows the charity hint on the activity's ivRight view, with a title and content
 * from resources. Its activity field is package-visible so the closed listener can reach pref.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

final class EarningHintRunnable implements Runnable {
    final EarningActivity activity;


    EarningHintRunnable(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils.showHintCase(this.activity, this.activity.ivRight, this.activity.getString(R.string.hintcase_charity_title), this.activity.getString(R.string.hintcase_charity_Content), new EarningHintClosedListener(this));
    }
}
