/*
 * Retrofit callback for the user-stats request in the email signup flow. While the fragment is
 * attached, every outcome re-enables the form and hides both progress indicators. Only a
 * successful, non-error body is saved to Pref through AppUtils.saveUserStats, after which the
 * activity result is set to RESULT_OK and finishWithLoginSuccess ends the flow.
 */
package com.renvovio.app.android.ui.start.login;

import android.app.Activity;
import android.view.View;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class UserStatsCallback implements retrofit2.Callback<UserStatsWSResponse> {

    private SignupWithEmailFragment fragment;

    UserStatsCallback(SignupWithEmailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResponse(retrofit2.Call<UserStatsWSResponse> call, retrofit2.Response<UserStatsWSResponse> response) {
        if (fragment.isAdded()) {
            // An HTTP error status, an empty body or a body flagged isError all take the else
            // branch, which only restores the form.
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                SignupWithEmailFragment.reenableForm(fragment, true);
                fragment.mProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && !response.body().isError()) {
                    fragment.hideProgress();
                    // The stats are stored before finishing, so they are already in Pref when
                    // finishWithLoginSuccess runs.
                    AppUtils.saveUserStats(response.body(), fragment.pref);
                    (fragment.getActivity()).setResult(Activity.RESULT_OK);
                    SignupWithEmailFragment.finishWithLoginSuccess(fragment);
                }
            } else {
                fragment.hideProgress();
                SignupWithEmailFragment.reenableForm(fragment, true);
                fragment.mProgressBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final void onFailure(retrofit2.Call<UserStatsWSResponse> call, Throwable t) {
        // A network failure just hands control back to the user with the form enabled, and saves
        // nothing.
        if (fragment.isAdded()) {
            SignupWithEmailFragment.reenableForm(fragment, true);
            fragment.mProgressBar.setVisibility(View.GONE);
            fragment.hideProgress();
        }
    }
}
