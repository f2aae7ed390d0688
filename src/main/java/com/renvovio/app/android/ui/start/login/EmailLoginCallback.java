/*
 * Relays the result of an email login request to the login fragment, and acts only while that
 * fragment is still attached. Any HTTP response goes to the fragment's shared login handler,
 * tagged as an email login. A network failure undoes the busy state instead.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.utils.Constants;

final class EmailLoginCallback implements retrofit2.Callback<LoginWSResponseAllDetails> {
    private LoginFragment fragment;

    EmailLoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(retrofit2.Call<LoginWSResponseAllDetails> call, retrofit2.Response<LoginWSResponseAllDetails> response) {
        if (this.fragment.isAdded()) {
            LoginFragment.handleLoginResponse(this.fragment, response, Constants.LOGIN_TYPE.Email.toString());
        }
    }

    /**
     * No message is shown here. The form is re-enabled and both the progress display and the
     * progress bar are hidden, so the user can submit again.
     */
    public final void onFailure(retrofit2.Call<LoginWSResponseAllDetails> call, Throwable throwable) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            LoginFragment.reenableForm(this.fragment, true);
            this.fragment.mProgressBar.setVisibility(View.GONE);
        }
    }
}
