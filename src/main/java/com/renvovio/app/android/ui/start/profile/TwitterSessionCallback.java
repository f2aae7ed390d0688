package com.renvovio.app.android.ui.start.profile;

import com.twitter.sdk.android.core.TwitterException;

/**
 * The fragment argument is not kept.
 */
final class TwitterSessionCallback extends com.twitter.sdk.android.core.c<com.twitter.sdk.android.core.u> {
  TwitterSessionCallback(SettingsFragment fragment) {
  }

  @Override public void a(com.twitter.sdk.android.core.j<com.twitter.sdk.android.core.u> result) {
    // A null result.a is ignored. Otherwise it is handed to the session manager.
    if (result.a != null) {
      com.twitter.sdk.android.core.l twitterSessionManager =
          io.fabric.sdk.android.f.a(com.twitter.sdk.android.core.r.class).d();
      com.twitter.sdk.android.core.k<com.twitter.sdk.android.core.p> session = result.a;
      twitterSessionManager.a(session);
    }
  }

  /**
   * Failures are dropped without any feedback.
   */
  @Override public void a(TwitterException exception) {
  }
}
