// Stand-in for Twitter Kit's TwitterException: the failure handed to Callback.failure. Written for
// this project from its call sites; not the real library.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
