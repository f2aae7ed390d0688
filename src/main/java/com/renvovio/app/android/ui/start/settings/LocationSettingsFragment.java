/*
 * Lets the user manage preferred locations stored on the server and choose whether the device's
 * own location is used. On view creation it reads the saved user, sets up the toolbar and an
 * initially hidden list, and restores the switch from the "use_my_location" preference. It then
 * fetches the task preferences with getTaskPreferences. Adding a place (request code 1) and
 * editing one (request code 3) go through the Places picker and post a one-element JSON array;
 * deleting goes through deleteSelectedLocation. Turning the switch on may first request
 * fine-location permission (request code 2) and then starts UpdateUserLocationService; turning it
 * off stops that service and the location updates.
 */
package com.renvovio.app.android.ui.start.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TaskPreference;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.LocationAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.job.UpdateUserLocationService;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.location.FusedLocationProvider;
import com.renvovio.app.android.utils.location.LocationCallBack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class LocationSettingsFragment extends BaseFragment implements LocationCallBack {

    @Inject RenvoVioService renvoVioService;
    @Inject Pref pref;

    @Bind(R.id.current_location_switch_compat) SwitchCompat mUseMyLocationSwitchCompat;
    @Bind(R.id.current_location_time_label) TextView mCurrentLocationTimeLabel;
    @Bind(R.id.current_location_time_view) TextView mCurrentLocationTimeView;
    @Bind(R.id.current_location_text_view) TextView mCurrentLocationTextView;
    @Bind(R.id.rvLocation) RecyclerView rvLocation;
    @Bind(R.id.rlNoLocationAvailable) RelativeLayout rlNoLocationAvailable;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.ivFilter) ImageView ivFilter;

    /**
     * Built in onCreate, so it exists for every later lifecycle call; it is given this fragment,
     * which implements LocationCallBack.
     */
    private FusedLocationProvider locationProvider;

    LocationAdapter locationAdapter;
    List<TaskPreference> taskPreferences;
    UserDetails userDetails;
    /**
     * Sent as "id" when an edited place comes back under request code 3.
     */
    int selectedLocationId;
    /**
     * Passed unchanged to every analytics call in this class; it starts at 0.
     */
    int trackingPosition = 0;
    /**
     * When above 0, switching device location off also deletes this location on the server.
     */
    int pendingLocationId = 0;

    /**
     * Sends the delete for locationId; the location text goes on to the callback that handles the
     * reply.
     */
    static void requestDeleteLocation(LocationSettingsFragment fragment, int locationId, String location) {
        fragment.deleteLocation(locationId, location);
    }

    // Asks the user whether the selected location should be edited or deleted
    static void showLocationOptionsDialog(LocationSettingsFragment fragment, String location, long locationId) {
        // The message is the fixed prompt with the location text appended directly, and the two
        // buttons use the edit and delete labels. Both listeners hold this fragment, and the
        // confirm listener also gets the location text.
        AppUtils.showMessageDialog(fragment.getActivity(), "",
                fragment.getActivity().getResources().getString(R.string.delete_edit_selected_location_msg) + location,
                fragment.getActivity().getResources().getString(R.string.edit),
                fragment.getActivity().getResources().getString(R.string.delete), true, true,
                new LocationDialogDismissListener(fragment), new LocationConfirmListener(fragment, location));
    }

    /**
     * Checks run in a fixed order. HTTP 500 logs the user out. Any other non-2xx status shows a
     * generic error. A 2xx reply with no body, or with isError set, shows the server message only
     * if it is non-empty. A clean reply reloads the list. The 500 test must come first because
     * isSuccessful is false for 500, which would otherwise show the generic toast; a 200 with
     * isError true and an empty message shows nothing at all.
     */
    static void handleLocationResponse(LocationSettingsFragment fragment, Response<WSResponse> response) {
        if (response.code() == 500) {
            AppUtils.logout(fragment.getActivity(), fragment.pref);
        } else if (!response.isSuccessful()) {
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        } else if (response.body() == null || response.body().isError()) {
            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                fragment.showToast(response.body().getMessage());
            }
        } else if (response.isSuccessful() && !response.body().isError()) {
            fragment.loadTaskPreferences(false);
        }
    }

    /**
     * Refetches the list from the server through loadTaskPreferences.
     */
    static void reloadTaskPreferences(LocationSettingsFragment fragment, boolean isLoadNews) {
        fragment.loadTaskPreferences(false);
    }

    /**
     * Opens the picker under request code 3, so onActivityResult handles the result as an edit
     * that uses selectedLocationId.
     */
    static void openEditPlacePicker(LocationSettingsFragment fragment, int locationId) {
        fragment.openPlacePicker(3);
    }

    /**
     * With no connection it only shows a toast and leaves the list as it is. Otherwise it fetches
     * with the stored access token and the user id, so userDetails must already be loaded.
     * isLoadNews only travels on to LocationPreferencesCallback.
     */
    private void loadTaskPreferences(boolean isLoadNews) {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            renvoVioService.getTaskPreferences(pref.getValue("access_token", ""), userDetails.getUserId())
                    .enqueue(new LocationPreferencesCallback(this, isLoadNews));
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_filter;
    }

    /**
     * The provider starts only while the "use_my_location" preference is true. onStop makes the
     * same check, so the two calls stay paired as long as the preference does not change between
     * them.
     */
    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Location listing screen", AppUtils.getUserId(pref));
        if (pref.getValue("use_my_location", false)) {
            locationProvider.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pref.getValue("use_my_location", false)) {
            locationProvider.onStop();
        }
    }

    /**
     * Unlike onStart and onStop, this runs whatever the preference says, matching the
     * unconditional build in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationProvider.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskPreferences = new ArrayList<>();
        setHasOptionsMenu(true);
        // The Google client is built once per fragment instance, before onStart can ask the
        // provider to start.
        locationProvider = new FusedLocationProvider(this);
        locationProvider.buildGoogleClient();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loaded before anything here needs the user id, including the loadTaskPreferences call at
        // the end of this method.
        userDetails = AppUtils.getUserDetails(pref);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();

        // The title view is looked up in the hosting activity's layout rather than the fragment's,
        // so the activity must contain R.id.toolbar_title.
        TextView toolbar_title = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.location_setting).toUpperCase());
        appCompatActivity.setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar_title.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        // The filter icon is reused as a back button with its own click listener.
        ivFilter.setImageResource(R.drawable.ic_back);
        ivFilter.setOnClickListener(new LocationSettingsBackClickListener(this));

        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_DETAIL.toString());

        Typeface avenirFont = ResourcesCompat.getFont(getContext(), R.font.avenir_black);
        mUseMyLocationSwitchCompat.setTypeface(avenirFont);


        // The list starts hidden behind the empty-state layout, and the adapter is given the
        // taskPreferences list created in onCreate.
        rlNoLocationAvailable.setVisibility(View.VISIBLE);
        rvLocation.setVisibility(View.GONE);
        locationAdapter = new LocationPreferenceAdapter(this, this.getContext(), taskPreferences);

        rvLocation.setHasFixedSize(true);
        rvLocation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvLocation.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.gray_80)).build());
        rvLocation.setAdapter(locationAdapter);

        // Restores the switch from the saved preference. When the preference is on, it also
        // repeats the permission check and the service start.
        if (pref.getValue("use_my_location", false)) {
            mUseMyLocationSwitchCompat.setChecked(true);
            enableDeviceLocation();
        } else
            mUseMyLocationSwitchCompat.setChecked(false);

        loadTaskPreferences(false);
    }

    /**
     * Without fine-location permission it only requests it under code 2 and leaves the preference
     * untouched; onRequestPermissionsResult does the rest. With permission it saves the preference
     * as true, starts UpdateUserLocationService and starts the provider.
     */
    private void enableDeviceLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        } else {
            pref.setValue("use_my_location", true);

            Intent intent = new Intent(getActivity(), UpdateUserLocationService.class);
            getActivity().startService(intent);
            locationProvider.onStart();

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // A grant needs a non-empty result whose first entry is granted; an empty array,
                // as returned when the request is interrupted, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // This path resumes the provider, whereas the already-granted path in
                    // enableDeviceLocation starts it.
                    locationProvider.onResume();
                    pref.setValue("use_my_location", true);
                    Intent intent = new Intent(getActivity(), UpdateUserLocationService.class);
                    getActivity().startService(intent);
                } else {
                    // If the switch was checked, unchecking it here also fires its check listener.
                    mUseMyLocationSwitchCompat.setChecked(false);
                    pref.setValue("use_my_location", false);
                    showToast(getResources().getString(R.string.allow_application_to_use_your_current_location));
                }
                break;
            }
            default:
                break;

        }
    }

    @Override
    public void askForLocationPermission() {
    }

    /**
     * Does nothing, so a connection failure reported by the provider is not shown to the user.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Turning the switch on goes through enableDeviceLocation. Turning it off logs "Off" with the
     * trimmed current-location text, stops updates, clears the preference and stops
     * UpdateUserLocationService. When pendingLocationId is above 0, it also deletes that location,
     * passing an empty location label.
     */
    @OnCheckedChanged(R.id.current_location_switch_compat)
    void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            enableDeviceLocation();
        } else {

            AnalyticsEvents.logJobPreferenceCurrentLocation(userDetails.getUserId(), "Off", mCurrentLocationTextView.getText().toString().trim(), trackingPosition);
            locationProvider.stopLocationUpdates();
            pref.setValue("use_my_location", false);
            Intent intent = new Intent(getActivity(), UpdateUserLocationService.class);
            getActivity().stopService(intent);

            if (pendingLocationId > 0)
                deleteLocation(pendingLocationId, "");
        }
    }

    /**
     * Coordinates are stored as decimal strings. Any exception, such as one from a null location,
     * is printed, and the remaining steps still run. After each fix the switch is disabled, so the
     * user cannot toggle it until something enables it again, and the list is refetched with
     * isLoadNews true.
     */
    @Override
    public void onLocationChanged(Location mCurrentLocation) {
        try {
            pref.setValue("DeviceLatitude", String.valueOf(mCurrentLocation.getLatitude()));
            pref.setValue("DeviceLongitude", String.valueOf(mCurrentLocation.getLongitude()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mUseMyLocationSwitchCompat.setEnabled(false);
        loadTaskPreferences(true);
    }

    /**
     * Only add_location_text is bound here; it opens the picker under request code 1, which
     * onActivityResult treats as a new location.
     */
    @OnClick(R.id.add_location_text)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_location_text:
                openPlacePicker(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing happens unless the result is RESULT_OK. Code 1 posts the picked place as a new
        // entry through updateTaskPreference; code 3 posts the same fields plus "id" through
        // updateSelectedLocation. Both send a one-element JSON array with radius 50,
        // isUserAvailable true and isCurrentLocation false. Any exception while building or
        // sending is caught and dropped, so such a failure gives the user no feedback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Reads the chosen place out of the returned intent.
                final Place place = PlacePicker.getPlace(data, getActivity());
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("preferedLattitude", place.getLatLng().latitude);
                    jsonObject.put("preferedLongitude", place.getLatLng().longitude);
                    jsonObject.put("preferedRadius", 50);
                    jsonObject.put("preferedLocation", place.getAddress());
                    jsonObject.put("isUserAvailable", true);
                    jsonObject.put("isCurrentLocation", false);

                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(jsonObject);
                    // Logged before the request is sent, so the event is recorded even if the
                    // server call later fails.
                    AnalyticsEvents.logJobPreferenceAddLocation(userDetails.getUserId(), place.getAddress().toString(), trackingPosition);
                    // The body is the array's JSON text, sent with a UTF-8 JSON media type.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());

                    renvoVioService.updateTaskPreference(pref.getValue("access_token", ""), userDetails.getUserId(), requestBody)
                            .enqueue(new LocationSaveCallback(this));

                } catch (Exception ignored) {
                }
            } else if (requestCode == 3) {
                if (resultCode == Activity.RESULT_OK) {
                    final Place selectedPlace = PlacePicker.getPlace(data, getActivity());
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("preferedLattitude", selectedPlace.getLatLng().latitude);
                        jsonObject.put("preferedLongitude", selectedPlace.getLatLng().longitude);
                        jsonObject.put("preferedRadius", 50);
                        jsonObject.put("preferedLocation", selectedPlace.getAddress());
                        jsonObject.put("isUserAvailable", true);
                        jsonObject.put("isCurrentLocation", false);
                        // Tells the server which stored location to replace; the value comes from
                        // the field, not from the picker.
                        jsonObject.put("id", selectedLocationId);

                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(jsonObject);


                        AnalyticsEvents.logJobPreferenceEditLocation(userDetails.getUserId(), selectedPlace.getAddress().toString(), trackingPosition);

                        RequestBody requestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());


                        renvoVioService.updateSelectedLocation(pref.getValue("access_token", ""), userDetails.getUserId(), requestBody)
                                .enqueue(new LocationRefreshCallback(this));


                    } catch (Exception e) {
                    }
                }

            }
        }
    }

    /**
     * The request code decides how onActivityResult treats the result: 1 adds and 3 edits. If Play
     * services are unavailable, a toast is shown instead. On either failure no activity starts, so
     * onActivityResult is not reached.
     */
    private void openPlacePicker(int requestCode) {
        PlacePicker.IntentBuilder intentBuilder = new PlacePicker.IntentBuilder();
        Intent intent;
        try {
            intent = intentBuilder.build(getActivity());
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), getActivity(), 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            showToast(getResources().getString(R.string.google_play_not_available));
        }
    }


    /**
     * The parameter shadows the selectedLocationId field, so the id passed in is the one deleted.
     * The location text goes to LocationUpdateCallback for handling the reply.
     */
    private void deleteLocation(int selectedLocationId, String location) {
        renvoVioService.deleteSelectedLocation(pref.getValue("access_token", ""), userDetails.getUserId(), selectedLocationId)
                .enqueue(new LocationUpdateCallback(this, location));
    }
}
