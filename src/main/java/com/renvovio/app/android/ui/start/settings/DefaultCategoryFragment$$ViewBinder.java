/*
 * Binds the category grid to rvCategory and wires the save button to a SaveClickListener that
 * calls the fragment's onClick. unbind clears only rvCategory, because the button is never stored
 * in a field; its listener stays attached.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class DefaultCategoryFragment$$ViewBinder<T extends DefaultCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.rvCategory, "field 'rvCategory'");
    target.rvCategory = finder.castView(view, R.id.rvCategory, "field 'rvCategory'");
    view = finder.findRequiredView(source, R.id.btnSaveCategory, "method 'onClick'");
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.rvCategory = null;
  }
}
