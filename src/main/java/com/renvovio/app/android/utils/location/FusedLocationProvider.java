package com.renvovio.app.android.utils.location;

import android.Manifest;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class FusedLocationProvider implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>, LocationListener, LocationInterface {

    /**
     * Requested interval for active updates; the fastest interval below is derived from it, so
     * 3000 gives 1500 ms.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 3000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private static final String TAG = FusedLocationProvider.class.getSimpleName();
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;
    protected Location mCurrentLocation;
    private static final String KEY_LAST_LOCATION = "LAST_LOCATION";
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationCallBack mLocationCallBack;

    public FusedLocationProvider(LocationCallBack locationCallBack) {
        this.mLocationCallBack = locationCallBack;
    }

    /**
     * Builds a GoogleApiClient for the location services API, then sets up the location request
     * and the location settings request.
     */
    @Override
    public void buildGoogleClient() {
        Log.d(TAG, "[buildGoogleClient]");
        // Building runs only once; a second call keeps the existing client, request and settings
        // request.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mLocationCallBack.getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // The location request must exist before the settings request is built, since the
            // settings request copies it in.
            createLocationRequest();
            buildLocationSettingsRequest();
        }
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    public void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Update location if API connected
     */
    @Override
    public void onResume() {
        Log.d(TAG, "[onResume]");
        // Assumes buildGoogleClient has already run; otherwise mGoogleApiClient is null here.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        } else {
            Log.d(TAG, "[onResume] API Not connected");
        }
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} method, with the results provided through a {@code PendingResult}.
     */
    public void checkLocationSettings() {
        Log.d(TAG, "[checkLocationSettings]");
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        mGoogleApiClient, mLocationSettingsRequest);
        // The result arrives later in onResult, which starts updates only when settings are
        // satisfied.
        result.setResultCallback(this);
    }

    /**
     * Stop location update if API connected
     */

    @Override
    public void onPause() {
        Log.d(TAG, "[onPause]");
        // Removing updates is only possible on a connected client; a disconnected client has none
        // to remove.
        if (mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }


    /**
     * Disconnect API on activity stop
     */

    @Override
    public void onStop() {
        Log.d(TAG, "[onStop]");
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Connect API on activity start
     */
    @Override
    public void onStart() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "[onDestroy]");
        // Dropping the callback stops location results from reaching a destroyed screen; the other
        // callers below still dereference it without a null check.
        mLocationCallBack = null;
    }

    @Override
    public void onSavedInstance(Bundle outState) {
        Log.d(TAG, "[onSavedInstance]");
        // Nothing is saved when no location has been seen yet, so restore finds no key.
        if (mCurrentLocation != null) {
            outState.putParcelable(KEY_LAST_LOCATION, mCurrentLocation);
        }
    }

    @Override
    public void onRestoreInstance(Bundle savedInstanceState) {
        Log.d(TAG, "[onRestoreInstance]");
        // A saved location is restored only if one was stored; a restored location makes
        // onConnected skip the last-known lookup.
        if (savedInstanceState.containsKey(KEY_LAST_LOCATION)) {
            mCurrentLocation = savedInstanceState.getParcelable(KEY_LAST_LOCATION);
        }
    }


    /**
     * Sets up the location request with high accuracy priority and the update intervals
     * defined above.
     */
    protected void createLocationRequest() {
        Log.d(TAG, "[createLocationRequest]");
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    protected void startLocationUpdates() {
        Log.d(TAG, "[startLocationUpdates]");
        // Updates are requested only on a connected client; when not connected this call does
        // nothing.
        if (mGoogleApiClient.isConnected()) {
            // Without permission the callback is asked to obtain it and no updates are requested.
            if (!hasLocationPermission()) {
                Log.i(TAG, "startLocationUpdates: Location permission is off");
                mLocationCallBack.askForLocationPermission();
            } else {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        }
    }

    private boolean hasLocationPermission() {
        Log.d(TAG, "[hasLocationPermission]");
        // Either fine or coarse permission is enough to request updates.
        return ActivityCompat.checkSelfPermission(mLocationCallBack.getContext(), Manifest.permission
                .ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mLocationCallBack.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void stopLocationUpdates() {
        Log.d(TAG, "[stopLocationUpdates]");
        if ((mGoogleApiClient != null) && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }


    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        Log.d(TAG, "[onConnected]");
        // Provides a simple way of getting a device's location and is well suited for
        // applications that do not require a fine-grained location and that do not need location
        // updates. Gets the best and most recent location currently available, which may be null
        // in rare cases when a location is not available.

        if (mCurrentLocation == null) {
            // Without permission the settings check is skipped entirely, so updates never start
            // from this path.
            if (!hasLocationPermission()) {
                mLocationCallBack.askForLocationPermission();
                Log.i(TAG, "onConnected: Location permission is off");
                return;
            } else {
                // The last known location may be null; the settings check still runs afterwards.
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
        }
        // The settings check runs even when a location was restored, and its success is what
        // starts updates.
        checkLocationSettings();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "[onConnectionSuspended]");
        // Reconnecting right away; onConnected then runs the permission and settings steps again.
        mGoogleApiClient.connect();
    }

    /**
     * Runs when there is a error connecting the client to the service.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
        mLocationCallBack.onConnectionFailed(result);
    }

    /**
     * Stores the new location and forwards it to the callback.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Kept so it can be saved in onSavedInstance and reused after recreation.
        mCurrentLocation = location;
        if (mLocationCallBack != null) {
            mLocationCallBack.onLocationChanged(location);
        }
    }

    /**
     * Processes the result of the location settings check. The LocationSettingsResult
     * object can be used to determine if the location settings are adequate for the location
     * request, and to retrieve more information about the state of the location settings.
     */
    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        Log.d(TAG, "[onResult]");
        final Status status = locationSettingsResult.getStatus();
        // Status codes not listed here are ignored and no updates start.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i(TAG, "All location settings are satisfied.");
                startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    if (mLocationCallBack.getContext() instanceof AppCompatActivity) {
                        // Request code 1 is what the activity receives in onActivityResult for
                        // this dialog.
                        status.startResolutionForResult((AppCompatActivity) mLocationCallBack.getContext(), 1);
                    } else {
                        Toast.makeText(mLocationCallBack.getContext(), "Please enable location service from Setting", Toast
                                .LENGTH_LONG)
                                .show();
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                } catch (Exception e) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }

    }


}
