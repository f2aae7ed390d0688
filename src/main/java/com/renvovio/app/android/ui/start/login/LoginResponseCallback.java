/*
 * Callback for a social-media login request that remembers which login type started it. When the
 * fragment is attached, any HTTP response hides progress and goes to the fragment's shared
 * handleLoginResponse with that type. A network failure hides progress, records a failed login for
 * the type and shows a failure toast chosen by the type.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.utils.Constants;

final class LoginResponseCallback implements retrofit2.Callback<LoginWSResponseAllDetails> {
    private LoginFragment fragment;
    private String loginType;

    LoginResponseCallback(LoginFragment fragment, String loginType) {
        this.fragment = fragment;
        this.loginType = loginType;
    }

    public final void onResponse(retrofit2.Call<LoginWSResponseAllDetails> call, retrofit2.Response<LoginWSResponseAllDetails> response) {
        if (!this.fragment.isAdded())
            return;
        this.fragment.hideProgress();
        LoginFragment.handleLoginResponse(this.fragment, response, this.loginType);
    }

    public final void onFailure(retrofit2.Call<LoginWSResponseAllDetails> call, Throwable throwable) {
        if (!this.fragment.isAdded())
            return;

        this.fragment.hideProgress();
        LoginFragment.trackLogin(this.fragment, this.loginType, false);

        // The type is matched ignoring case against the LOGIN_TYPE names, so a type string such as
        // the lowercase "google" literal matches a name that differs only in case. Any type
        // matching none of the three names gets no toast.
        if (this.loginType.equalsIgnoreCase(Constants.LOGIN_TYPE.Google.toString()))
            this.fragment.showLongToast(this.fragment.getResources().getString(R.string.google_login_failed_message));
        else if (this.loginType.equalsIgnoreCase(Constants.LOGIN_TYPE.Facebook.toString()))
            this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));

        else if (this.loginType.equalsIgnoreCase(Constants.LOGIN_TYPE.Twitter.toString())) {
            this.fragment.showLongToast(this.fragment.getResources().getString(R.string.twitter_login_failed_message));
        }
    }
}
