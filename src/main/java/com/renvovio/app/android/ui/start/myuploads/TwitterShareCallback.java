/*
 * On a successful Twitter login it enables the like button and passes the session's token and
 * secret to the fragment. The fragment then shares the current news stock, with false as the
 * second argument. A result with no session data, or a failure, does nothing.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.twitter.sdk.android.core.TwitterException;

final class TwitterShareCallback extends com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> {
    private UploadNewStockDetailsFragment fragment;

    TwitterShareCallback(UploadNewStockDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.TwitterSession> result) {
        if (result.data != null) {
            fragment.setLikeButtonEnabled(true);
            com.twitter.sdk.android.core.TwitterAuthToken session = result.data.getAuthToken();
            String token = session.token;
            String secret = session.secret;
            fragment.shareOnTwitter(fragment.newsStock.getNewsStockId(), false, token, secret, fragment.userDetails);
        }
    }

    @Override
    public final void failure(TwitterException error) {
    }
}
