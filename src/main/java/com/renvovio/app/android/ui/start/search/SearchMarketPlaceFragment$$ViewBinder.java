/*
 * Finds each view of SearchMarketPlaceFragment's layout by id, casts it and assigns it to the
 * matching field, and attaches the click handler of the search cancel button. The fragment runs
 * bind after inflating its view through ButterKnife.bind, and unbind through ButterKnife.unbind
 * when the view is destroyed, so the fields are set only while the view exists.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class SearchMarketPlaceFragment$$ViewBinder<T extends SearchMarketPlaceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so each of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager_tab, "field 'titleIndicator'");
    target.titleIndicator = finder.castView(view, R.id.pager_tab, "field 'titleIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.loading_text_view, "field 'mLoadingTextView'");
    target.mLoadingTextView = finder.castView(view, R.id.loading_text_view, "field 'mLoadingTextView'");
    view = finder.findRequiredView(source, R.id.toolbar_serach_cancel, "field 'toolbarSerachCancel' and method 'onClick'");
    target.toolbarSerachCancel = finder.castView(view, R.id.toolbar_serach_cancel, "field 'toolbarSerachCancel'");
    // Clicks on the cancel button go through SearchMarketPlaceClickListener, which receives both
    // this binder and the fragment.
    view.setOnClickListener(new SearchMarketPlaceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.search_edit_text, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_edit_text, "field 'searchEditText'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.titleIndicator = null;
    target.mViewPager = null;
    target.llMain = null;
    target.mLoadingTextView = null;
    target.toolbarSerachCancel = null;
    target.toolbarTitle = null;
    target.searchEditText = null;
  }
}
