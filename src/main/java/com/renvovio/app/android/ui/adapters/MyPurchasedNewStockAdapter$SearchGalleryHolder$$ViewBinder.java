/*
 * Connects a MyPurchasedNewStockAdapter$SearchGalleryHolder to a gallery row. bind looks up four
 * required views by resource id, namely the image, the video hint image, the card and the title,
 * and casts each into its holder field. unbind nulls the same four fields. Each lookup passes a
 * field description that Finder can use in its error message if the view is missing.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class MyPurchasedNewStockAdapter$SearchGalleryHolder$$ViewBinder<T extends MyPurchasedNewStockAdapter$SearchGalleryHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.gallery_image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.video_hint_view, "field 'mVideoHindImage'");
    target.mVideoHindImage = finder.castView(view, R.id.video_hint_view, "field 'mVideoHindImage'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.card_view = finder.castView(view, R.id.card_view, "field 'card_view'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mVideoHindImage = null;
    target.card_view = null;
    target.tvTitle = null;
  }
}
