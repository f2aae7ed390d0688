/*
 * Handles the reply to a profile picture upload for the edit profile fragment. While the fragment
 * is attached, status 500 logs the user out and other failed statuses show a generic error. A body
 * with its error flag set shows the server's message when it has one. On success, the returned
 * picture URL is written into the fragment's user details, which are then saved to preferences.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserProfilePicWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class ProfilePicCallback implements retrofit2.Callback<UserProfilePicWSResponse> {
    private EditProfileFragment fragment;

    ProfilePicCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<UserProfilePicWSResponse> call, retrofit2.Response<UserProfilePicWSResponse> response) {
        if (this.fragment.isAdded()) {
            if ((response.code() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                fragment.userDetails.setUserPictureUrl(response.body().getUserPictureUrl());
                // Saving right after the update means later reads of user details from preferences
                // return the new picture URL.
                AppUtils.saveUserDetails(fragment.userDetails, this.fragment.pref);
            } else {
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<UserProfilePicWSResponse> call, Throwable t) {
        // A failed call shows nothing to the user, whether or not the fragment is attached.
        if (this.fragment.isAdded()) {
        }
    }
}
