/*
 * Click handler for the confirm button of the UPDATE dialog built in AppVersionCallback: it opens
 * the store through AppUtils, then finishes the splash fragment's host activity.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class AppUpdateClickListener implements View.OnClickListener {

    private AppVersionCallback ownerCallback;

    AppUpdateClickListener(AppVersionCallback appVersionCallback) {
        ownerCallback = appVersionCallback;
    }


    @Override
    public final void onClick(View v) {
        AppUtils.openPlayStore(ownerCallback.fragment.getActivity());
        ownerCallback.fragment.getActivity().finish();
    }
}
