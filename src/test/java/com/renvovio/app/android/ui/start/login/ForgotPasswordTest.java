/*
 * Walks from the introduction to login and on to the reset screen, requests a code for an e-mail,
 * then types the code and a new password twice. The login activity is kept in a field because the
 * reset screen returns to it. The tests log in through that form afterwards to prove which
 * password the server accepts. Codes are read from the backend API's lastCode for the address.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password from the login form: request a code, then set the new password with it. */
public class ForgotPasswordTest extends AppTest {

    /**
     * Set by openForgotPassword; logInThroughTheForm types into this instance, so
     * openForgotPassword must run first.
     */
    private Activity login;

    private Activity openForgotPassword() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Login");
        login = screens.await(LoginActivity.class, 5000);
        // The same label is clicked twice across these helpers: on the login screen it opens the
        // reset screen, and on the reset screen it sends the request.
        screens.click("Reset password");
        return screens.await(ForgotPasswordActivity.class, 5000);
    }

    private static void text(Activity a, int id, String value) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(value);
    }

    private Activity requestCode(String email) throws Exception {
        final Activity reset = openForgotPassword();
        text(reset, R.id.email_textinput, email);
        screens.click("Reset password");
        // The code field turning visible signals that the request succeeded, and the Create
        // password button appears with it.
        screens.run(5000, s -> reset.findViewById(R.id.verify_code_textinput).getVisibility() == View.VISIBLE);
        assertTrue(screens.describe(), screens.describe().contains("Create password"));
        return reset;
    }

    private void setNewPassword(Activity reset, String code, String password) {
        text(reset, R.id.verify_code_textinput, code);
        text(reset, R.id.new_password_textinput, password);
        // Both password fields get the same value, so a match check between them passes.
        text(reset, R.id.repeat_password_textinput, password);
        screens.click("Create password");
    }

    private void logInThroughTheForm(String email, String password) {
        text(login, R.id.email_textinput, email);
        text(login, R.id.password_textinput, password);
        screens.click("Login");
    }

    @Test
    public void codeFromTheMailSetsTheNewPasswordThatThenLogsIn() throws Exception {
        Activity reset = requestCode("bob@example.com");
        // The code the backend produced for this address.
        String code = backend.api().lastCode("bob@example.com");
        assertNotNull(code);
        setNewPassword(reset, code, "newpass99");
        screens.await(LoginActivity.class, 5000);
        assertEquals("Your password has been reset", ShadowToast.getTextOfLatestToast());

        logInThroughTheForm("bob@example.com", "newpass99");
        screens.await(CameraActivity.class, 10000);
        // The stored user details belong to the account that has just logged in with the new
        // password.
        assertEquals("Bob Buyer", com.renvovio.app.android.utils.AppUtils.getUserDetails(pref()).getUserName());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndKeepsTheOldPassword() throws Exception {
        Activity reset = requestCode("bob@example.com");
        // Picks a code sure to differ from the real one: if the last code is 000000 it uses
        // 111111, and otherwise 000000.
        String wrong = "000000".equals(backend.api().lastCode("bob@example.com")) ? "111111" : "000000";
        setNewPassword(reset, wrong, "newpass99");
        screens.run(5000, s -> "Invalid verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast());
        // After the error the reset screen stays current and is not finishing.
        assertTrue(screens.current() == reset && !reset.isFinishing());

        // Finishing the reset screen returns to the login screen, where the old password still
        // logs in.
        reset.finish();
        screens.await(LoginActivity.class, 5000);
        logInThroughTheForm("bob@example.com", "bob12345");
        screens.await(CameraActivity.class, 10000);
    }

    @Test
    public void unknownEmailGetsNoCode() throws Exception {
        Activity reset = openForgotPassword();
        text(reset, R.id.email_textinput, "nobody@example.com");
        screens.click("Reset password");
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account exists with this e-mail address", ShadowToast.getTextOfLatestToast());
        // The code field stays gone and the Create password button never shows.
        assertEquals(View.GONE, reset.findViewById(R.id.verify_code_textinput).getVisibility());
        assertFalse(screens.describe().contains("Create password"));
    }
}
