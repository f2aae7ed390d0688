package com.renvovio.app.android.ui.start.login;

import com.twitter.sdk.android.core.TwitterException;

final class LoginTwitterCallback extends com.twitter.sdk.android.core.c<com.twitter.sdk.android.core.u> {
    private LoginFragment fragment;

    LoginTwitterCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(TwitterException exception) {
        LoginFragment.access$3500(this.fragment, true);
    }

    public final void a(com.twitter.sdk.android.core.j<com.twitter.sdk.android.core.u> result) {

        // Both the error and the session branch pass true to the same helper first.
        if (null != result.b) {
            LoginFragment.access$3500(this.fragment, true);
        }

        if (null != result.a) {

            LoginFragment.access$3500(this.fragment, true);
            // The token and secret are taken from the session's auth token and passed on to the
            // login call.
            com.twitter.sdk.android.core.p authToken = result.a.a();
            String token = authToken.b;
            String secret = authToken.c;
            LoginFragment.access$2900(this.fragment, token, secret);
        }
    }
}
