/*
 * Toggles NewsStockDetailsActivity between viewing and editing hashtags, and refuses to leave edit
 * mode until at least one real tag exists.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;

/**
 * Uses the right button's text as the mode flag. The edit string (any case) enters edit mode; any other
 * text tries to save hashtags.
 */
final class NewsStockEditClickListener implements View.OnClickListener {
  private NewsStockDetailsActivity activity;

  NewsStockEditClickListener(NewsStockDetailsActivity newsStockDetailsActivity) {
    this.activity = newsStockDetailsActivity;
  }

  @Override
  public final void onClick(View view) {
    int size;
    if (this.activity.rightButton.getText().toString().equalsIgnoreCase(this.activity.getString(R.string.edit))) {
      NewsStockDetailsActivity.handleEditClick(this.activity);
      this.activity.rightButton.setText(this.activity.getString(R.string.done_button));
    } else if (this.activity.fragment != null) {
      // Any exception while reading the tag list, including one from a null hashTagView, counts as
      // zero tags and blocks the save.
      try {
        size = this.activity.fragment.hashTagView.getTags().size();
      } catch (Exception e) {
        e.printStackTrace();
        size = 0;
      }
      // A lone tag titled "TAGS" in any case counts as no tag. For example, a single tag "tags"
      // shows the mandatory-hashtag toast and keeps the done label.
      if (this.activity.fragment.hashTagView == null || size == 0 || (size == 1 && ((HashTag) this.activity.fragment.hashTagView.getTags().get(0)).getTitle().equalsIgnoreCase("TAGS"))) {
        this.activity.showToast(this.activity.getResources().getString(R.string.msg_hashtag_mendatory));
        this.activity.rightButton.setText(this.activity.getString(R.string.done_button));
        return;
      }
      // The label goes back to edit only after validation passes, and then handleBackClick runs.
      this.activity.rightButton.setText(this.activity.getString(R.string.edit));
      NewsStockDetailsActivity.handleBackClick(this.activity);
    }
  }
}
