/*
 * Sends a back-button click to the host activity's onBackPressed. It relies on the fragment still
 * being attached, as getActivity() is null otherwise.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class RefundRequestBackClickListener implements android.view.View.OnClickListener {
    private RefundRequestFragment fragment;

    RefundRequestBackClickListener(RefundRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
