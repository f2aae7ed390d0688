/*
 * Signs a new user up through the form, which lands on the phone verification screen, and drives
 * its two exits. One confirms a typed number in a dialog; the other skips the check. Either path
 * goes on to the location question and then the camera. Screen content is checked through the
 * screens.describe() text.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.Test;

/** A new user's phone verification with its confirm-phone dialog, then the location question. */
public class MobileVerificationTest extends AppTest {

    /** Signs a new user up from the introduction; returns the phone verification screen. */
    private Activity signUpNewUser() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Sign up");
        final Activity signUp = screens.await(LoginActivity.class, 5000);
        text(signUp, R.id.username_textinput, "Dana Writer");
        text(signUp, R.id.email_textinput, "dana@example.com");
        text(signUp, R.id.password_textinput, "dana1234");
        text(signUp, R.id.repeat_password_textinput, "dana1234");
        screens.click("Sign up");
        // The verification screen is a different LoginActivity instance from the sign-up screen,
        // so the wait needs both a new current screen and the Verify text.
        screens.run(10000, s -> s.current() != signUp && s.describe().contains("Verify"));
        assertTrue(screens.describe(), screens.current() instanceof LoginActivity);
        return screens.current();
    }

    private static void text(Activity a, int id, String value) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(value);
    }

    @Test
    public void confirmedPhoneGoesOnToTheLocationQuestionThenTheCamera() throws Exception {
        Activity verify = signUpNewUser();
        // The user is already logged in before the phone is verified.
        assertTrue(pref().getValue("is_logged_in", false));
        text(verify, R.id.phone_textinput, "+49 170 1234567");
        screens.click("Verify");
        screens.run(1000, s -> s.describe().contains("dialog"));
        // The confirmation dialog quotes the number exactly as it was typed.
        assertTrue(screens.describe(), screens.describe().contains("dialog [Is +49 170 1234567 your phone number?"));
        screens.click("OK");
        screens.run(1000, s -> s.describe().contains("current location"));
        assertTrue(screens.describe(), screens.describe().contains("Allow the application to use your current location?"));
        screens.click("Yes");
        screens.await(CameraActivity.class, 5000);
        // Once the camera opens, the verification screen is finishing.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefusedEditKeepsTheScreenAndSkipGoesOn() throws Exception {
        Activity verify = signUpNewUser();
        screens.click("Verify");
        screens.run(300, null);
        TextInputLayout phone = (TextInputLayout) verify.findViewById(R.id.phone_textinput);
        // An empty number sets the field error and opens no dialog.
        assertEquals("Phone number", String.valueOf(phone.getError()));
        assertFalse(screens.describe(), screens.describe().contains("dialog"));

        text(verify, R.id.phone_textinput, "0170 1234567");
        screens.click("Verify");
        screens.run(1000, s -> s.describe().contains("dialog"));
        // Edit closes the confirm dialog without going on to the location question.
        screens.click("Edit");
        screens.run(300, null);
        assertFalse(screens.describe(), screens.describe().contains("current location"));

        // Skip bypasses the phone check, and answering No to the location question still leads to
        // the camera.
        screens.click("Skip");
        screens.run(1000, s -> s.describe().contains("current location"));
        screens.click("No");
        screens.await(CameraActivity.class, 5000);
    }
}
