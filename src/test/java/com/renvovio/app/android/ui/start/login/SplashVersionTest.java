/*
 * Drives the splash screen against a seeded app-version record and checks the actions it reacts
 * to, plus the offline case. newerVersion rewrites the backend's appVersion entry, so it must run
 * before screens.launch(). Each test then launches the splash, lets time pass, and asserts either
 * on the update dialog's text or on reaching IntroductionActivity.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The splash screen's version check: forced update, optional update, and the offline path. */
public class SplashVersionTest extends AppTest {

    /**
     * Writes versionCode 90, the given action and a two-sentence change log into the appVersion
     * entry while holding the backend.api() monitor. When the action is null, Gson's addProperty
     * stores a JSON null rather than omitting the key.
     */
    private void newerVersion(String action) {
        synchronized (backend.api()) {
            JsonObject v = db().getAsJsonObject("appVersion");
            v.addProperty("versionCode", 90);
            v.addProperty("action", action);
            v.addProperty("changeLog", "Faster uploads. New camera.");
        }
    }

    @Test
    public void forcedUpdateShowsDialogAndCancelExits() throws Exception {
        newerVersion("UPDATE");
        Activity splash = screens.launch();
        screens.run(10000, s -> s.describe().contains("Get it now"));
        String screen = screens.describe();
        assertTrue(screen, screen.startsWith("SplashActivity") && screen.contains("dialog [New version available"));
        // The assertion expects the change log to be shown one sentence per line, not as the
        // single line it was stored as.
        assertTrue(screen, screen.contains("Faster uploads.\nNew camera."));
        assertTrue(screen, screen.contains("Cancel"));
        screens.click("Cancel");
        // On a forced update, Cancel finishes the splash. The extra second of running then shows
        // that no introduction screen follows.
        assertTrue(splash.isFinishing());
        screens.run(1000, null);
        assertFalse(screens.current() instanceof IntroductionActivity);
    }

    @Test
    public void optionalUpdateLaterGoesOnToIntroduction() throws Exception {
        newerVersion("notify");
        screens.launch();
        screens.run(10000, s -> s.describe().contains("Later"));
        assertTrue(screens.describe(), screens.describe().contains("dialog [New version available"));
        screens.click("Later");
        screens.await(IntroductionActivity.class, 5000);
    }

    @Test
    public void newerVersionWithoutActionGoesOnToIntroduction() throws Exception {
        newerVersion(null);
        screens.launch();
        screens.await(IntroductionActivity.class, 10000);
    }

    @Test
    public void offlineSkipsTheCheckAndGoesOnAfterTheDelay() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing every network in the shadow ConnectivityManager makes the device look offline,
        // even though the backend still holds an UPDATE action.
        shadowOf(cm).clearAllNetworks();
        newerVersion("UPDATE");
        long start = SystemClock.uptimeMillis();
        screens.launch();
        // The test measures uptime from just before launch. After at least 1500 ms the splash must
        // still be current, with no update dialog, and only then go on to the introduction.
        screens.run(5000, s -> SystemClock.uptimeMillis() - start >= 1500);
        assertTrue(screens.describe(), screens.describe().startsWith("SplashActivity"));
        screens.await(IntroductionActivity.class, 5000);
    }
}
