/*
 * Looks up the six views of a refund request row by resource id and stores them in the holder:
 * image, video hint, status icon, card, title and overlay. Each field is found as a required view
 * and then cast to its declared type, with the field name passed along for error reporting. unbind
 * nulls all six fields so the holder no longer keeps the row's views.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class RefundRequestAdapter$RefundRequestHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.RefundRequestAdapter$RefundRequestHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.gallery_image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.video_hint_view, "field 'mVideoHindImage'");
    target.mVideoHindImage = finder.castView(view, R.id.video_hint_view, "field 'mVideoHindImage'");
    view = finder.findRequiredView(source, R.id.favorite_item, "field 'mFavoriteItem'");
    target.mFavoriteItem = finder.castView(view, R.id.favorite_item, "field 'mFavoriteItem'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.card_view = finder.castView(view, R.id.card_view, "field 'card_view'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivOverlay, "field 'ivOverlay'");
    target.ivOverlay = finder.castView(view, R.id.ivOverlay, "field 'ivOverlay'");
  }

  /**
   * Clears every field set in bind, so no view stays reachable through this holder.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mVideoHindImage = null;
    target.mFavoriteItem = null;
    target.card_view = null;
    target.tvTitle = null;
    target.ivOverlay = null;
  }
}
