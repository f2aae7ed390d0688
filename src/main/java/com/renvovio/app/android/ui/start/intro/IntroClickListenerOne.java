package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the intro screen to the activity's shared click handler. The binder
 * argument is not kept.
 */
final class IntroClickListenerOne extends DebouncingOnClickListener {
    private IntroductionActivity activity;

    IntroClickListenerOne(final IntroductionActivity$$ViewBinder binder, final IntroductionActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick(view);
    }
}
