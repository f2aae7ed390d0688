/*
 * Exercises the settings screens of a logged-in user: the social sharing switches, the default
 * category, the current location taken from the device's fixes, and the rows that open stored web
 * links. Each test reaches settings through MenuPath's side-menu helper and taps settings rows by
 * adapter position. Results are checked both in the app's saved preferences and in a copy of the
 * first seeded user in the backend's data. The private helpers at the end read that user under the
 * backend's lock, find its current-location preference, read nullable strings, and idle the main
 * looper before each click.
 */
package com.renvovio.app.android.ui.start.settings;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.tapRow;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.SettingsActivity;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import host.Services;
import io.fabric.sdk.android.Fabric;

public class SettingsTest extends AppTest {

    @Test
    public void sharingSwitchesAddAndDeleteTheSharingTokens() throws Exception {
        logIn("alice@example.com", "alice123");
        // the phone is signed in to Facebook (with publishing allowed) and to Twitter
        AccessToken.setCurrentAccessToken(new AccessToken("fb-short-token", "app", "fb-user",
                Arrays.asList("publish_actions"), Collections.<String>emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_NATIVE,
                new Date(System.currentTimeMillis() + 3600_000L), new Date()));
        Fabric.getKit(TwitterCore.class).getSessionManager()
                .setActiveSession(new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 9L, "alice"));
        openFromMenu(screens, pref(), R.id.settings_text_view, SettingsActivity.class);
        click(R.id.social_sharing_settings_layout);

        // The first tap turns Facebook sharing on. The wait is on the user detail the app keeps,
        // whose flag only turns true once the token is stored.
        click(R.id.facebook_sharing);
        screens.run(5000, s -> pref().getUserDetail(s.current()).isHasFbTokenStored());
        // The backend holds the short token that was set as the current Facebook access token.
        assertEquals("fb-short-token", str(alice(), "fbToken"));
        click(R.id.twitter_sharing);
        screens.run(5000, s -> pref().getUserDetail(s.current()).isHasTwitterTokenStored());
        assertEquals("tw-token", str(alice(), "twitterToken"));
        assertEquals("tw-secret", str(alice(), "twitterSecret"));

