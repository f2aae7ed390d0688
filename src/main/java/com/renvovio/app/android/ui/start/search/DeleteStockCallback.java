package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Retrofit callback for deleting a stock; only a successful, error-free response calls
 * access$5900.
 */
final class DeleteStockCallback implements retrofit2.Callback<WSResponse> {
    private NewStockDetailsFragment fragment;

    DeleteStockCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Response<WSResponse> properties) {
        if(fragment.isAdded()) {
            // A 500 status logs the user out instead of showing an error.
            if (properties.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!properties.c()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (properties.d().isError()) {
                if (!(properties.d() == null || TextUtils.isEmpty(properties.d().getMessage())))
                    fragment.showToast(properties.d().getMessage());
            } else if (properties.c() && !properties.d().isError()) {
                NewStockDetailsFragment.access$5900(fragment);
            }
        }
    }

    /**
     * Network failures are ignored here, so the user gets no message.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
