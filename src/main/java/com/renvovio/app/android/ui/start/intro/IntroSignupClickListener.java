package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click route into the same activity click handler. The binder argument is
 * ignored.
 */
final class IntroSignupClickListener extends DebouncingOnClickListener {
    private IntroductionActivity activity;

    IntroSignupClickListener(final IntroductionActivity$$ViewBinder binder, final IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // The superclass drops repeat taps before this runs; the activity receives the tapped view
        // itself.
        this.activity.onClick(view);
    }
}
