/*
 * Binds AddTitleFragment's title field and attaches a click listener to its save button; unbind
 * clears only the field reference and leaves the listener on the button.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;

public class AddTitleFragment$$ViewBinder<T extends AddTitleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_title_edit_text, "field 'mPhotoTitleEditText'");
    // castView converts the found view to the field's declared EditText type, naming the field if
    // that fails.
    target.mPhotoTitleEditText = finder.castView(view, R.id.photo_title_edit_text, "field 'mPhotoTitleEditText'");
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view.setOnClickListener(new AddTitleClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mPhotoTitleEditText = null;
  }
}
