/*
 * Launches the app into the introduction and checks its pager. The next button moves one page at a
 * time. "Try now" appears only on the last of three pages, and it opens the camera while finishing
 * the introduction. The login and sign-up buttons open the login screen with extras that name the
 * page they came from, and leaving that screen keeps the introduction.
 */
package com.renvovio.app.android.ui.start.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.login.LoginActivity;

import org.junit.Test;

/** The introduction: its three pages, "try now", and the login and sign-up buttons. */
public class IntroductionTest extends AppTest {

    /**
     * Index of the pager's current page, counted from zero.
     */
    private int page(IntroductionActivity intro) {
        return ((ViewPager) intro.findViewById(R.id.view_pager)).getCurrentItem();
    }

    private void next(final IntroductionActivity intro, final int expectedPage) throws Exception {
        intro.findViewById(R.id.next).performClick();
        // Waits up to 2 s for the pager to settle on the expected page and then asserts it, so a
        // page change that never happens fails here rather than in a later text check.
        screens.run(2000, s -> page(intro) == expectedPage);
        assertEquals(expectedPage, page(intro));
    }

    @Test
    public void pagesThroughTheThreePagesAndTryNowOpensTheCamera() throws Exception {
        screens.launch();
        IntroductionActivity intro = screens.await(IntroductionActivity.class, 15000);
        assertFalse(screens.describe(), screens.describe().contains("Try now"));
        next(intro, 1);
        assertFalse(screens.describe(), screens.describe().contains("Try now"));
        next(intro, 2);
        assertTrue(screens.describe(), screens.describe().contains("Try now"));
        screens.click("Try now");
        screens.await(CameraActivity.class, 5000);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void loginAndSignUpOpenLoginWithTheExtrasOfThePage() throws Exception {
        screens.launch();
        IntroductionActivity intro = screens.await(IntroductionActivity.class, 15000);
        screens.click("Login");
        LoginActivity login = screens.await(LoginActivity.class, 5000);
        Intent sent = login.getIntent();
        // Login from the first page sends TYPE 0 and isLoginClicked true. Each default passed to
        // the getters differs from the expected value, so a missing extra fails the check.
        assertEquals(0, sent.getIntExtra("TYPE", -1));
        assertTrue(sent.getBooleanExtra("isLoginClicked", false));
        assertEquals("FIRST_INTRO_SCREEN", sent.getStringExtra("navigateFrom"));
        assertTrue(screens.describe(), screens.describe().contains("Show password"));

        // Leaving the login screen without logging in keeps the introduction.
        login.onBackPressed();
        screens.await(IntroductionActivity.class, 5000);
        // Runs a further 500 ms so that a finish requested on return would already show when
        // isFinishing is checked.
        screens.run(500, null);
        assertFalse(intro.isFinishing());

        next(intro, 1);
        next(intro, 2);
        screens.click("Sign up");
        LoginActivity signUp = screens.await(LoginActivity.class, 5000);
        sent = signUp.getIntent();
        // Sign-up from the third page sends TYPE 1, isLoginClicked false and the third page's
        // name, and opens the sign-up form.
        assertEquals(1, sent.getIntExtra("TYPE", -1));
        assertFalse(sent.getBooleanExtra("isLoginClicked", true));
        assertEquals("THIRD_INTRO_SCREEN", sent.getStringExtra("navigateFrom"));
        assertTrue(screens.describe(), screens.describe().contains("Almost there"));
    }
}
