// Stand-in for Twitter Kit's TwitterAuthToken: the user's OAuth token and secret of a session.
// Written for this project from its call sites; not the real library.
package com.twitter.sdk.android.core;

public class TwitterAuthToken extends AuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
