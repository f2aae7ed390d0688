package com.renvovio.app.android.ui.start;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

/**
 * Hosts ReportAbuseFragment, which reads this activity's extras: "userId" to report a user, or
 * "newsStockId", "newsStockTitle" and "isNewsStock" to report a news stock.
 */
public class ReportAbuseActivity extends SingleFragmentActivity {

    /**
     * Final; the fragment, not this activity, reads the extras named above.
     */
    @Override
    public final Fragment createFragment() {
        return new ReportAbuseFragment();
    }
}
