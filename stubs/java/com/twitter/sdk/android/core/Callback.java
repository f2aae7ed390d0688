// Stand-in for Twitter Kit's Callback: what sign-in reports to, either a result or a failure.
// Written for this project from its call sites; not the real library.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
