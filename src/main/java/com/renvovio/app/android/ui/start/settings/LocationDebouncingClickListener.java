/*
 * ButterKnife click listener that forwards view clicks to the location settings fragment's
 * onClick. The base class drops repeat clicks that arrive before its debounce resets.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LocationDebouncingClickListener extends DebouncingOnClickListener {
  private LocationSettingsFragment fragment;

    LocationDebouncingClickListener(LocationSettingsFragment$$ViewBinder binder, LocationSettingsFragment fragment) {
    super();
    this.fragment = fragment;
  }


  @Override
  public final void doClick(View v) {
    this.fragment.onClick(v);
  }
}
