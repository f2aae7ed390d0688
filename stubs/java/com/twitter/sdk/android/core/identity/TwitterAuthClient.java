// Stand-in for Twitter Kit's TwitterAuthClient: there is no Twitter sign-in here, so authorize()
// reports a TwitterException to the callback, unless a test has set a session with
// setSessionForTests(), which it then hands to the callback. Written for this project from its call
// sites; not the real library.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    private static volatile TwitterSession testSession;

    public TwitterAuthClient() {
    }

    /** Stand-in only, for tests: the session that authorize() answers with (null: it fails). */
    public static void setSessionForTests(TwitterSession session) {
        testSession = session;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterSession session = testSession;
        // The callback runs before authorize() returns; Twitter Kit answers later, after its
        // sign-in activity's result.
        if (session != null) {
            callback.success(new Result<TwitterSession>(session, null));
        } else {
            callback.failure(new TwitterException("Twitter sign-in is not available"));
        }
    }

    /** No sign-in screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getRequestCode() {
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }
}
