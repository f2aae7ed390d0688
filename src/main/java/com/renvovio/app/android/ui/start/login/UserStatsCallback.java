package com.renvovio.app.android.ui.start.login;

import android.app.Activity;
import android.view.View;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Handles the user-stats reply. Only a successful, error-free response saves the stats and goes
 * home; every other path just clears progress.
 */
final class UserStatsCallback implements retrofit2.j<UserStatsWSResponse> {

    private SignupWithEmailFragment fragment;

    UserStatsCallback(SignupWithEmailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void a(retrofit2.av<UserStatsWSResponse> response) {
        if (fragment.isAdded()) {
            if (response.c() && !response.d().isError()) {
                fragment.setUserLoggedIn(true);
                fragment.mProgressBar.setVisibility(View.GONE);
                if (response.c() && !response.d().isError()) {
                    fragment.hideProgress();
                    AppUtils.saveUserStats(response.d(), fragment.pref14);
                    (fragment.getActivity()).setResult(Activity.RESULT_OK);
                    fragment.showHomeScreen();
                }
            } else {
                // Both progress indicators are cleared so the screen is usable again.
                fragment.hideProgress();
                fragment.setUserLoggedIn(true);
                fragment.mProgressBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final void a(Throwable t) {
        if (fragment.isAdded()) {
            fragment.setUserLoggedIn(true);
            fragment.mProgressBar.setVisibility(View.GONE);
            fragment.hideProgress();
        }
    }
}
