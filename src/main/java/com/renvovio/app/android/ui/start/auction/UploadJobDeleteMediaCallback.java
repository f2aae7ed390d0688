/*
 * Logs an error under the fragment's log tag when the delete-media request fails, returns a
 * non-2xx status, or returns a missing or error body; a success is silent.
 */
package com.renvovio.app.android.ui.start.auction;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class UploadJobDeleteMediaCallback implements Callback<WSResponse> {
    private UploadJobDialogFragment fragment;

    UploadJobDeleteMediaCallback(UploadJobDialogFragment uploadJobDialogFragment) {
        this.fragment = uploadJobDialogFragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Nothing is logged once the fragment is no longer added.
        if (this.fragment.isAdded() && (!response.isSuccessful() || response.body() == null || response.body().isError())) {
            Log.e(UploadJobDialogFragment.logTag, "2131820759");
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            Log.e(UploadJobDialogFragment.logTag, "2131820759");
        }
    }
}
