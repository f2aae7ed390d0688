/*
 * Connects a feed row holder to its six views by resource id. bind finds each required view in
 * source and casts it into the matching holder field; the description string names that field in
 * the error raised when the view is absent.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class FeedsAdapter$FeedsHolder$$ViewBinder<T extends FeedsAdapter.FeedsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_image_view, "field 'mFeedImageView'");
    target.mFeedImageView = finder.castView(view, R.id.feed_image_view, "field 'mFeedImageView'");
    view = finder.findRequiredView(source, R.id.feed_title_text_view, "field 'mFeedTitleTextView'");
    target.mFeedTitleTextView = finder.castView(view, R.id.feed_title_text_view, "field 'mFeedTitleTextView'");
    view = finder.findRequiredView(source, R.id.task_end_time_text_view, "field 'mFeedEndTaskTimeTextView'");
    target.mFeedEndTaskTimeTextView = finder.castView(view, R.id.task_end_time_text_view, "field 'mFeedEndTaskTimeTextView'");
    view = finder.findRequiredView(source, R.id.task_price_label_text_view, "field 'mPriceLabelTextView'");
    target.mPriceLabelTextView = finder.castView(view, R.id.task_price_label_text_view, "field 'mPriceLabelTextView'");
    view = finder.findRequiredView(source, R.id.task_price_text_view, "field 'mPriceTextView'");
    target.mPriceTextView = finder.castView(view, R.id.task_price_text_view, "field 'mPriceTextView'");
    view = finder.findRequiredView(source, R.id.feed_time_text_view, "field 'mFeedTimeTextView'");
    target.mFeedTimeTextView = finder.castView(view, R.id.feed_time_text_view, "field 'mFeedTimeTextView'");
  }

  /**
   * Clears the same six fields that bind set, so the holder no longer references the row views; a
   * field added to one method needs adding to the other.
   */
  @Override public void unbind(T target) {
    target.mFeedImageView = null;
    target.mFeedTitleTextView = null;
    target.mFeedEndTaskTimeTextView = null;
    target.mPriceLabelTextView = null;
    target.mPriceTextView = null;
    target.mFeedTimeTextView = null;
  }
}
