/*
 * Task posted by ReportAbuseFragment that scrolls its NestedScrollView to the top with
 * fullScroll(FOCUS_UP) when it runs.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

final class ScrollToTopRunnable implements Runnable {
    private ReportAbuseFragment fragment;

    ScrollToTopRunnable(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.nestedScrollView.fullScroll(View.FOCUS_UP);
    }
}
