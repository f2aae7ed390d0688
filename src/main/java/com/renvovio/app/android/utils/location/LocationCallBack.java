/*
 * Callbacks a location provider uses to reach its host: supplying a Context, delivering new
 * locations, reporting connection failures and asking for location permission.
 */
package com.renvovio.app.android.utils.location;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface LocationCallBack {
    void onConnectionFailed(@NonNull ConnectionResult result);

    Context getContext();

    void onLocationChanged(Location location);

    void askForLocationPermission();

}
