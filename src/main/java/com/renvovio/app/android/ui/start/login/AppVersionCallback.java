/*
 * Retrofit callback for the app-version request made from SplashFragment, deciding between an
 * update dialog and moving straight on. When the response is usable and the returned version code
 * is above 84, the action string picks a dialog: UPDATE offers the store or exit, NOTIFY offers
 * the store or later. Every other outcome, including a network failure, calls
 * SplashFragment.navigateToNextScreen. Each dialog button gets a listener holding this callback,
 * which reaches the fragment through its fragment field.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.AppVersion;
import com.renvovio.app.android.datalayer.model.AppVersionWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class AppVersionCallback implements retrofit2.Callback<AppVersionWSResponse> {

    /**
     * Package-visible so the dialog button listeners created below can reach the fragment and its
     * activity.
     */
    final SplashFragment fragment;

    AppVersionCallback(SplashFragment splashFragment) {
        fragment = splashFragment;
    }


    @Override
    public final void onResponse(retrofit2.Call<AppVersionWSResponse> call, retrofit2.Response<AppVersionWSResponse> response) {
        // Replies that arrive after the fragment is detached are dropped, because getActivity()
        // and getString() need an attached fragment.
        if (fragment.isAdded()) {
            // An HTTP error status, an empty body or a body flagged isError all skip the dialogs
            // and go to the next screen.
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful()) {
                    AppVersion appVersion = response.body().getAppVersion();
                    int versionCode = appVersion.getVersionCode();

                    // Example: a returned version code of 85 goes on to the action check, while 84
                    // or lower navigates on without any dialog.
                    if (versionCode > 84) {
                        // The action is compared case-insensitively, so "update" and "UPDATE" both
                        // match. A null action matches neither and continues to the home screen.
                        if ("UPDATE".equalsIgnoreCase(appVersion.getAction())) {
                            AppUtils.showAppVersionDialog(fragment.getActivity(), appVersion.getTitle()
                                    , appVersion.getDescription(), appVersion.getChangeLog(), fragment.getString(R.string.get_it_now)
                                    , fragment.getString(R.string.cancel), new AppUpdateClickListener(this), new ExitClickListener(this));
                        } else if ("NOTIFY".equalsIgnoreCase(appVersion.getAction())) {
                            AppUtils.showAppVersionDialog(fragment.getActivity(), appVersion.getTitle()
                                    , appVersion.getDescription(), appVersion.getChangeLog(), fragment.getString(R.string.get_it_now)
                                    , fragment.getString(R.string.update_later), new NotifyUpdateClickListener(this), new UpdateLaterClickListener(this));
                        } else {
                            SplashFragment.navigateToNextScreen(fragment);
                        }
                    } else {
                        SplashFragment.navigateToNextScreen(fragment);
                    }
                } else {
                    SplashFragment.navigateToNextScreen(fragment);
                }
            } else {
                SplashFragment.navigateToNextScreen(fragment);
            }
        }
    }


    @Override
    public final void onFailure(retrofit2.Call<AppVersionWSResponse> call, Throwable t) {
        // Even a failed request lets the user continue, but only while the fragment is still
        // attached.
        if (fragment.isAdded()) {
            SplashFragment.navigateToNextScreen(fragment);
        }
    }
}
