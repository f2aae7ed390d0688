/*
 * Builds one Retrofit client when constructed and uses it to create API service implementations.
 * The base URL comes from the renvovio.base_url system property and falls back to base_url.
 * Requests run on the OkHttp client from UnsafeOkHttpClient, and bodies are converted with Gson.
 */
package com.renvovio.app.android.datalayer.retrofit;

import com.renvovio.app.android.datalayer.retrofitglidecommonutils.UnsafeOkHttpClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class RetrofitProvider {

    private static final String base_url = "https://api.mediaexchange.example/";
    private Retrofit mRetrofit;

    @Inject
    public RetrofitProvider() {
        mRetrofit = getRetrofit();
    }

    /**
     * aClass must be an interface, because Retrofit throws IllegalArgumentException otherwise.
     */
    public <T> T createService(Class<T> aClass) {
        return mRetrofit.create(aClass);
    }

    private Retrofit getRetrofit() {
        // Retrofit requires the base URL to end with a slash, so an override in the system
        // property without one makes baseUrl throw while the provider is being constructed.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("renvovio.base_url", base_url))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
