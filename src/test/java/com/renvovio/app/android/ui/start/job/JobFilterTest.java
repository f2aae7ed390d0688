/*
 * Tests the job filter screen, reached from the job list, against the "preferences" array of the
 * backend's first user. A place pick is simulated by registering an activity for the PICK_PLACE
 * action and then answering the picker's started intent with a result. Preferences are read back
 * as deep copies under the backend lock. Other tests cover the current-location switch, which
 * starts and stops UpdateUserLocationService and stores a sent fix as a preference, the denied
 * permission path, the server's limit on saved locations, and the toast shown when no picker
 * exists.
 */
package com.renvovio.app.android.ui.start.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import host.Services;

public class JobFilterTest extends JobAppTest {

    /**
     * Action of the picker intent; both the registered resolve info and the check in pickPlace key
     * on it.
     */
    private static final String PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    private JobFilterFragment openFilter() throws Exception {
        JobPageListFragment page = openJobList("alice@example.com", "alice123");
        page.ivFilter.performClick();
        JobFilterActivity filter = screens.await(JobFilterActivity.class, 5000);
        final JobFilterFragment fragment = (JobFilterFragment) filter.getSupportFragmentManager().getFragments().get(0);
        // Waits until the already stored preference's place text shows, meaning the preferences
        // have loaded from the backend.
        screens.run(5000, s -> texts(fragment.getView()).contains("Hamburg, Germany"));
        return fragment;
    }

    /** A place picker app on the phone, which answers with the place a person picks. */
    private void installPlacePicker() {
        // Registers a resolvable activity for PICK_PLACE with the package manager shadow, so the
        // app finds a picker instead of showing a toast.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.gms";
        info.activityInfo.name = "PlacePickerActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(PICK_PLACE), info);
    }

    private void pickPlace(JobFilterFragment fragment, double lat, double lng, String address) {
        // Idles the main looper first so the click's startActivityForResult has run. The next
        // started-for-result intent must be the picker, and the result is returned against that
        // same intent so its request code matches.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity activity = shadowOf(fragment.getActivity());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(PICK_PLACE, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, PlacePicker.newResultIntent(new LatLng(lat, lng), "", address));
    }

    /** The start of the location service, if the app asked for one since the last look. */
    private static Intent locationServiceStart() {
        // Drains started services in order and returns the first one for
        // UpdateUserLocationService; starts of other classes are consumed and dropped, so a second
        // call sees only later starts.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && UpdateUserLocationService.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private JsonArray preferences() {
        synchronized (backend.api()) {
            // Copies the first user's preferences while holding the backend lock, so callers can
            // iterate over them while the app's requests change the live array.
            return db().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("preferences").deepCopy();
        }
    }

