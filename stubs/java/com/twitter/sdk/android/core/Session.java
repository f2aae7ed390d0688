// Stand-in for Twitter Kit's Session: an auth token and the id it belongs to. Written for this
// project from its call sites; not the real library.
package com.twitter.sdk.android.core;

public abstract class Session<T extends AuthToken> {

    private final T authToken;
    private final long id;

    public Session(T authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }
}
