/*
 * Receives the Twitter login result. When it carries a session, it re-enables the like button and
 * shares the current stock through shareOnTwitter with the session's token and secret. A result
 * with no session data, or a failure, leaves the fragment unchanged.
 */
package com.renvovio.app.android.ui.start.search;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

final class TwitterShareCallback extends Callback<TwitterSession> {
    private NewStockDetailsFragment fragment;

    TwitterShareCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(Result<TwitterSession> result) {
        if (result.data != null) {
            fragment.setLikeButtonEnabled(true);
            TwitterAuthToken authToken = result.data.getAuthToken();
            String token = authToken.token;
            String secret = authToken.secret;
            fragment.shareOnTwitter(fragment.newsStock.getNewsStockId(), false, token, secret, fragment.currentUser);
        }
    }

    @Override
    public final void failure(TwitterException e) {
    }
}
