package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.a_2;

public enum  GzipRequestInterceptor_Factory implements a_2<GzipRequestInterceptor> {

    INSTANCE;


    @Override
    public GzipRequestInterceptor get() {
        return new GzipRequestInterceptor();
    }

    public static a_2<GzipRequestInterceptor> create() {
        return INSTANCE;
    }

}
