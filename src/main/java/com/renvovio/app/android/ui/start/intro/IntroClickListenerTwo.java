package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click route into the same activity click handler. The binder argument is
 * ignored.
 */
final class IntroClickListenerTwo extends DebouncingOnClickListener {
    private IntroductionActivity activity;

    IntroClickListenerTwo(final IntroductionActivity$$ViewBinder binder, final IntroductionActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick(view);
    }
}
