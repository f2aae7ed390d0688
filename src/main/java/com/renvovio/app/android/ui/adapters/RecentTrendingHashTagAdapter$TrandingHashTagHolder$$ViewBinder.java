/*
 * Binds the two text views of a trending hashtag row: about_text_view goes into mTitleTextView and
 * desc_text_view goes into mDescTextView. Each is found as a required view and then cast to the
 * field's type. unbind nulls both fields so the holder drops its view references.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class RecentTrendingHashTagAdapter$TrandingHashTagHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.RecentTrendingHashTagAdapter$TrandingHashTagHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_text_view, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.about_text_view, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.desc_text_view, "field 'mDescTextView'");
    target.mDescTextView = finder.castView(view, R.id.desc_text_view, "field 'mDescTextView'");
  }

  @Override public void unbind(T target) {
    target.mTitleTextView = null;
    target.mDescTextView = null;
  }
}
