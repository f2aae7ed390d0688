/*
 * Handles a click on a control of NewsStockDetailsActivity by running the activity's normal
 * back-press handling.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

final class NewsStockBackClickListener implements View.OnClickListener {
  private NewsStockDetailsActivity activity;

  NewsStockBackClickListener(NewsStockDetailsActivity newsStockDetailsActivity) {
    this.activity = newsStockDetailsActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