        // A second tap turns Facebook sharing off again. The checks that follow show that Twitter
        // keeps its token and its switch stays on.
        click(R.id.facebook_sharing);
        screens.run(5000, s -> !pref().getUserDetail(s.current()).isHasFbTokenStored());
        // str gives null both for a missing field and for a JSON null, so deleting the token
        // passes either way.
        assertEquals(null, str(alice(), "fbToken"));
        assertFalse(((SwitchCompat) view(screens, R.id.facebook_sharing)).isChecked());
        assertTrue(((SwitchCompat) view(screens, R.id.twitter_sharing)).isChecked());
        assertFalse(pref().getUserDetail(screens.current()).isHasFbTokenStored());
    }

    @Test
    public void defaultCategoryIsSavedAndShownInTheSettings() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.settings_text_view, SettingsActivity.class);
        // Row 1 of the settings list opens the default category screen.
        tapRow(screens, (RecyclerView) view(screens, R.id.settings_recycler_view), 1);
        screens.await(DefaultCategoryActivity.class, 5000);
        RecyclerView grid = (RecyclerView) view(screens, R.id.rvCategory);
        // findViewByPosition gives null for a cell that is not laid out yet, so the grid gets 300
        // ms to lay out first.
        screens.run(300, null);
        // Position 2 is the third category cell; the checks below expect it to be categoryId 3,
        // shown as "Weather".
        grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvCategory).performClick();
        click(R.id.btnSaveCategory);
        screens.await(SettingsActivity.class, 5000);
        assertEquals(3, alice().get("defaultCategoryId").getAsInt());
        // Gives the settings list half a second to show the new category before its text is
        // searched.
        screens.run(500, null);
        // describe() doubles as the failure message, so a failing run shows what the screen held.
        assertTrue(screens.describe(), screens.describe().contains("Default category-Weather"));
    }

    @Test
    public void savingWithoutChoosingACategoryAsksForOne() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.settings_text_view, SettingsActivity.class);
        tapRow(screens, (RecyclerView) view(screens, R.id.settings_recycler_view), 1);
        screens.await(DefaultCategoryActivity.class, 5000);
        click(R.id.btnSaveCategory);
        // Saving with no cell chosen shows the select_one_category string as a toast, and the
        // category screen stays on top.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.select_one_category), ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() instanceof DefaultCategoryActivity);
    }

    @Test
    public void useMyLocationSendsTheDevicesFixesAsTheCurrentLocation() throws Exception {
        logIn("alice@example.com", "alice123");
        // Both location permissions are granted up front, so the app does not need to ask before
        // it reads fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The Services step hook is added before any screen opens, so it is in place for every
        // later step of the run.
        screens.onEachStep(new Services());
        openFromMenu(screens, pref(), R.id.settings_text_view, SettingsActivity.class);
        tapRow(screens, (RecyclerView) view(screens, R.id.settings_recycler_view), 2);
        screens.await(LocationSettingsActivity.class, 5000);
        // Waits up to three seconds for the seeded location to be shown before the switch is
        // touched.
        screens.run(3000, s -> s.describe().contains("Hamburg, Germany"));
        assertTrue(screens.describe(), screens.describe().contains("Hamburg, Germany"));

        click(R.id.current_location_switch_compat);
        screens.run(1000, null);
        // Turning the switch on saves use_my_location as true in the app's preferences.
        assertTrue(pref().getValue("use_my_location", false));
        // A GPS fix stamped with the current time. Its coordinates are compared later with a
        // tolerance of 0.0001.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1372);
        fix.setLongitude(11.5756);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        // Waits until the user in the backend has a preference marked as the current location,
        // which the app sends after this fix.
        screens.run(5000, s -> current(alice()) != null);
        JsonObject current = current(alice());
        assertEquals(48.1372, current.get("preferedLattitude").getAsDouble(), 0.0001);
        assertEquals(11.5756, current.get("preferedLongitude").getAsDouble(), 0.0001);
    }

    @Test
    public void webPagesOpenTheStoredLinks() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.settings_text_view, SettingsActivity.class);
        // The web links arrive in the preferences after settings open; a non-empty "faq" is taken
        // as the sign that they are stored.
        screens.run(3000, s -> !pref().getValue("faq", "").isEmpty());
        String[] keys = {"blog", "faq", "termsofuse", "privacypolicy", "aboutus"};
        // Rows and keys pair up by index: for example, row 4 must load the link stored under
        // "faq".
        int[] rows = {3, 4, 5, 6, 7};
        for (int i = 0; i < rows.length; i++) {
            tapRow(screens, (RecyclerView) view(screens, R.id.settings_recycler_view), rows[i]);
            WebViewActivity page = screens.await(WebViewActivity.class, 5000);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(pref().getValue(keys[i], ""), url);
            // Each link must point at the backend replacement's base URL, so it came from the
            // served data.
            assertTrue(url, url.startsWith(backend.baseUrl()));
            // Going back returns to settings before the next row is tapped.
            page.onBackPressed();
            screens.await(SettingsActivity.class, 5000);
        }
    }

    /**
     * Reads the first seeded user while holding the Api's lock, as Api's field comment asks. The
     * deep copy gives a snapshot that the server thread cannot change while the test reads it.
     */
    private JsonObject alice() {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        }
    }

    /**
     * Returns the first preference whose isCurrentLocation is true, or null while there is none.
     */
    private static JsonObject current(JsonObject user) {
        for (com.google.gson.JsonElement p : user.getAsJsonArray("preferences")) {
            if (p.getAsJsonObject().get("isCurrentLocation").getAsBoolean()) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String k) {
        return o.get(k) == null || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    /**
     * Runs the main looper's pending work first, so layout and posted updates are done before the
     * view is looked up and tapped.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
