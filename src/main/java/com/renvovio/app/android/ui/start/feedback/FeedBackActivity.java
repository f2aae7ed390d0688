/*
 * Opens the feedback screen by giving its single-fragment host a FeedBackFragment.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

/**
 * Hosts FeedBackFragment, which carries its own toolbar.
 */
public class FeedBackActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        // Each call builds a new instance.
        return new FeedBackFragment();
    }
}
