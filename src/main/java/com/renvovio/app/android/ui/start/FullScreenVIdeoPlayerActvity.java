package com.renvovio.app.android.ui.start;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

/**
 * Hosts FullScreenVideoFragment, which plays the video of extra "video".
 */
public class FullScreenVIdeoPlayerActvity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        // A new fragment on each call; the fragment reads the extras itself.
        return new FullScreenVideoFragment();
    }
}
