/*
 * Connects a LicenceAdapter$RecyclerViewHolders to its card. bind looks up the name TextView, the
 * photo ImageView and the CardView by resource id, each as a required view, and casts them into
 * the holder's fields. unbind nulls the same three fields.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class LicenceAdapter$RecyclerViewHolders$$ViewBinder<T extends LicenceAdapter$RecyclerViewHolders> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.licence_name, "field 'licenceName'");
    target.licenceName = finder.castView(view, R.id.licence_name, "field 'licenceName'");
    view = finder.findRequiredView(source, R.id.licence_photo, "field 'licenceImage'");
    target.licenceImage = finder.castView(view, R.id.licence_photo, "field 'licenceImage'");
    // The card root found here is the view that LicenceAdapter animates on each bind.
    view = finder.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.card_view = finder.castView(view, R.id.card_view, "field 'card_view'");
  }

  @Override public void unbind(T target) {
    target.licenceName = null;
    target.licenceImage = null;
    target.card_view = null;
  }
}
