/*
 * Receives the outcome of a Facebook login. On success it asks the fragment to share the current
 * news stock, using the fragment's stored Facebook access token and user details and passing true
 * as the second argument.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

/**
 * Every outcome clears awaitingFacebookLogin. A share is recorded only on success.
 */
final class FacebookShareCallback implements FacebookCallback {
    private UploadNewStockDetailsFragment fragment;

    FacebookShareCallback(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // The token is read from fragment.facebookAccessToken; the result object o is not used.
        fragment.shareOnFacebook(fragment.newsStock.getNewsStockId(), true, fragment.facebookAccessToken, fragment.userDetails);
        fragment.awaitingFacebookLogin = false;
    }

    @Override
    public final void onCancel() {
        fragment.awaitingFacebookLogin = false;
    }

    @Override
    public final void onError(FacebookException error) {
        fragment.awaitingFacebookLogin = false;
    }
}
