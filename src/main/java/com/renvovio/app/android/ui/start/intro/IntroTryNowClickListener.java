/*
 * Debounced click listener that hands the clicked view to the activity's onClick, so the activity
 * decides the action from the view it receives.
 */
package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IntroTryNowClickListener extends DebouncingOnClickListener {
    private IntroductionActivity activity;

    IntroTryNowClickListener(final IntroductionActivity$$ViewBinder binder, final IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick(view);
    }
}
