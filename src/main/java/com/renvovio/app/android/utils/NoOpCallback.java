package com.renvovio.app.android.utils;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the push token upload; both the response and the failure are ignored.
 */
final class NoOpCallback implements Callback<WSResponse> {

    /**
     * The result is never checked, so a failed token upload is not retried from here.
     */
    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
    }
}
