/*
 * Binds the location screen's toolbar, back icon, device-location switch, its time and text
 * labels, the location list and the empty-state layout into the fragment's fields with
 * ButterKnife. The switch gets a LocationSwitchListener for check changes, and the add-location
 * text gets a LocationDebouncingClickListener; both listeners hold the fragment. Any id missing
 * from the layout makes findRequiredView fail, and the message names the field.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class LocationSettingsFragment$$ViewBinder<T extends LocationSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
    target.ivFilter = finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
    // One lookup serves both the field and the check listener, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.current_location_switch_compat, "field 'mUseMyLocationSwitchCompat' and method 'onCheckChanged'");
    target.mUseMyLocationSwitchCompat = finder.castView(view, R.id.current_location_switch_compat, "field 'mUseMyLocationSwitchCompat'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LocationSwitchListener(this, target));
    view = finder.findRequiredView(source, R.id.current_location_time_label, "field 'mCurrentLocationTimeLabel'");
    target.mCurrentLocationTimeLabel = finder.castView(view, R.id.current_location_time_label, "field 'mCurrentLocationTimeLabel'");
    view = finder.findRequiredView(source, R.id.current_location_time_view, "field 'mCurrentLocationTimeView'");
    target.mCurrentLocationTimeView = finder.castView(view, R.id.current_location_time_view, "field 'mCurrentLocationTimeView'");
    view = finder.findRequiredView(source, R.id.current_location_text_view, "field 'mCurrentLocationTextView'");
    target.mCurrentLocationTextView = finder.castView(view, R.id.current_location_text_view, "field 'mCurrentLocationTextView'");
    view = finder.findRequiredView(source, R.id.rvLocation, "field 'rvLocation'");
    target.rvLocation = finder.castView(view, R.id.rvLocation, "field 'rvLocation'");
    view = finder.findRequiredView(source, R.id.rlNoLocationAvailable, "field 'rlNoLocationAvailable'");
    target.rlNoLocationAvailable = finder.castView(view, R.id.rlNoLocationAvailable, "field 'rlNoLocationAvailable'");
    view = finder.findRequiredView(source, R.id.add_location_text, "method 'onClick'");
    view.setOnClickListener(new LocationDebouncingClickListener(this, target));
  }

  /**
   * Clears the eight stored fields; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivFilter = null;
    target.mUseMyLocationSwitchCompat = null;
    target.mCurrentLocationTimeLabel = null;
    target.mCurrentLocationTimeView = null;
    target.mCurrentLocationTextView = null;
    target.rvLocation = null;
    target.rlNoLocationAvailable = null;
  }
}
