package com.renvovio.app.android.ui.start.search;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

/**
 * Facebook publish login callback; on success it shares the current stock with the saved access
 * token.
 */
final class FacebookShareCallback implements FacebookCallback {
    private NewStockDetailsFragment fragment;

    FacebookShareCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object loginResult) {
        fragment.shareOnFacebook(fragment.newsStock.getNewsStockId(), true, fragment.accessToken, fragment.currentUser);
        // access$3900(false) runs on every outcome, so every path finishes the same cleanup.
        NewStockDetailsFragment.access$3900(fragment, false);
    }

    @Override
    public final void onCancel() {
        NewStockDetailsFragment.access$3900(fragment, false);
    }

    @Override
    public final void onError(FacebookException error) {
        NewStockDetailsFragment.access$3900(fragment, false);
    }
}
