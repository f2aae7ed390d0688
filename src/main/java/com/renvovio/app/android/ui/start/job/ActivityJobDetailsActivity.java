/*
 * Hosts ActivityJobDetailsFragment as its only fragment; on back it runs the default handling,
 * then sets no enter animation and slide_in_bottom as the exit animation.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class ActivityJobDetailsActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        return ActivityJobDetailsFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_in_bottom);
    }

}
