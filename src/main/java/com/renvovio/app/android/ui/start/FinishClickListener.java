/*
 * Click handler that closes the whole host activity with finish, rather than going through
 * onBackPressed and its back handling.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private FullScreenVideoFragment fragment;

    FinishClickListener(FullScreenVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
