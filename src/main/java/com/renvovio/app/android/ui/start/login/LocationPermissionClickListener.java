/*
 * Debounced click listener that passes clicks on bound views to the location-permission fragment's
 * onClick, which handles each view.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LocationPermissionClickListener  extends DebouncingOnClickListener {
  private LocationPermissionFragment fragment;

   LocationPermissionClickListener(LocationPermissionFragment$$ViewBinder binder, LocationPermissionFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
   this.fragment.onClick(view);
  }
}
