/*
 * Once HintCase reports the hint closed, this listener stores false under isCharityHintShow in the
 * preferences, reached through the runnable's activity.
 */
package com.renvovio.app.android.ui.start.profile;

import com.joanfuentes.hintcase.HintCase;

final class EarningHintClosedListener implements HintCase.OnClosedListener {
    private EarningHintRunnable hintRunnable;

    EarningHintClosedListener(EarningHintRunnable hintRunnable) {
        this.hintRunnable = hintRunnable;
    }

    @Override
    public final void onClosed() {
        this.hintRunnable.activity.pref.setHintValue("isCharityHintShow", false);
    }
}
