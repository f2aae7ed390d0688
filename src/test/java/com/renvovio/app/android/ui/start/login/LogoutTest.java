/*
 * Logs a user in through the form, then logs out through the side menu's confirmation dialog. It
 * checks that the app's preferences are cleared and that the server rejects the old token. A
 * relaunch then opens the introduction again.
 */
package com.renvovio.app.android.ui.start.login;

import static com.renvovio.app.android.ui.start.profile.MenuPath.clicksEnabled;
import static com.renvovio.app.android.ui.start.profile.MenuPath.dialogView;
import static com.renvovio.app.android.ui.start.profile.MenuPath.tapMe;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.Test;

/** Logging out from the side menu after logging in through the app. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutClearsTheStoredUserTheServerDropsTheSessionAndTheNextLaunchShowsTheIntroduction() throws Exception {
        clicksEnabled();
        pref().setHintValue("first_app_open", false);
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Login");
        Activity login = screens.await(LoginActivity.class, 5000);
        ((TextInputLayout) login.findViewById(R.id.email_textinput)).getEditText().setText("carol@example.com");
        ((TextInputLayout) login.findViewById(R.id.password_textinput)).getEditText().setText("carol123");
        screens.click("Login");
        CameraActivity camera = screens.await(CameraActivity.class, 10000);
        // The token is saved before logout so the server can be asked about it afterwards.
        String token = pref().getValue("access_token", "");

        tapMe(screens, pref(), camera);
        view(screens, R.id.log_out_from_app).performClick();
        dialogView(R.id.txtBtnOk).performClick();
        screens.await(IntroductionActivity.class, 10000);

        assertFalse(pref().getValue("is_logged_in", false));
        assertEquals("", pref().getValue("access_token", ""));
        assertEquals("", pref().getValue("user_details", ""));
        // The user statistics request with the old token now gets status 500.
        assertEquals(500, service().getUserStatisctics(token).execute().code());

        // The introduction is finished before relaunching, so the screen awaited below comes from
        // the new launch.
        screens.current().finish();
        screens.run(500, null);
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
    }
}
