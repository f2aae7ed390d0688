/*
 * Retrofit callback for the email signup request of SignupWithEmailFragment. A response of any
 * HTTP status is handed whole to handleRegisterResponse, which does its own checks; a network
 * failure records a failed signup, re-enables the form and hides both progress indicators.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;

final class LoginCallback implements retrofit2.Callback<LoginWSResponseAllDetails> {

    private SignupWithEmailFragment fragment;

    LoginCallback(SignupWithEmailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResponse(retrofit2.Call<LoginWSResponseAllDetails> call, retrofit2.Response<LoginWSResponseAllDetails> response) {
        if (fragment.isAdded()) {
            SignupWithEmailFragment.handleRegisterResponse(fragment, response);
        }
    }


    @Override
    public final void onFailure(retrofit2.Call<LoginWSResponseAllDetails> call, Throwable t) {
        // Nothing is touched once the fragment is detached, since its views and activity are no
        // longer in use.
        if (fragment.isAdded()) {
            SignupWithEmailFragment.trackFailedSignup(fragment, false);
            SignupWithEmailFragment.reenableForm(fragment, true);
            fragment.hideProgress();
            fragment.mProgressBar.setVisibility(View.GONE);
        }
    }
}
