/*
 * Receives the Facebook login result for the details fragment: on success it stores the access
 * token on the fragment and asks it to fetch the profile, otherwise it shows a failure message.
 * Each outcome except a token-bearing success sets awaitingFacebookLogin to false.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renvovio.app.android.R;

/**
 * This is a callback receiving the result of the Facebook login operation.
 */
final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private UploadNewStockDetailsFragment fragment;

    FacebookLoginCallback(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // A success without a token hides the progress indicator, whereas cancel and error
        // re-enable the like button instead.
        if (loginResult.getAccessToken() != null) {
            Bundle data = new Bundle();
            data.putString("fields", "id,name,email,gender, birthday");
            // The token string is stored on the fragment before requestFacebookProfile is called,
            // and awaitingFacebookLogin is left as it is on this path.
            this.fragment.facebookAccessToken = loginResult.getAccessToken().getToken();
            this.fragment.requestFacebookProfile();
            return;
        }
        // Every failure path shows the same message and clears awaitingFacebookLogin.
        this.fragment.hideProgress();
        this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
        this.fragment.awaitingFacebookLogin = false;
    }

    @Override
    public final void onCancel() {
        this.fragment.setLikeButtonEnabled(true);
        this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
        this.fragment.awaitingFacebookLogin = false;
    }

    @Override
    public final void onError(FacebookException e) {
        this.fragment.showLongToast(this.fragment.getResources().getString(R.string.fb_login_failed_message));
        this.fragment.setLikeButtonEnabled(true);
        this.fragment.awaitingFacebookLogin = false;
    }
}
