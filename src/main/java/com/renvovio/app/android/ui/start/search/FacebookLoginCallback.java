/*
 * Handles the result of the Facebook login started from NewStockDetailsFragment. A result with an
 * access token stores its token string in the fragment's facebookToken and calls
 * startFacebookPublishLogin, leaving awaitingFacebookLogin set for that next step. A result
 * without a token, a cancel or an error shows the login-failed toast and clears
 * awaitingFacebookLogin.
 */
package com.renvovio.app.android.ui.start.search;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renvovio.app.android.R;

final class FacebookLoginCallback implements FacebookCallback {
    private NewStockDetailsFragment fragment;

    FacebookLoginCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object loginResult) {
        LoginResult result = (LoginResult) loginResult;
        if (result.getAccessToken() != null) {
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,gender, birthday");
            // The token has to be stored before the publish login starts, because
            // FacebookShareCallback passes facebookToken to shareOnFacebook once that login
            // succeeds.
            fragment.facebookToken = result.getAccessToken().getToken();
            fragment.startFacebookPublishLogin();
        } else {
            fragment.hideProgress();
            fragment.showLongToast(fragment.getResources().getString(R.string.fb_login_failed_message));
            fragment.awaitingFacebookLogin = false;
        }
    }

    @Override
    public final void onCancel() {
        // Cancel and error do the same cleanup, each in a different order; both end with
        // awaitingFacebookLogin = false.
        fragment.setLikeButtonEnabled(true);
        fragment.showLongToast(fragment.getResources().getString(R.string.fb_login_failed_message));
        fragment.awaitingFacebookLogin = false;
    }

    @Override
    public final void onError(FacebookException error) {
        fragment.showLongToast(fragment.getResources().getString(R.string.fb_login_failed_message));
        fragment.setLikeButtonEnabled(true);
        fragment.awaitingFacebookLogin = false;
    }
}
