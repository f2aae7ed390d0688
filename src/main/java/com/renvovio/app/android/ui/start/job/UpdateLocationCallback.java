/*
 * Retrofit callback for the location update sent by UpdateUserLocationService. An HTTP 500 stops
 * the service, and every other reply and any network failure are ignored.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class UpdateLocationCallback implements Callback<WSResponse> {
    private UpdateUserLocationService service;

    UpdateLocationCallback(UpdateUserLocationService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> r) {
        // A 500 ends location reporting by stopping the whole service.
        if (r.code() == 500)
            this.service.stopSelf();
        else if (r.isSuccessful()
                && r.body() != null && !r.body().isError()
                && r.isSuccessful()) {
            r.body().isError();
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable e) {
    }
}
