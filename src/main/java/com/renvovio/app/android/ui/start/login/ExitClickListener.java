/*
 * Cancel handler for the UPDATE dialog in AppVersionCallback: it finishes the splash fragment's
 * activity without opening the store.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    private AppVersionCallback ownerCallback;

    ExitClickListener(AppVersionCallback appVersionCallback) {
        ownerCallback = appVersionCallback;
    }


    @Override
    public final void onClick(View v) {
        ownerCallback.fragment.getActivity().finish();
    }
}
