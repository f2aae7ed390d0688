/*
 * Binds the five views of the job list layout into JobPageListFragment's fields and clears them
 * again on unbind. Each lookup is required, so a layout lacking one of these ids fails binding
 * with the quoted field description instead of leaving a null field.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class JobPageListFragment$$ViewBinder<T extends JobPageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager_tab, "field 'titleIndicator'");
    target.titleIndicator = finder.castView(view, R.id.pager_tab, "field 'titleIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
    target.ivFilter = finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field lets the fragment drop its view references once its view is gone.
    target.toolbar = null;
    target.titleIndicator = null;
    target.mViewPager = null;
    target.ivFilter = null;
    target.ivBack = null;
  }
}
