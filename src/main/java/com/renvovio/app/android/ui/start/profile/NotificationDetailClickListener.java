/*
 * Forwards debounced clicks to NotificationDetailFragment.onClick, so taps repeated within
 * DebouncingOnClickListener's window reach the fragment only once.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NotificationDetailClickListener extends DebouncingOnClickListener {
    private NotificationDetailFragment fragment;

    NotificationDetailClickListener(NotificationDetailFragment$$ViewBinder viewBinder,
                                    NotificationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
