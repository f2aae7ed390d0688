/*
 * Hosts a new CameraFragment through SingleFragmentActivity, without CameraActivity's controller,
 * preference or back logic.
 */
package com.renvovio.app.android.ui.start.home;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class CameraPublicActivity extends SingleFragmentActivity {
    @Override
    public final Fragment createFragment() {
        return CameraFragment.newInstance();
    }
}
