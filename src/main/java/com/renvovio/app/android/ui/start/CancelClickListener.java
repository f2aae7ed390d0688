/*
 * Cancel click handler for the report screen; it leaves by calling the host activity's
 * onBackPressed instead of finishing it directly.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private ReportAbuseFragment fragment;

    CancelClickListener(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
