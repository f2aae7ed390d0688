package com.renvovio.app.android;

import com.google.gson.JsonObject;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import android.os.Looper;
import android.util.Base64;

import backend.BackendServer;
import host.Phone;
import host.Screens;
import host.ShadowGoogleApiAvailability;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as the host does (manifest's Application, phone with Play services) against a fresh backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected Screens screens;

    @Before
    public void startBackendAndPhone() {
        // Each test gets its own backend, and the phone is set up against it.
        backend = BackendServer.start(0);
        Phone.setUp(backend);
        screens = new Screens(System.out);
    }

    /**
     * Lets the main looper finish what the last click posted (ButterKnife's click debouncing is static and is
     * re-enabled by a posted runnable), then stops the backend.
     */
    @After
    public void stopBackend() {
        // Runs before the backend stops, so that posted work reaching the backend still finds it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    protected Pref pref() {
        return RenvoVioApp.getInstance().getAppComponent().getPref();
    }

    protected RenvoVioService service() {
        return RenvoVioApp.getInstance().getAppComponent().getRenvoVioService();
    }

    /** Logs a seed user in with the app's own service and keeps the result and statistics as the login screen does. */
    protected LoginWSResponseAllDetails logIn(String email, String password) throws Exception {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("email", email);
        // NO_WRAP keeps the encoded password on one line with no trailing newline.
        headers.put("password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
        // A failed login leaves body() null, and the test stops here.
        LoginWSResponseAllDetails details = service().loginViaEmail(headers).execute().body();
        AppUtils.saveUserDetails(details.getUserDetails(), pref());
        // The access token is saved before the statistics call, which is made with the same token.
        pref().setValue("access_token", details.getAccessToken());
        pref().setValue("is_logged_in", true);
        AppUtils.saveUserStats(service().getUserStatisctics(details.getAccessToken()).execute().body(), pref());
        return details;
    }

    /** The backend's live data, to read or change a seed value (lock on backend.api()). */
    protected JsonObject db() {
        return backend.api().db;
    }
}
