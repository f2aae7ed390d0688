/*
 * On click, hides the soft keyboard first and then runs NewsStockDetailsActivity's back-press
 * handling.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class NewsStockSaveClickListener implements View.OnClickListener {
  private NewsStockDetailsActivity activity;

  NewsStockSaveClickListener(NewsStockDetailsActivity newsStockDetailsActivity) {
    this.activity = newsStockDetailsActivity;
  }

  @Override
  public final void onClick(View view) {
    AppUtils.hideSoftKeyboard(this.activity);
    this.activity.onBackPressed();
  }
}
