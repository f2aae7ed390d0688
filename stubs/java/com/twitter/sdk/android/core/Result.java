// Stand-in for Twitter Kit's Result: the data handed to Callback.success, with the HTTP response if
// there was one (the stand-in never has one). Written for this project from its call sites; not the
// real library.
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
