/*
 * Opens the login form from the introduction, fills in the e-mail and password, and checks what
 * the app stores in its preferences and what the backend holds for the user. A successful login
 * leads to the camera screen. A wrong password leaves the form usable and stores nothing. An empty
 * password is stopped on the form before any token is issued.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Login with e-mail and password from the introduction's "Login" button. */
public class LoginWithEmailTest extends AppTest {

    private Activity openLogin() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Login");
        return screens.await(LoginActivity.class, 5000);
    }

    private static TextInputLayout field(Activity a, int id) {
        return (TextInputLayout) a.findViewById(id);
    }

    private static void fill(Activity a, String email, String password) {
        field(a, R.id.email_textinput).getEditText().setText(email);
        field(a, R.id.password_textinput).getEditText().setText(password);
    }

    /**
     * Returns the JSON text of the tokens array of the user at that index in the backend data,
     * read under the API lock.
     */
    private String tokensOf(int userIndex) {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(userIndex).getAsJsonObject().get("tokens").toString();
        }
    }

    @Test
    public void loginStoresTheUserAndStatisticsAndOpensTheCamera() throws Exception {
        Activity login = openLogin();
        fill(login, "alice@example.com", "alice123");
        screens.click("Login");
        screens.await(CameraActivity.class, 10000);

        assertTrue(pref().getValue("is_logged_in", false));
        String token = pref().getValue("access_token", "");
        // The stored token must start with tok- and be listed among the first user's tokens on the
        // server.
        assertTrue(token, token.startsWith("tok-") && tokensOf(0).contains(token));
        assertEquals("Alice Reporter", AppUtils.getUserDetails(pref()).getUserName());
        assertEquals("ALICE1", AppUtils.getUserStats(pref()).getReferalCode());
        assertTrue(AppUtils.getUserStats(pref()).isUserEmailVerified());
        assertTrue(pref().getValue("default_category", false));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = openLogin();
        fill(login, "alice@example.com", "wrong-password");
        screens.click("Login");
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid e-mail address or password", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() == login && !login.isFinishing());
        // The login button is enabled again, so the user can retry.
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        assertFalse(pref().getValue("is_logged_in", false));
        // The empty default comes back, so no token was stored.
        assertEquals("", pref().getValue("access_token", ""));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        Activity login = openLogin();
        fill(login, "alice@example.com", "");
        screens.click("Login");
        screens.run(500, null);
        assertEquals("Please enter your password", String.valueOf(field(login, R.id.password_textinput).getError()));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The tokens array still holds only its seeded entry, so no login request issued a token
        // during the run of 500.
        assertEquals("[\"token-alice\"]", tokensOf(0));
    }
}
