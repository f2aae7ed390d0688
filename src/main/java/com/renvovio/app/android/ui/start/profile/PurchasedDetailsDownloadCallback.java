/*
 * Handles the reply to a footage download request. A 500 status logs the user out. Any other reply
 * brings back the content and bottom bar and hides the loading layout. It then either shows an
 * error toast or starts DownloadService with the body under "data" and its id under "downloadId".
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.DownloadFootageWSResponse;
import com.renvovio.app.android.ui.DownloadService;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class PurchasedDetailsDownloadCallback implements Callback<DownloadFootageWSResponse> {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsDownloadCallback(PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<DownloadFootageWSResponse> call, Response<DownloadFootageWSResponse> response) {
        // Late replies after the fragment has detached are dropped, as the code below needs its
        // activity and resources.
        if (!this.fragment.isAdded())
            return;
        if (response.code() == 500) {
            AppUtils.logout(fragment.getActivity(), this.fragment.pref);
            return;
        } else {
            this.fragment.mParentScrollView.setVisibility(View.VISIBLE);
            this.fragment.fetchingDtataLayout.setVisibility(View.GONE);
            this.fragment.flBottom.setVisibility(View.VISIBLE);
            // Example: a 404 shows the generic error string; a 200 whose body has isError set
            // shows the server message only if it is non-empty.
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body().isError()) {
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                    this.fragment.showToast(response.body().getMessage());
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                Intent intent = new Intent(this.fragment.getActivity(), DownloadService.class);
                intent.putExtra("data", response.body());
                intent.putExtra("downloadId", response.body().getDownloadId());
                this.fragment.getActivity().startService(intent);
            }
        }
    }


    @Override
    public final void onFailure(Call<DownloadFootageWSResponse> call, Throwable t) {
        if (!this.fragment.isAdded())
            return;
        // A network failure only shows a toast; view visibility is not changed here.
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
    }
}
