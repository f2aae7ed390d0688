/*
 * Checks the two exits from the splash. Without a login it reaches IntroductionActivity, showing
 * its three pages' text and saving the terms-of-use link in preferences. A logged-in account lands
 * on CameraActivity instead.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.Test;

public class StartPathTest extends AppTest {

    @Test
    public void splashChecksVersionThenShowsIntroductionWithLinksStored() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        String screen = screens.describe();
        assertTrue(screen, screen.contains("Capture the news"));
        assertTrue(screen, screen.contains("Sell your media"));
        assertTrue(screen, screen.contains("Complete tasks"));
        // The link may be stored after the introduction appears, so the test waits for a non-empty
        // "termsofuse" preference. It must equal the backend base URL followed by the static page
        // path.
        screens.run(3000, s -> !pref().getValue("termsofuse", "").isEmpty());
        assertEquals(backend.baseUrl() + "static_pages/terms_of_use.html", pref().getValue("termsofuse", ""));
    }

    @Test
    public void loggedInUserGoesToCamera() throws Exception {
        logIn("alice@example.com", "alice123");
        screens.launch();
        screens.await(CameraActivity.class, 15000);
    }
}
