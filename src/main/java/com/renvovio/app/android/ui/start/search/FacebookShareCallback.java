/*
 * Ends the Facebook share flow. A successful publish login shares the current stock through
 * shareOnFacebook, using the token that FacebookLoginCallback saved. Cancel and error only clear
 * awaitingFacebookLogin.
 */
package com.renvovio.app.android.ui.start.search;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class FacebookShareCallback implements FacebookCallback {
    private NewStockDetailsFragment fragment;

    FacebookShareCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The result object is not read here; only the token saved earlier is used.
     */
    @Override
    public final void onSuccess(Object loginResult) {
        fragment.shareOnFacebook(fragment.newsStock.getNewsStockId(), true, fragment.facebookToken, fragment.currentUser);
        // Clearing awaitingFacebookLogin runs on every outcome, so every path finishes the same cleanup.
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
