/*
 * Handles the reply to a NotificationDetailFragment request. On success it marks the fragment's
 * notification as read and decrements the unread count stored through Pref. A 500 status logs out.
 * Other failures show the generic or server message and hide progress.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class NotificationDetailCallback implements retrofit2.Callback<WSResponse> {
    private NotificationDetailFragment fragment;

    NotificationDetailCallback(NotificationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Replies arriving after the fragment is detached are ignored, so no views or resources
        // are touched.
        if (fragment.isAdded()) {
            // A 500 status goes straight to logout without hiding progress or showing a toast.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                // The toast comes before hideProgress here, while the other callbacks hide
                // progress first.
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();
            } else if (response.body() == null || response.body().isError()) {
                // The server message is shown only when the body exists and the message is
                // non-empty; otherwise the error passes silently apart from hiding progress.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                fragment.hideProgress();
            } else if (response.isSuccessful() && !response.body().isError()) {
                //Mark that notification as read
                fragment.notificationModel.setRead(true);

                //Also update in local sharedpref
                AppUtils.decrementUnreadNotifications(fragment.pref);

            }
        }
    }

    @Override
    public void onFailure(Call<WSResponse> call, Throwable t) {
        // A transport failure causes no visible change, and the read flag and unread count stay as
        // they were.
        if (fragment.isAdded()) {
        }
    }
}
