package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class UserStatsCallback2 implements retrofit2.j<UserStatsWSResponse> {
    private LoginFragment fragment;

    UserStatsCallback2(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(retrofit2.av<UserStatsWSResponse> response) {

        if (this.fragment.isAdded())
            if ((response.c()) && (!response.d().isError())) {
                LoginFragment.access$3500(this.fragment, true);
                this.fragment.mProgressBar.setVisibility(View.GONE);
                if ((response.c()) && (!response.d().isError())) {
                    this.fragment.hideProgress();
                    UserStatsWSResponse userStats = response.d();
                    AppUtils.saveUserStats(userStats, this.fragment.loginPref);

                    // This prompt only appears when the stored adult flag is set and the server
                    // says the user is not above 18.
                    if (this.fragment.loginPref.getValue("isAboveEighteenYears", false) &&
                            !userStats.isAboveEighteenYears()) {
                        this.fragment.confirmAdultContent();
                    }
                    // The stored flag is only ever set to true here, never cleared.
                    if (userStats.isAboveEighteenYears())
                        this.fragment.loginPref.setValue("isAboveEighteenYears", true);
                    // A result of -1 is Activity.RESULT_OK.
                    this.fragment.getActivity().setResult(-1);
                    LoginFragment.access$3800(this.fragment);
                }

            } else {
                this.fragment.hideProgress();
                LoginFragment.access$3500(this.fragment, true);
                this.fragment.mProgressBar.setVisibility(View.GONE);
            }
    }

    public final void a(Throwable throwable) {

        if (this.fragment.isAdded()) {
            LoginFragment.access$3500(this.fragment, true);
            this.fragment.mProgressBar.setVisibility(View.GONE);
            this.fragment.hideProgress();
        }
    }
}
