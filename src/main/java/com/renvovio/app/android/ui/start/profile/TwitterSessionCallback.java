/*
 * Stores a successful Twitter login as the active session in the Twitter kit's session manager,
 * which is looked up through Fabric. A result with no session data is skipped and failures are
 * ignored, so neither case changes the active session.
 */
package com.renvovio.app.android.ui.start.profile;

import com.twitter.sdk.android.core.TwitterException;

final class TwitterSessionCallback extends com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> {
  TwitterSessionCallback(SettingsFragment fragment) {
  }

  @Override public void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.TwitterSession> result) {
    if (result.data != null) {
      com.twitter.sdk.android.core.SessionManager twitterSessionManager =
          io.fabric.sdk.android.Fabric.getKit(com.twitter.sdk.android.core.TwitterCore.class).getSessionManager();
      com.twitter.sdk.android.core.Session<com.twitter.sdk.android.core.TwitterAuthToken> session = result.data;
      twitterSessionManager.setActiveSession(session);
    }
  }

  @Override public void failure(TwitterException exception) {
  }
}
