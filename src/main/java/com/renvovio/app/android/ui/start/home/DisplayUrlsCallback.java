/*
 * Retrofit callback for the display-URL request; on a usable response it stores each link's
 * address in the fragment's Pref, keyed by the link's name.
 */
package com.renvovio.app.android.ui.start.home;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.DisplayURLWSResponse;
import com.renvovio.app.android.datalayer.model.RenvovioLink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DisplayUrlsCallback
  implements Callback<DisplayURLWSResponse>
{
  private CameraFragment fragment;
  
  DisplayUrlsCallback(CameraFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onFailure(Call<DisplayURLWSResponse> call, Throwable error)
  {
    // Failures are only logged, and only while the fragment is attached.
    if (this.fragment.isAdded()) {
      Log.e("ERROR:", "Error" + error.getMessage());
    }
  }
  
  @Override
  public final void onResponse(Call<DisplayURLWSResponse> call, Response<DisplayURLWSResponse> response)
  {
    // Stores nothing if the fragment is detached, the HTTP status failed, the body is null or the
    // body flags an error; body() is null-checked before isError is called on it.
    if (this.fragment.isAdded() && response.isSuccessful() && response.body() != null && !response.body().isError()
        && response.isSuccessful() && !response.body().isError())
    {
      for (RenvovioLink link : response.body().getRenvovioLinks())
      {
        this.fragment.pref.setValue(link.getRenvovioLinkName(), link.getRenvovioLinkAddress());
      }
    }
  }
}
