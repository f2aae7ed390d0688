/*
 * Reacts to the outcome of the Facebook login dialog for the login fragment. Cancel and error both
 * re-enable the form and show the same failure toast. On success with an access token, it fires an
 * asynchronous Graph profile request and, without waiting for that reply, starts the app's
 * social-media login with the token. A result without a token hides progress and shows the failure
 * toast.
 */
package com.renvovio.app.android.ui.start.login;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.Constants;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private LoginFragment fragment;

    FacebookLoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCancel() {
        LoginFragment.reenableForm(this.fragment, true);
        this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
    }

    public final void onError(FacebookException exception) {
        this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
        LoginFragment.reenableForm(this.fragment, true);
    }

    public final void onSuccess(LoginResult loginResult) {

        if (loginResult.getAccessToken() != null) {

            GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    new FacebookGraphCallback(this));
            Bundle parameters = new Bundle();
            // The Graph reply is only logged by FacebookGraphCallback, and that callback reads
            // just the email field.
            parameters.putString("fields", "id,name,email,gender, birthday");
            graphRequest.setParameters(parameters);
            graphRequest.executeAsync();

            // The token string is stored on the fragment before the social login starts, and the
            // same stored value is then passed in as the token.
            this.fragment.accessToken = loginResult.getAccessToken().getToken();

            LoginFragment.loginViaSocialMedia(this.fragment, Constants.LOGIN_TYPE.Facebook.toString(),
                    this.fragment.accessToken, null);

        } else {
            this.fragment.hideProgress();
            this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
        }
    }

}
