/*
 * Opens the sign-up form from the introduction and fills in name, e-mail, two passwords and a
 * referral code. It checks the result in both the backend's user list and the app's stored
 * preferences. A valid sign-up logs the new user in and leads on to phone verification. A password
 * mismatch is caught on the form, and a refused referral code comes back as a server message;
 * neither creates a user. The last test follows the terms link to the page address the server
 * supplied.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-up with e-mail from the introduction's "Sign up" button. */
public class SignupWithEmailTest extends AppTest {

    private Activity openSignUp() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Sign up");
        return screens.await(LoginActivity.class, 5000);
    }

    private static TextInputLayout field(Activity a, int id) {
        return (TextInputLayout) a.findViewById(id);
    }

    private static void fill(Activity a, String name, String email, String password, String repeat, String referral) {
        field(a, R.id.username_textinput).getEditText().setText(name);
        field(a, R.id.email_textinput).getEditText().setText(email);
        field(a, R.id.password_textinput).getEditText().setText(password);
        field(a, R.id.repeat_password_textinput).getEditText().setText(repeat);
        field(a, R.id.referal_code).getEditText().setText(referral);
    }

    /**
     * Finds a user by e-mail, ignoring case, under the API lock; it returns the stored object
     * itself rather than a copy, or null when none matches.
     */
    private JsonObject user(String email) {
        synchronized (backend.api()) {
            for (com.google.gson.JsonElement u : db().getAsJsonArray("users")) {
                if (email.equalsIgnoreCase(u.getAsJsonObject().get("emailAddress").getAsString())) {
                    return u.getAsJsonObject();
                }
            }
            return null;
        }
    }

    @Test
    public void signUpWithReferralCodeLogsTheNewUserIn() throws Exception {
        Activity signUp = openSignUp();
        fill(signUp, "Dana Writer", "dana@example.com", "dana1234", "dana1234", "ALICE1");
        screens.click("Sign up");
        // The new user goes on to the phone verification (MobileVerificationTest follows it).
        screens.run(10000, s -> s.current() != signUp && s.describe().contains("Verify"));
        // The verification screen is a new LoginActivity that offers Skip.
        assertTrue(screens.describe(), screens.current() instanceof LoginActivity && screens.describe().contains("Skip"));

        JsonObject dana = user("dana@example.com");
        assertEquals("Dana Writer", dana.get("userName").getAsString());
        // The new record keeps the referral code it was created with.
        assertEquals("ALICE1", dana.get("referredBy").getAsString());
        // The referrer's wallet reads 125.5 after the sign-up.
        assertEquals(125.5, user("alice@example.com").get("wallet").getAsDouble(), 0.001);
        assertTrue(pref().getValue("is_logged_in", false));
        // The token the app kept is one of the tokens the server issued to the new user.
        assertTrue(dana.get("tokens").toString().contains(pref().getValue("access_token", "")));
        assertEquals(dana.get("userId").getAsLong(), AppUtils.getUserId(pref()));
        UserStatsWSResponse stats = AppUtils.getUserStats(pref());
        // The stored stats carry the new user's own referral code, not the one used to sign up.
        assertEquals(dana.get("referalCode").getAsString(), stats.getReferalCode());
    }

    @Test
    public void repeatedPasswordMustMatchAndNothingIsSent() throws Exception {
        Activity signUp = openSignUp();
        fill(signUp, "Dana Writer", "dana@example.com", "dana1234", "dana12345", "");
        screens.click("Sign up");
        screens.run(500, null);
        // The error sits on the repeat field, and no user record is created.
        assertEquals("Password and confirm password do not match.", String.valueOf(field(signUp, R.id.repeat_password_textinput).getError()));
        assertNull(user("dana@example.com"));
        assertFalse(pref().getValue("is_logged_in", false));
    }

    @Test
    public void refusedReferralCodeShowsTheServersMessage() throws Exception {
        Activity signUp = openSignUp();
        fill(signUp, "Dana Writer", "dana@example.com", "dana1234", "dana1234", "NOSUCH9");
        screens.click("Sign up");
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() == signUp && !signUp.isFinishing());
        // The sign-up button is enabled again for another try.
        assertTrue(signUp.findViewById(R.id.signup_button).isEnabled());
        assertNull(user("dana@example.com"));
        assertFalse(pref().getValue("is_logged_in", false));
    }

    @Test
    public void termsLinkOpensTheTermsPageTheServerNamed() throws Exception {
        Activity signUp = openSignUp();
        // The introduction asks the server for its page addresses; the reply may come after the tap.
        screens.run(5000, s -> !pref().getValue("termsofuse", "").isEmpty());
        TextView terms = (TextView) signUp.findViewById(R.id.terms_text_view);
        Spanned text = (Spanned) terms.getText();
        // Takes the first clickable span in the text, which must cover exactly the words Terms of
        // service.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Terms of service", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling onClick directly runs the link's action without a touch event.
        link.onClick(terms);
        Activity page = screens.await(WebViewActivity.class, 5000);
        // The page address, passed in the web_url extra, is the backend base URL plus the terms
        // page path the server named.
        assertEquals(backend.baseUrl() + "static_pages/terms_of_use.html", page.getIntent().getStringExtra("web_url"));
    }
}
