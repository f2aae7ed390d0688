/*
 * Hosts JobDisplayFragment, building a new instance on each createFragment call.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class JobDisplayActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        return new JobDisplayFragment();
    }
}
