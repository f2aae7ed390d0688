/*
 * Finishes a login by processing the user-stats reply for the login fragment, and acts only while
 * the fragment is attached. A successful reply with an error-free body is saved to the
 * preferences. It may also trigger the adult-content confirmation. It then sets RESULT_OK on the
 * activity and ends through finishWithLoginSuccess. Any other reply, or a network failure,
 * re-enables the form and hides both progress indicators without a message.
 */
package com.renvovio.app.android.ui.start.login;

import android.app.Activity;
import android.view.View;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class LoginUserStatsCallback implements retrofit2.Callback<UserStatsWSResponse> {
    private LoginFragment fragment;

    LoginUserStatsCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(retrofit2.Call<UserStatsWSResponse> call, retrofit2.Response<UserStatsWSResponse> response) {

        if (this.fragment.isAdded())
            if ((response.isSuccessful()) && (response.body() != null) && (!response.body().isError())) {
                LoginFragment.reenableForm(this.fragment, true);
                this.fragment.mProgressBar.setVisibility(View.GONE);
                if ((response.isSuccessful()) && (!response.body().isError())) {
                    this.fragment.hideProgress();
                    UserStatsWSResponse userStats = response.body();
                    AppUtils.saveUserStats(userStats, this.fragment.pref);

                    // The confirmation is asked for when the stored preference reads true but the
                    // new stats say false. This code only ever sets the key to true and never
                    // clears it.
                    if (this.fragment.pref.getValue("isAboveEighteenYears", false) &&
                            !userStats.isAboveEighteenYears()) {
                        this.fragment.confirmAdultContent();
                    }
                    if (userStats.isAboveEighteenYears())
                        this.fragment.pref.setValue("isAboveEighteenYears", true);
                    this.fragment.getActivity().setResult(Activity.RESULT_OK);
                    LoginFragment.finishWithLoginSuccess(this.fragment);
                }

            } else {
                this.fragment.hideProgress();
                LoginFragment.reenableForm(this.fragment, true);
                this.fragment.mProgressBar.setVisibility(View.GONE);
            }
    }

    public final void onFailure(retrofit2.Call<UserStatsWSResponse> call, Throwable throwable) {

        if (this.fragment.isAdded()) {
            LoginFragment.reenableForm(this.fragment, true);
            this.fragment.mProgressBar.setVisibility(View.GONE);
            this.fragment.hideProgress();
        }
    }
}
