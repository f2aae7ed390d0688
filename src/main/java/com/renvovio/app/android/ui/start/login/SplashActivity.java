/*
 * Supplies a new SplashFragment as the single fragment this launch activity hosts.
 */
package com.renvovio.app.android.ui.start.login;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class SplashActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        return SplashFragment.newInstance();
    }

}
