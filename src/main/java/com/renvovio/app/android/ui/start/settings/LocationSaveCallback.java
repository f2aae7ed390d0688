/*
 * Callback for saving a location that passes the response to the same handleLocationResponse used
 * by refresh, provided the fragment is still added. A network failure does nothing at all, so the
 * user sees no error.
 */
package com.renvovio.app.android.ui.start.settings;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LocationSaveCallback implements Callback<WSResponse> {
  private LocationSettingsFragment fragment;

  LocationSaveCallback(LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    // Without this check, a late reply would run the handler against a detached fragment.
    if (this.fragment.isAdded()) {
      LocationSettingsFragment.handleLocationResponse(this.fragment, response);
    }
  }

  @Override
  public final void onFailure(Call<WSResponse> call, Throwable t) {
  }
}
