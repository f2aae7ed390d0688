/*
 * Click handler that runs the host activity's back handling, the same path as pressing the system
 * Back key.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {
    private FullScreenImageFragment fragment;

    BackPressClickListener(FullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
