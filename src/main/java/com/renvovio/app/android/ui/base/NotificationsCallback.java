/*
 * Retrofit callback for marking a notification read. A successful, non-error reply while the
 * fragment is attached lowers the stored unread count by one; a failure is only logged.
 */
package com.renvovio.app.android.ui.base;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class NotificationsCallback implements retrofit2.Callback<WSResponse> {

    private BaseFragment fragment;

    NotificationsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // A reply after the fragment is detached leaves the count unchanged.
        if (fragment.isAdded()) {
            if (response.isSuccessful() && response.body() != null && !response.body().isError()
                    ) {
                // The local unread counter is decremented once the server has marked it read.
                AppUtils.decrementUnreadNotifications(fragment.pref);
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        Log.e("Status", "Error");
        if (!fragment.isAdded()) {
        }
    }


}
