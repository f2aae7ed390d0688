/*
 * Sends debounced clicks to MediaPagerFragment.onClick with the clicked view so the fragment can
 * choose its reaction; the binder is ignored.
 */
package com.renvovio.app.android.ui.start.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MediaPagerSeeReasonClickListener extends DebouncingOnClickListener {
    private MediaPagerFragment fragment;

    MediaPagerSeeReasonClickListener(MediaPagerFragment$$ViewBinder binder, MediaPagerFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

}
