/*
 * Callback for a location refresh request that hands the response to the fragment's shared
 * handleLocationResponse, but only while the fragment is still added. Network failures are
 * ignored, with no toast and no change to any state.
 */
package com.renvovio.app.android.ui.start.settings;

import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LocationRefreshCallback implements Callback<WSResponse> {
  private LocationSettingsFragment fragment;

  LocationRefreshCallback(LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    // The guard keeps the shared handler from touching a fragment that is no longer attached.
    if (this.fragment.isAdded()) {
      LocationSettingsFragment.handleLocationResponse(this.fragment, response);
    }
  }

  @Override
  public final void onFailure(Call<WSResponse> call, Throwable t) {
  }
}
