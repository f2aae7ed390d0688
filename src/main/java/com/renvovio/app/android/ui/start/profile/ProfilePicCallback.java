package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserProfilePicWSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Handles the profile picture upload result by saving the new picture URL into the stored user
 * details.
 */
final class ProfilePicCallback implements retrofit2.j<UserProfilePicWSResponse> {
    private EditProfileFragment fragment;

    ProfilePicCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(retrofit2.av<UserProfilePicWSResponse> response) {
        if (this.fragment.isAdded()) {
            // HTTP 500 logs the user out.
            if ((response.a() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.d().isError()) {
                if ((response.d() != null) && (!TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                }
            } else if ((response.c()) && (!response.d().isError())) {
                // The URL is written to the in-memory details and then persisted, so both stay in
                // step.
                fragment.userDetails.setUserPictureUrl(response.d().getUserPictureUrl());
                AppUtils.saveUserDetails(fragment.userDetails, this.fragment.pref);
            } else {
                if ((response.d() != null) && (!TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                }
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (this.fragment.isAdded()) {
        }
    }
}
