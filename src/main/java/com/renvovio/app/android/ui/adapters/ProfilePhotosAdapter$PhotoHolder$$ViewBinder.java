/*
 * Looks up the four views of a ProfilePhotosAdapter photo row by resource id and stores them in
 * the holder's fields, then clears those fields on unbind. Each field is found as a required view
 * and then cast to the field's type. The field name is passed along, so a failed lookup or cast
 * names the field it was meant for.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ProfilePhotosAdapter$PhotoHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.ProfilePhotosAdapter$PhotoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.gallery_image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.video_hint_view, "field 'mVideoHindImage'");
    target.mVideoHindImage = finder.castView(view, R.id.video_hint_view, "field 'mVideoHindImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.card_view = finder.castView(view, R.id.card_view, "field 'card_view'");
  }

  /**
   * Nulls all four references so the holder drops its hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mVideoHindImage = null;
    target.tvTitle = null;
    target.card_view = null;
  }
}
