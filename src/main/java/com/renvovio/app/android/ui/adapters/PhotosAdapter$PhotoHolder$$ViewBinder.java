/*
 * Wires the four views of a PhotosAdapter.PhotoHolder: bind assigns each view found by id in
 * source to its field, and unbind clears all four.
 */
package com.renvovio.app.android.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class PhotosAdapter$PhotoHolder$$ViewBinder<T extends PhotosAdapter.PhotoHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.gallery_image_view, "field 'mImageView'"), R.id.gallery_image_view, "field 'mImageView'");
    // The video_hint_view id goes to the field mVideoHindImage, and findRequiredView reports the
    // quoted name if the id is missing.
    target.mVideoHindImage = finder.castView(finder.findRequiredView(source, R.id.video_hint_view, "field 'mVideoHindImage'"), R.id.video_hint_view, "field 'mVideoHindImage'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.card_view = finder.castView(finder.findRequiredView(source, R.id.card_view, "field 'card_view'"), R.id.card_view, "field 'card_view'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mVideoHindImage = null;
    target.tvTitle = null;
    target.card_view = null;
  }
}
