/*
 * Serves as the Retrofit callback for the COMPLETED and FAILED download status reports that
 * DownloadTask enqueues, with a new instance built for each report.
 */
package com.renvovio.app.android.ui;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DownloadCallback implements Callback<WSResponse> {
    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {

    }

    DownloadCallback(DownloadService service) {

    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {

    }
}
