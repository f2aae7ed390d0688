/*
 * Retrofit callback for the social share request. While the fragment is attached, it hides the
 * progress dialog and picks one outcome in order. A 500 status logs the user out, and any other
 * non-success status shows the generic error toast. A successful reply shows the server's message
 * when it has one, whether or not it is flagged as an error.
 */
package com.renvovio.app.android.ui.base;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

class ShareCallback implements retrofit2.Callback<WSResponse> {

    private BaseFragment fragment;

    ShareCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        // Network failures are only logged; no toast is shown.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            Log.e("", "error:" + t.getMessage());
        }
    }
}
