/*
 * LocationListener for UpdateUserLocationService. Each new fix is copied into a local Location and
 * sent through UpdateUserLocationService.updateUserLocation. It is then saved to the service's
 * prefs as latitude and longitude strings. Provider state changes are only logged.
 */
package com.renvovio.app.android.ui.start.job;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

final class UserLocationListener implements LocationListener {
    private UpdateUserLocationService service;
    /**
     * Starts as an empty Location tagged with the provider name, and each fix overwrites it.
     */
    private Location lastLocation;

    public UserLocationListener(UpdateUserLocationService service, String provider) {
        this.service = service;
        Log.e("LocationService", "LocationListener " + provider);
        this.lastLocation = new Location(provider);
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.lastLocation.set(location);
        if (location != null) {
            // The update goes out before the prefs are written, so a pref failure does not stop
            // it.
            UpdateUserLocationService.updateUserLocation(this.service, location);
            try {
                // Coordinates are stored as decimal strings under DeviceLatitude and
                // DeviceLongitude. An exception is printed and swallowed.
                this.service.pref.setValue("DeviceLatitude", String.valueOf(location.getLatitude()));
                this.service.pref.setValue("DeviceLongitude", String.valueOf(location.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Log.e("LocationService", "onProviderDisabled: " + provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Log.e("LocationService", "onProviderEnabled: " + provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("LocationService", "onStatusChanged: " + provider);
    }
}
