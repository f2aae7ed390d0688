/*
 * Handler for the later button of the NOTIFY dialog: it skips the update and calls
 * SplashFragment.navigateToNextScreen on the owning callback's fragment.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

final class UpdateLaterClickListener implements View.OnClickListener {

    private AppVersionCallback ownerCallback;

    UpdateLaterClickListener(AppVersionCallback appVersionCallback) {
        ownerCallback = appVersionCallback;
    }


    @Override
    public final void onClick(View v) {
        SplashFragment.navigateToNextScreen(ownerCallback.fragment);
    }
}
