/*
 * Requests network and GPS location updates while the use_my_location preference is on;
 * updateUserLocation turns a fix into an address and sends it, with the stored access token, as
 * the user's current task preference. onStartCommand registers the two listeners, which are built
 * around this service. Without the preference, or when destroyed, the service removes its
 * listeners and stops itself.
 */
package com.renvovio.app.android.ui.start.job;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingService;
import com.renvovio.app.android.utils.AppUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateUserLocationService extends InjectingService {


    @Inject
    RenvoVioService service;
    @Inject
    Pref pref;
    /**
     * Set at the start of onStartCommand, before any listener is registered; updateUserLocation
     * uses it for the connectivity check and the Geocoder.
     */
    Context context;

    LocationManager locationManager = null;
    /**
     * Order matters: onStartCommand registers index 0 for GPS and index 1 for the network
     * provider, while onDestroy and updateUserLocation remove both.
     */
    UserLocationListener[] locationListeners = new UserLocationListener[]{
            new UserLocationListener(this, LocationManager.GPS_PROVIDER),
            new UserLocationListener(this, LocationManager.NETWORK_PROVIDER)
    };
    /**
     * Refreshed from the preference store in onStartCommand and twice in updateUserLocation, so
     * each fix sees the currently stored user.
     */
    UserDetails userDetails;

    // Handles a new location fix: stops listening when no user is stored, otherwise
    // resolves the address and sends it as the user's current task preference.
    static void updateUserLocation(UpdateUserLocationService locationService, Location location) {
        Log.e("LocationService", "getCusrrentUserLocation");
        try {
            // Without a connection or with the preference off, nothing happens and the listeners
            // stay registered.
            if (AppUtils.isInternetConnected(locationService.context)
                    && locationService.pref.getValue("use_my_location", false)) {
                locationService.userDetails = AppUtils.getUserDetails(locationService.pref);
                // No stored user: both listeners are unregistered, and the service is stopped only
                // if a removal throws.
                if (locationService.userDetails == null) {
                    if (locationService.locationManager != null) {
                        for (int i = 0; i < locationService.locationListeners.length; i++) {
                            try {
                                locationService.locationManager.removeUpdates(locationService.locationListeners[i]);
                            } catch (Exception ex) {
                                Log.i("LocationService", "fail to remove location listners, ignore", ex);
                                locationService.stopSelf();
                            }
                        }
                    }
                } else if (ActivityCompat.checkSelfPermission(locationService, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(locationService, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Fallback text for when geocoding fails or finds nothing, e.g. 51.5 and -0.12
                    // give 51.5,-0.12.
                    String address = location.getLatitude() + "," + location.getLongitude();
                    Log.d("LocationService", "location:: " + address);
                    try {
                        List<Address> addresses = new Geocoder(locationService.context, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && addresses.size() > 0) {
                            address = "";
                            // Joins every address line of the first result with commas, e.g. lines
                            // A and B give A,B; a result with no lines leaves an empty string.
                            for (int line = 0; line <= addresses.get(0).getMaxAddressLineIndex(); line++) {
                                address = address.isEmpty() ? addresses.get(0).getAddressLine(line)
                                        : address + "," + addresses.get(0).getAddressLine(line);
                            }
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // The request body is a one-element JSON array holding the fix, its resolved
                    // text, a radius of 50 and both availability flags set to true.
                    JSONObject object = new JSONObject();
                    object.put("preferedLattitude", location.getLatitude());
                    object.put("preferedLongitude", location.getLongitude());
                    object.put("preferedRadius", 50);
                    object.put("preferedLocation", address);
                    object.put("isUserAvailable", true);
                    object.put("isCurrentLocation", true);
                    JSONArray array = new JSONArray();
                    array.put(object);
                    Log.e("LocationService", "callApiToUpdateUserLocation called");
                    // User details are read again right before sending, so the request goes out
                    // only if a user is still stored.
                    locationService.userDetails = AppUtils.getUserDetails(locationService.pref);
                    if (locationService.userDetails != null) {
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                array.toString());
                        locationService.service.updateCurrentTaskPreference(locationService.pref.getValue("access_token", ""),
                                locationService.userDetails.getUserId(), body).enqueue(new UpdateLocationCallback(locationService));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind; the service works only through start requests.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        Log.e("LocationService", "onStartCommand");
        Log.e("LocationService", "initializeLocationManager");
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        Log.e("LocationService", "OnCreate");
        userDetails = AppUtils.getUserDetails(pref);
        if (pref.getValue("use_my_location", false)) {
            try {
                // Each provider is requested in its own try, so a missing or forbidden provider
                // does not block the other; both use a minimum interval of 10800000 ms, three
                // hours, and a minimum distance of 2000 m.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 10800000L, 2000.0F,
                        locationListeners[1]);
            } catch (SecurityException ex) {
                Log.i("LocationService", "fail to request location update, ignore", ex);
            } catch (IllegalArgumentException ex) {
                Log.d("LocationService", "network provider does not exist, " + ex.getMessage());
            }
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 10800000L, 2000.0F,
                        locationListeners[0]);
            } catch (SecurityException ex) {
                Log.i("LocationService", "fail to request location update, ignore", ex);
            } catch (IllegalArgumentException ex) {
                Log.d("LocationService", "gps provider does not exist " + ex.getMessage());
            }
        } else {
            // With the preference off nothing is registered and the service stops at once.
            stopLocationService();
        }
        // START_STICKY asks the system to restart the service after it is killed, calling
        // onStartCommand again.
        return START_STICKY;
    }


    private void stopLocationService() {
        // stopForeground(true) also removes any foreground notification before the service stops
        // itself.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Each listener is removed separately and failures are only logged, so one failed
            // removal does not skip the other.
            for (int i = 0; i < locationListeners.length; i++) {
                try {
                    locationManager.removeUpdates(locationListeners[i]);
                } catch (Exception ex) {
                    Log.i("LocationService", "fail to remove location listners, ignore", ex);
                }
            }
        }
        stopLocationService();
    }

}
