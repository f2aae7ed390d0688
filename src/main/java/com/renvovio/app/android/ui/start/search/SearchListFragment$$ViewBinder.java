/*
 * Copies six views from the search list layout into the fragment's fields, and clears them again
 * when unbound. The views are bound while the view is created and cleared when it is torn down, so
 * fields may be null between unbind and the next bind.
 */
package com.renvovio.app.android.ui.start.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

/**
 * Binds the search list views: the result grid, the empty message, the refresh layout and the
 * three sort chips.
 */
public class SearchListFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.search.SearchListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    target.mGalleryRecyclerView = (CustomRecyclerView) finder.castView(view, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_textview, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.rbRecent, "field 'rbRecent'");
    target.rbRecent = (RadioButton) finder.castView(view, R.id.rbRecent, "field 'rbRecent'");
    view = finder.findRequiredView(source, R.id.rbViewed, "field 'rbViewed'");
    target.rbViewed = (RadioButton) finder.castView(view, R.id.rbViewed, "field 'rbViewed'");
    view = finder.findRequiredView(source, R.id.rbLiked, "field 'rbLiked'");
    target.rbLiked = (RadioButton) finder.castView(view, R.id.rbLiked, "field 'rbLiked'");
  }

  @Override
  public void unbind(T target) {
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mSwipeLayout = null;
    target.rbRecent = null;
    target.rbViewed = null;
    target.rbLiked = null;
  }
}
