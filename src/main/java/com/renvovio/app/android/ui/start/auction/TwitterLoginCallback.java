/*
 * Callback for Twitter login. A result carrying a session makes it the active Twitter session and
 * marks the fragment's Twitter button as active, through its image and a true tag. A failure
 * re-enables the fragment's post button.
 */
package com.renvovio.app.android.ui.start.auction;

import android.util.Log;

import com.renvovio.app.android.R;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.fabric.sdk.android.Fabric;

final class TwitterLoginCallback extends Callback<TwitterSession> {
    private AddInfoFragment fragment;

    TwitterLoginCallback(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void success(Result<TwitterSession> result) {
        if (result.response != null) {
            Log.d(AddInfoFragment.TAG, "status code= " + result.response);
        }
        // A success without session data only logs, and leaves the button image and tag unchanged.
        if (result.data != null) {
            Fabric.getKit(TwitterCore.class).getSessionManager().setActiveSession(result.data);
            this.fragment.mBtnTwitter.setImageResource(R.drawable.share_twitter_active);
            this.fragment.mBtnTwitter.setTag(Boolean.valueOf(true));
        }
    }

    @Override
    public final void failure(TwitterException twitterException) {
        // Failure does not touch the Twitter button, so its tag keeps whatever value it had.
        this.fragment.setPostButtonEnabled(true);
    }
}