    private JsonObject preference(String location) {
        // Matches the exact preferedLocation text and returns the first hit, or null when nothing
        // matches.
        for (JsonElement p : preferences()) {
            if (location.equals(p.getAsJsonObject().get("preferedLocation").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void addEditAndDeletePreferredLocations() throws Exception {
        installPlacePicker();
        final JobFilterFragment fragment = openFilter();

        // Adding a pick lists it after the existing place and stores it with the given latitude
        // and a radius of 50, which the test never sets.
        fragment.mAddNewLocation.performClick();
        pickPlace(fragment, 53.5461, 9.9661, "Landungsbruecken, Hamburg");
        screens.run(5000, s -> texts(fragment.rvLocation).contains("Landungsbruecken, Hamburg"));
        assertEquals("[Hamburg, Germany, Landungsbruecken, Hamburg]", texts(fragment.rvLocation).toString());
        JsonObject added = preference("Landungsbruecken, Hamburg");
        assertEquals(53.5461, added.get("preferedLattitude").getAsDouble(), 1e-6);
        assertEquals(50, added.get("preferedRadius").getAsInt());

        // Tapping the second row opens an edit-or-delete alert; the positive button means edit,
        // which opens the picker again.
        fragment.rvLocation.getChildAt(1).findViewById(R.id.ll_main).performClick();
        assertTrue(texts(alert().getWindow().getDecorView()).toString(),
                texts(alert().getWindow().getDecorView()).contains("Edit or delete the selected locationLandungsbruecken, Hamburg"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickPlace(fragment, 53.5444, 9.9500, "Fischmarkt, Hamburg");
        screens.run(5000, s -> texts(fragment.rvLocation).contains("Fischmarkt, Hamburg"));
        // An edit replaces the place inside the same preference: the old text is gone and the new
        // one keeps the added id, so the count stays at 2.
        assertNull(preference("Landungsbruecken, Hamburg"));
        assertEquals(added.get("id"), preference("Fischmarkt, Hamburg").get("id"));
        assertEquals(2, preferences().size());

        // The negative button on the first row deletes that row, which leaves only the edited
        // place.
        fragment.rvLocation.getChildAt(0).findViewById(R.id.ll_main).performClick();
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.run(5000, s -> !texts(fragment.rvLocation).contains("Hamburg, Germany"));
        assertEquals("[Fischmarkt, Hamburg]", texts(fragment.rvLocation).toString());
        assertNull(preference("Hamburg, Germany"));
    }

    @Test
    public void currentLocationSwitchStartsTheServiceWhichSendsTheLocationAndOffDeletesIt() throws Exception {
        // Fine location is granted beforehand, unlike in the denied-permission test, which has to
        // answer the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JobFilterFragment fragment = openFilter();
        final Services services = new Services();
        // Hands a Services helper to screens for every step; the test then polls it until
        // UpdateUserLocationService is running.
        screens.onEachStep(services);
        fragment.mUseMyLocationSwitchCompat.performClick();
        assertTrue(pref().getValue("use_my_location", false));
        screens.run(3000, s -> services.running(UpdateUserLocationService.class) != null);
        assertNotNull(services.running(UpdateUserLocationService.class));
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(53.5412);
        fix.setLongitude(9.9841);
        fix.setTime(System.currentTimeMillis());
        // A simulated GPS fix. It must be stored as a preference named "latitude,longitude", here
        // "53.5412,9.9841", with isCurrentLocation true, and the latitude must be saved as the
        // DeviceLatitude string.
        shadowOf(locations).simulateLocation(fix);
        screens.run(5000, s -> preference("53.5412,9.9841") != null);
        JsonObject current = preference("53.5412,9.9841");
        assertNotNull(preferences().toString(), current);
        assertTrue(current.get("isCurrentLocation").getAsBoolean());
        assertEquals("53.5412", pref().getValue("DeviceLatitude", ""));

        // Back on the job list and into the filter again: the sent location shows as the current one.
        fragment.ivFilter.performClick();
        JobListActivity list = screens.await(JobListActivity.class, 5000);
        ((JobPageListFragment) list.getSupportFragmentManager().getFragments().get(0)).ivFilter.performClick();
        JobFilterActivity filter = screens.await(JobFilterActivity.class, 5000);
        final JobFilterFragment again = (JobFilterFragment) filter.getSupportFragmentManager().getFragments().get(0);
        // The reopened filter screen must list the sent place with a "Last updated :" label, and
        // the switch must still be on.
        screens.run(5000, s -> texts(again.getView()).contains("53.5412,9.9841"));
        assertTrue(texts(again.getView()).toString(), texts(again.getView()).contains("Last updated :"));
        assertTrue(again.mUseMyLocationSwitchCompat.isChecked());

        // Switching off clears use_my_location, makes the location service the next stopped
        // service, and removes the current-location preference from the backend.
        again.mUseMyLocationSwitchCompat.performClick();
        assertFalse(pref().getValue("use_my_location", true));
        assertEquals(UpdateUserLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        screens.run(5000, s -> preference("53.5412,9.9841") == null);
        assertNull(preference("53.5412,9.9841"));
    }

    @Test
    public void deniedLocationPermissionTurnsTheSwitchBackOff() throws Exception {
        JobFilterFragment fragment = openFilter();
        // No permission is granted here, so the switch asks for fine location. A denial must turn
        // the switch and the setting back off, show a toast, and start no location service.
        fragment.mUseMyLocationSwitchCompat.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(fragment.getActivity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        fragment.getActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(fragment.mUseMyLocationSwitchCompat.isChecked());
        assertFalse(pref().getValue("use_my_location", true));
        assertEquals("Allow the application to use your current location?", ShadowToast.getTextOfLatestToast());
        assertNull(locationServiceStart());
    }

    @Test
    public void serverRefusalOfASixthLocationIsShown() throws Exception {
        // Adds four copies of the first preference with new ids and names, making five stored
        // before the test picks a sixth.
        synchronized (backend.api()) {
            JsonArray prefs = db().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("preferences");
            for (int i = 0; i < 4; i++) {
                JsonObject p = prefs.get(0).getAsJsonObject().deepCopy();
                p.addProperty("id", 710 + i);
                p.addProperty("preferedLocation", "Place " + i);
                prefs.add(p);
            }
        }
        installPlacePicker();
        final JobFilterFragment fragment = openFilter();
        fragment.mAddNewLocation.performClick();
        pickPlace(fragment, 53.6, 10.0, "Alster, Hamburg");
        // Waits for any toast; the refusal text states the five-location limit, and the picked
        // place must not be stored.
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You can save at most 5 locations", ShadowToast.getTextOfLatestToast());
        assertNull(preference("Alster, Hamburg"));
    }

    @Test
    public void withoutAPlacePickerOnThePhoneAddingSaysPlayServicesAreMissing() throws Exception {
        JobFilterFragment fragment = openFilter();
        // Without installPlacePicker nothing resolves PICK_PLACE, so tapping add shows the toast
        // at once.
        fragment.mAddNewLocation.performClick();
        assertEquals("Google Play services are not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationServiceStopsItselfWhenTheSessionHasExpired() throws Exception {
        logIn("alice@example.com", "alice123");
        // Runs the service with no screen: logged in and with location use on, but the access
        // token is replaced so the session has expired.
        pref().setValue("use_my_location", true);
        pref().setValue("access_token", "expired-token");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // create then startCommand(0, 1) runs onCreate and one onStartCommand with start id 1, as
        // a started service would be run.
        ServiceController<UpdateUserLocationService> service = Robolectric.buildService(UpdateUserLocationService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(53.5);
        fix.setLongitude(10.0);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A network fix sets off a send; with the expired token the service must stop itself and
        // leave the single stored preference unchanged.
        screens.run(5000, s -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(1, preferences().size());
    }
}
