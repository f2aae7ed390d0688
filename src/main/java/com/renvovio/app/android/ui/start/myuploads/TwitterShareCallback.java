package com.renvovio.app.android.ui.start.myuploads;

import com.twitter.sdk.android.core.TwitterException;

/**
 * Twitter login result. A share is sent only when the result carries data, and errors are ignored.
 */
final class TwitterShareCallback extends com.twitter.sdk.android.core.c<com.twitter.sdk.android.core.u> {
    private UploadNewStockDetailsFragment fragment;

    TwitterShareCallback(UploadNewStockDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(com.twitter.sdk.android.core.j<com.twitter.sdk.android.core.u> result) {
        if (result.a != null) {
            UploadNewStockDetailsFragment.access$4000(fragment, true);
            // The session's token and secret are passed on to shareOnTwitter for this stock.
            com.twitter.sdk.android.core.p session = result.a.a();
            String token = session.b;
            String secret = session.c;
            fragment.shareOnTwitter(fragment.newsStock.getNewsStockId(), false, token, secret, fragment.userDetails);
        }
    }

    @Override
    public final void a(TwitterException error) {
    }
}
