package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.a_2;

public enum  RetrofitProvider_Factory implements a_2<RetrofitProvider>{

    INSTANCE;

    public RetrofitProvider get() {
        return new RetrofitProvider();
    }

    public static a_2<RetrofitProvider> create() {
            return INSTANCE;
        }
}
