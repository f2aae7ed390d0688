package com.renvovio.app.android.ui.start.profile;

final class WebViewRefreshRunnable implements Runnable {
  private WebViewFragment fragment;

  WebViewRefreshRunnable(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // Hides the fragment's progress once the page has finished.
    fragment.hideProgress();
  }
}
