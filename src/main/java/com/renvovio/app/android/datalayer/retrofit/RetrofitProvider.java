package com.renvovio.app.android.datalayer.retrofit;

import com.renvovio.app.android.datalayer.retrofitglidecommonutils.UnsafeOkHttpClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.a.a.a_2;
import retrofit2.aw;
import retrofit2.ay;

@Singleton
public class RetrofitProvider {

    private static final String base_url = "https://api.mediaexchange.example/";
    private aw mRetrofit;

    @Inject
    public RetrofitProvider() {
        mRetrofit = getRetrofit();
    }

    public <T> T createService(Class<T> aClass) {
        return mRetrofit.a(aClass);
    }

    private aw getRetrofit() {
        return new ay()
                .a(base_url)
                .a(UnsafeOkHttpClient.getUnsafeOkHttpClient())
                .a(a_2.a())
                .a();
    }
}
