package com.renvovio.app.android.ui.start;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

/**
 * Hosts FullScreenImageFragment, which shows the image of extra "video" titled by extra "newstockTitle".
 */
public class FullScreenImageActvity extends SingleFragmentActivity {

    /**
     * Final, and returns a new fragment on each call.
     */
    @Override
    public final Fragment createFragment() {
        return new FullScreenImageFragment();
    }
}
