/*
 * Activity that hosts a single SearchMarketPlaceFragment; after the default back handling it plays
 * slide_in_bottom as the exit animation, with no enter animation.
 */
package com.renvovio.app.android.ui.start.search;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class SearchmarketPlaceActivity extends SingleFragmentActivity {

    @Override public final Fragment createFragment() {
        return new SearchMarketPlaceFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_in_bottom);
    }
}
