/*
 * Wires the description fragment's views from a view source: bind looks up the required
 * description edit text and stores it on the target, then attaches a click listener to the save
 * button that holds this binder and the target. unbind clears only the stored edit-text field.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class AddDescriptionFragment$$ViewBinder <T extends AddDescriptionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_description_edit_text, "field 'mPhotoDescriptionEditText'");
    target.mPhotoDescriptionEditText = finder.castView(view, R.id.photo_description_edit_text, "field 'mPhotoDescriptionEditText'");
    // The save button is looked up only to receive its listener and is never stored on the target,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view.setOnClickListener(
      new AddDescriptionClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mPhotoDescriptionEditText = null;
  }
}
