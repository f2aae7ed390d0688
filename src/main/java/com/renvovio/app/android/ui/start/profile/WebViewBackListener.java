/*
 * Click handler for the web view activity that hides the soft keyboard before performing the
 * activity's back action.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class WebViewBackListener implements View.OnClickListener {
  private WebViewActivity activity;

  WebViewBackListener(WebViewActivity webViewActivity) {
    this.activity = webViewActivity;
  }

  @Override public void onClick(View v) {
    AppUtils.hideSoftKeyboard(activity);
    activity.onBackPressed();
  }
}
