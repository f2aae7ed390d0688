/*
 * Retrofit callback for the device location upload that only logs the outcome under the
 * "DeviceLocation" tag and does nothing else.
 */
package com.renvovio.app.android.utils;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the device location upload; the outcome is only logged.
 */
final class LoggingCallback implements Callback<WSResponse> {

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Logs the HTTP code of every response, error codes included; the body is never read.
        Log.d("DeviceLocation", "response code " + response.code());
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        Log.e("DeviceLocation", "failed", t);
    }
}
