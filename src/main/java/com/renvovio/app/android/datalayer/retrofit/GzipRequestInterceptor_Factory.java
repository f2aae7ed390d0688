/*
 * Enum-singleton factory for GzipRequestInterceptor: get builds a new interceptor on every call,
 * and create returns the single INSTANCE.
 */
package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.Factory;

public enum  GzipRequestInterceptor_Factory implements Factory<GzipRequestInterceptor> {

    INSTANCE;


    @Override
    public GzipRequestInterceptor get() {
        return new GzipRequestInterceptor();
    }

    public static Factory<GzipRequestInterceptor> create() {
        return INSTANCE;
    }

}
