/*
 * Reacts to one child option in the licence picker being checked or unchecked. On check it scrolls
 * the option toward the middle of the screen and recolours it. It then records a JSON description
 * of the choice at this listener's slot in the fragment's selectedChildNames. Once that list holds
 * at least the expected count of entries, it asks the fragment for the price of selectedId.
 * Unchecking only restores black text.
 */
package com.renvovio.app.android.ui.start.profile;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;

import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceWife;
import com.renvovio.app.android.datalayer.model.LicenceWifeChildJson;

final class LicenceChildCheckListener implements CompoundButton.OnCheckedChangeListener {
  private SelectLicenceFragment fragment;
  private HorizontalScrollView scrollView;
  private LicenceWife licenceWife;
  private LicenceWifeChildJson childJson;
  private int position, childCount;
  private long selectedId;

  LicenceChildCheckListener(SelectLicenceFragment fragment, HorizontalScrollView scrollView, LicenceWife item,
      LicenceWifeChildJson inner, int position, int selectedLicenceWifeCount, long selectedLicenceId) {
    this.fragment = fragment;
    this.scrollView = scrollView;
    this.licenceWife = item;
    this.childJson = inner;
    this.position = position;
    this.childCount = selectedLicenceWifeCount;
    this.selectedId = selectedLicenceId;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      int width = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
      // The scroll offset puts the button's centre under the screen's centre: a width of 1080, a
      // left edge of 900 and a button width of 200 give 900 - 540 + 100 = 460.
      int scrollByX = buttonView.getLeft() - (width / 2) + (buttonView.getWidth() / 2);
      scrollView.smoothScrollTo(scrollByX, 0);
      buttonView.setTextColor(fragment.getActivity().getResources().getColor(R.color.white_80));

      JsonObject object = new JsonObject();
      object.addProperty("licenceWifeName", licenceWife.getLicenceWifeName());
      // parseInt throws NumberFormatException if either id string is not a whole number.
      object.addProperty("licenceWifeChildId", Integer.parseInt(childJson.getChildId()));
      object.addProperty("licenceWifeId", Integer.parseInt(licenceWife.getLicenceWifeId()));
      object.addProperty("licenceWifeChildName", childJson.getChildName());

      // An empty list takes its first entry through add; after that, the slot at position is
      // replaced with set, which needs the list to already reach that index.
      if (fragment.selectedChildNames.size() == 0) {
        fragment.selectedChildNames.add(position, object.toString());
      } else {
        fragment.selectedChildNames.set(position, object.toString());
      }

      Log.i("licence", fragment.selectedChildNames.toString());
      if (fragment.selectedChildNames.size() >= childCount) {
        fragment.loadLicencePrice(selectedId);
      }
    } else {
      buttonView.setTextColor(fragment.getActivity().getResources().getColor(R.color.black));
    }
  }
}
