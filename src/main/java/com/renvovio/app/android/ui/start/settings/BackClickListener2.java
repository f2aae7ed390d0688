package com.renvovio.app.android.ui.start.settings;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
  private LocationSettingsFragment fragment;

    BackClickListener2(LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Same back navigation as the hardware back key.
    this.fragment.getActivity().onBackPressed();
  }
}
