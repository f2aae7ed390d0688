/*
 * Lets the user manage the locations used to filter tasks: a switch for following the device's
 * current location, plus a list of picked places that can be added, edited or deleted.
 * onViewCreated sets up the toolbar and list, restores the switch from the stored
 * "use_my_location" flag, then loads preferences from the server. Turning the switch on goes
 * through a permission request (code 2) before UpdateUserLocationService and the location provider
 * are started. Each location fix is saved to Pref and triggers a reload. Place picker results with
 * code 1 add a location and with code 3 edit one. Server replies are handled by the
 * JobFilter*Callback classes.
 */
package com.renvovio.app.android.ui.start.job;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.LocationAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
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

public class JobFilterFragment extends BaseFragment
	implements
		LocationCallBack {
	/**
	 * Created and built in onCreate and released in onDestroy. In between, it is started and
	 * stopped only while the stored flag is true.
	 */
	private FusedLocationProvider locationProvider;
	/**
	 * Sent with every analytics event in this class. Nothing here changes it from 0.
	 */
	int trackingSource = 0;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.ivFilter)
	ImageView ivFilter;

	@Inject
	Pref pref;

	@Inject
	RenvoVioService renvoVioService;
	@Bind(R.id.current_location_switch_compat)
	SwitchCompat mUseMyLocationSwitchCompat;

	@Bind(R.id.other_location_text)
	TextView mOtherLocations;
	@Bind(R.id.current_location_time_label)
	TextView mCurrentLocationTimeLabel;
	@Bind(R.id.current_location_time_view)
	TextView mCurrentLocationTimeView;
	@Bind(R.id.current_location_text_view)
	TextView mCurrentLocationTextView;
	@Bind(R.id.add_location_text)
	TextView mAddNewLocation;
	@Bind(R.id.rvLocation)
	RecyclerView rvLocation;
	@Bind(R.id.rlNoLocationAvailable)
	RelativeLayout rlNoLocationAvailable;
	UserDetails userDetails;
	/**
	 * This same list instance is handed to the adapter, so anything that fills it changes what
	 * rvLocation shows.
	 */
	List<TaskPreference> taskPreferences;
	LocationAdapter locationAdapter;
	/**
	 * A value above 0 makes turning the switch off also delete that location on the server. 0
	 * means there is nothing to delete.
	 */
	int locationIdToDelete = 0;
	/**
	 * Sent as "id" when an edit result (request code 3) arrives, so the server knows which entry
	 * to replace.
	 */
	int editingLocationId;

	@Override
	public final Integer getLayoutResId() {
		return R.layout.fragment_job_filter;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list must exist before onViewCreated builds the adapter around it.
		taskPreferences = new ArrayList<TaskPreference>();
		setHasOptionsMenu(true);
		locationProvider = new FusedLocationProvider(this);
		locationProvider.buildGoogleClient();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Every server call and analytics event below reads the user id from this, so they depend
		// on onViewCreated having run.
		userDetails = AppUtils.getUserDetails(pref);
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		((TextView) getActivity().findViewById(R.id.toolbar_title))
				.setText(getString(R.string.task_filters).toUpperCase());
		activity.setSupportActionBar(toolbar);
		toolbar.setContentInsetsAbsolute(0, 0);
		ivFilter.setOnClickListener(new JobFilterBackClickListener(this));
		CommonUtils.trackScreen(SCREEN_NAME.JOB_FILTER.toString());
		Typeface tfBold = ResourcesCompat.getFont(getContext(),
				R.font.avenir_black);
		mUseMyLocationSwitchCompat.setTypeface(tfBold);
		// The screen starts in its empty state, and the list stays hidden until these visibilities
		// are swapped.
		rlNoLocationAvailable.setVisibility(View.VISIBLE);
		rvLocation.setVisibility(View.GONE);
		locationAdapter = new JobFilterLocationAdapter(this, getContext(),
				taskPreferences);
		rvLocation.setHasFixedSize(true);
		rvLocation.setLayoutManager(new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false));
		rvLocation.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(
				getActivity()).color(
						getResources()
								.getColor(R.color.gray_80))
				.build());
		rvLocation.setAdapter(locationAdapter);
		// Restores the switch from the stored flag, which counts as false if it was never set.
		if (pref.getValue("use_my_location", false)) {
			mUseMyLocationSwitchCompat.setChecked(true);
			enableMyLocation();
		}
		else {
			mUseMyLocationSwitchCompat.setChecked(false);
		}
		// false tells the callback that this is the initial load and not a reload caused by a
		// location fix.
		fetchTaskPreferences(false);
	}

	@OnCheckedChanged(R.id.current_location_switch_compat)
	void onCheckChanged(final CompoundButton button, final boolean checked) {
		if (checked) {
			enableMyLocation();
		}
		else {
			// Switching off logs the current location text as "Off", then shuts everything
			// enableMyLocation started: updates, the flag, the service and the provider.
			AnalyticsEvents.logJobPreferenceCurrentLocation(
					userDetails.getUserId(), "Off",
					mCurrentLocationTextView.getText().toString().trim(),
					trackingSource);
			locationProvider.stopLocationUpdates();
			pref.setValue("use_my_location", false);
			Intent i = new Intent(getActivity(),
					UpdateUserLocationService.class);
			getActivity().stopService(i);
			locationProvider.onStop();
			if (locationIdToDelete > 0) {
				// The empty message is handed to JobFilterSaveCallback along with the delete
				// request.
				deleteLocation(locationIdToDelete, "");
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Checking the same flag as onStop keeps the provider's start and stop calls paired across
		// the lifecycle.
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		locationProvider.onDestroy();
	}

	/**
	 * The request code is what onActivityResult uses to tell an added place (1) from an edited one
	 * (3).
	 */
	void openPlacePicker(final int requestCode) {
		try {
			PlacePicker.IntentBuilder intentBuilder =
					new PlacePicker.IntentBuilder();
			Intent intent = intentBuilder.build(getActivity());
			// Start the Intent by requesting a result,
			// identified by a request code.
			startActivityForResult(intent, requestCode);
		}
		catch (GooglePlayServicesRepairableException e) {
			GooglePlayServicesUtil
					.getErrorDialog(e.getConnectionStatusCode(), getActivity(),
							0);
		}
		catch (GooglePlayServicesNotAvailableException e) {
			showToast(getResources().getString(
					R.string.google_play_not_available));
		}
	}

	/**
	 * Only the add-location text is routed here, and it always opens the picker with request code
	 * 1.
	 */
	@OnClick({R.id.add_location_text})
	void onClick(final View view) {
		switch (view.getId()) {
			case R.id.add_location_text:
				openPlacePicker(1);
				break;
		}
	}

	void fetchTaskPreferences(final boolean callback) {
		// When offline, this shows a toast and sends no request, so the list keeps its current
		// contents.
		if (!AppUtils.isInternetConnected((Context) getActivity())) {
			showToast(getResources().getString(R.string.no_internet));
		}
		else {
			// If no token is stored, an empty access token is sent.
			renvoVioService
					.getTaskPreferences(
							pref.getValue("access_token", ""),
							userDetails.getUserId())
					.enqueue(
							new JobFilterPreferencesCallback(this,
									callback));
		}
	}

	private void enableMyLocation() {
		// Without the permission, the flag is left alone and the request is sent with code 2.
		// onRequestPermissionsResult then finishes the start-up or undoes the switch.
		if (ContextCompat.checkSelfPermission(getActivity(),
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					2);
		}
		else {
			pref.setValue("use_my_location", true);
			Intent i = new Intent(getActivity(),
					UpdateUserLocationService.class);
			getActivity().startService(i);
			locationProvider.onStart();
		}
	}

	void deleteLocation(final int locationId, final String message) {
		renvoVioService
				.deleteSelectedLocation(
						pref.getValue("access_token", ""),
						userDetails.getUserId(), locationId)
				.enqueue(
						new JobFilterSaveCallback(this,
								message));
	}

	// Asks whether the chosen location should be edited or deleted
	void showEditDeleteDialog(final String location,
			final long locationId) {
		// The message is the resource text with the location string appended. The Edit and Delete
		// buttons are answered by the two listener objects.
		AppUtils.showMessageDialog(getActivity(), "",
				getActivity().getResources().getString(
						R.string.delete_edit_selected_location_msg) + location,
				getActivity().getResources().getString(R.string.edit),
				getActivity().getResources().getString(R.string.delete),
				true, true, new JobFilterDialogClickListener(this),
				new JobFilterConfirmListener(this, location));
	}

	@Override public void askForLocationPermission() {

	}

	@Override
	public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {

	}

	/**
	 * Code 2 matches the request made in enableMyLocation. An empty grantResults array, which
	 * means the request was cancelled, is treated the same as a denial.
	 */
	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
		switch (requestCode) {
			case 2:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Repeats the start-up from enableMyLocation, adding a resume of the provider
					// first.
					locationProvider.onResume();
					pref.setValue("use_my_location", true);
					Intent i = new Intent(getActivity(),
							UpdateUserLocationService.class);
					getActivity().startService(i);
					locationProvider.onStart();
				}
				else {
					// If the switch was on, unchecking it here also runs onCheckChanged's off
					// branch, which logs the event and stops the service and provider.
					mUseMyLocationSwitchCompat.setChecked(false);
					pref.setValue("use_my_location", false);
					showLongToast(getResources().getString(
							R.string.allow_application_to_use_your_current_location));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLocationChanged(final Location location) {
		try {
			// Coordinates are stored as their Java string form, so a latitude of 12.5 becomes
			// "12.5". A failure here is printed, and the reload below still runs.
			pref.setValue("DeviceLatitude",
					String.valueOf(location.getLatitude()));
			pref.setValue("DeviceLongitude",
					String.valueOf(location.getLongitude()));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// true marks this reload as one triggered by a location fix.
		fetchTaskPreferences(true);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picker results are ignored for both request codes.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				final Place place = PlacePicker.getPlace(data, getActivity());
				try {
					// An add sends a one-element JSON array whose only entry holds the place's
					// coordinates, a radius of 50, its address, and the flags marking it as
					// available and not the current location. The keys are sent spelled exactly as
					// written here.
					JSONObject taskPreference = new JSONObject();
					taskPreference
							.put("preferedLattitude", place.getLatLng().latitude);
					taskPreference.put("preferedLongitude",
							place.getLatLng().longitude);
					taskPreference.put("preferedRadius", 50);
					taskPreference
							.put("preferedLocation", place.getAddress());
					taskPreference.put("isUserAvailable", true);
					taskPreference.put("isCurrentLocation", false);
					JSONArray ja = new JSONArray();
					ja.put(taskPreference);
					AnalyticsEvents.logJobPreferenceAddLocation(
							userDetails.getUserId(),
							place.getAddress().toString(), trackingSource);
					// The array is sent as its JSON text, labelled as UTF-8 JSON.
					RequestBody preferences = RequestBody.create(
							MediaType.parse("application/json; charset=utf-8"),
							ja.toString());
					renvoVioService.updateTaskPreference(
							pref.getValue("access_token", ""),
							userDetails.getUserId(), preferences)
							.enqueue(new JobFilterRefreshCallback(this));
				}
				catch (Exception e) {
				}
			}
			else if (requestCode == 3) {
				if (resultCode == Activity.RESULT_OK) {
					final Place place =
							PlacePicker.getPlace(data, getActivity());
					try {
						JSONObject taskPreference = new JSONObject();
						taskPreference.put("preferedLattitude",
								place.getLatLng().latitude);
						taskPreference.put("preferedLongitude",
								place.getLatLng().longitude);
						taskPreference.put("preferedRadius", 50);
						taskPreference
								.put("preferedLocation", place.getAddress());
						taskPreference.put("isUserAvailable", true);
						taskPreference.put("isCurrentLocation", false);
						// An edit sends the same fields plus the id of the entry being replaced,
						// to updateSelectedLocation instead of updateTaskPreference.
						taskPreference.put("id", editingLocationId);
						JSONArray ja = new JSONArray();
						ja.put(taskPreference);
						AnalyticsEvents.logJobPreferenceEditLocation(
								userDetails.getUserId(),
								place.getAddress().toString(), trackingSource);
						RequestBody preferences = RequestBody.create(
								MediaType.parse(
										"application/json; charset=utf-8"),
								ja.toString());
						// The reply is handled by a different callback class from the one used for
						// an add.
						renvoVioService.updateSelectedLocation(
								pref.getValue("access_token", ""),
								userDetails.getUserId(), preferences)
								.enqueue(new JobFilterReloadCallback(this));
					}
					catch (Exception e) {
					}
				}
			}
		}
	}
}
