/*
 * Scrolls the refund request form's nestedScrollView to its top when run, as a Runnable that can
 * be posted to run later.
 */
package com.renvovio.app.android.ui.start.profile;

final class RefundRequestScrollToTopRunnable implements Runnable {
    private RefundRequestFragment fragment;

    RefundRequestScrollToTopRunnable(RefundRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 33 is View.FOCUS_UP: scroll to the top
        this.fragment.nestedScrollView.fullScroll(33);
    }
}
