/*
 * Confirm handler for the NOTIFY dialog in AppVersionCallback: it opens the store through AppUtils
 * and then finishes the splash activity, the same steps as the UPDATE dialog's confirm button.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class NotifyUpdateClickListener implements View.OnClickListener {

    private AppVersionCallback ownerCallback;

    NotifyUpdateClickListener(AppVersionCallback appVersionCallback) {
        ownerCallback = appVersionCallback;
    }


    @Override
    public final void onClick(View v) {
        AppUtils.openPlayStore(ownerCallback.fragment.getActivity());
        ownerCallback.fragment.getActivity().finish();
    }
}
