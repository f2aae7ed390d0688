package com.renvovio.app.android.ui.start.profile;

final class WebViewRefreshRunnable implements Runnable {
  private WebViewFragment$1 fragment;

  WebViewRefreshRunnable(WebViewFragment$1 fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // Reaches the WebViewFragment$1 instance's fragment field and hides its progress.
    fragment.fragment.hideProgress();
  }
}
