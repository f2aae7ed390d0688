/*
 * Enum-singleton factory for RetrofitProvider: each get call constructs a new provider, which
 * builds its own Retrofit instance.
 */
package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.Factory;

public enum  RetrofitProvider_Factory implements Factory<RetrofitProvider>{

    INSTANCE;

    public RetrofitProvider get() {
        return new RetrofitProvider();
    }

    public static Factory<RetrofitProvider> create() {
            return INSTANCE;
        }
}
