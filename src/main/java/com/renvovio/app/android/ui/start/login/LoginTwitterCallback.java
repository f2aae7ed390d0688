/*
 * Receives the Twitter SDK login result for the login fragment. A failure only re-enables the
 * form. A success with session data passes the session's auth token and secret to
 * loginWithTwitter.
 */
package com.renvovio.app.android.ui.start.login;

import com.twitter.sdk.android.core.TwitterException;

final class LoginTwitterCallback extends com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> {
    private LoginFragment fragment;

    LoginTwitterCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void failure(TwitterException exception) {
        LoginFragment.reenableForm(this.fragment, true);
    }

    public final void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.TwitterSession> result) {

        // The two checks are independent, so a result that carries both a response and data calls
        // reenableForm twice.
        if (null != result.response) {
            LoginFragment.reenableForm(this.fragment, true);
        }

        if (null != result.data) {

            LoginFragment.reenableForm(this.fragment, true);
            com.twitter.sdk.android.core.TwitterAuthToken authToken = result.data.getAuthToken();
            String token = authToken.token;
            String secret = authToken.secret;
            LoginFragment.loginWithTwitter(this.fragment, token, secret);
        }
    }
}
