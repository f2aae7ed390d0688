/*
 * When a saved licence is checked, asks the fragment for its price and records the licence's
 * parent path both in licencePathString and as the cart button's tag; unchecking does nothing.
 */
package com.renvovio.app.android.ui.start.profile;

import android.widget.CompoundButton;

import com.renvovio.app.android.datalayer.model.SavedLicence;

final class SavedLicenceCheckListener implements CompoundButton.OnCheckedChangeListener {
  private SelectLicenceFragment fragment;
  private SavedLicence licence;

  SavedLicenceCheckListener(SelectLicenceFragment fragment, SavedLicence item) {
    this.fragment = fragment;
    this.licence = item;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      fragment.loadSavedLicencePrice(licence);
      fragment.licencePathString = licence.getLicenceParent();
      fragment.mAddCartButton.setTag(fragment.licencePathString);
    }
  }
}
