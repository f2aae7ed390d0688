/*
 * Reacts to the server's reply to a stock deletion by taking the first matching outcome: HTTP 500
 * logs the user out, any other non-2xx reply shows the generic error string, and an empty or
 * error-flagged body shows its own message when it has one. Network failures end in onFailure,
 * which does nothing.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Retrofit callback for deleting a stock; only a successful, error-free response calls
 * removeDeletedNewsStock.
 */
final class DeleteStockCallback implements retrofit2.Callback<WSResponse> {
    private NewStockDetailsFragment fragment;

    DeleteStockCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> properties) {
        // The reply is dropped once the fragment is detached, because every branch below uses the
        // fragment's activity or resources.
        if(fragment.isAdded()) {
            if (properties.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!properties.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (properties.body() == null || properties.body().isError()) {
                if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                    fragment.showToast(properties.body().getMessage());
            } else if (properties.isSuccessful() && !properties.body().isError()) {
                fragment.removeDeletedNewsStock();
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable throwable) {
    }
}
