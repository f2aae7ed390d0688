/*
 * Handles the reply to the watchlist request from ActivityJobDetailsFragment. After hiding
 * progress, it logs out on a 500 and shows a generic error for other failed codes. If the body
 * reports an error, it shows the server message when there is one. On success it shows the
 * message, hides the watchlist button and sets the static jobDetailsActive flag.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobDetailsWatchListCallback
        implements Callback<WSResponse> {
    private ActivityJobDetailsFragment fragment;

    JobDetailsWatchListCallback(ActivityJobDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.prefs);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                // A missing body, or an error body with an empty message, shows no toast at all.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                // Hiding the button stops the same task from being added again from this screen.
                this.fragment.btnWatchList.setVisibility(View.GONE);
                // The flag lives on the fragment class, not the instance, so it stays true after
                // this fragment is gone.
                ActivityJobDetailsFragment.jobDetailsActive = true;
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A network failure is only logged at debug level; the user sees no toast.
            Log.d("ERROR:NS_DETAIL", "NewsStockDetails: " + t.getMessage());
        }
    }
}
