/*
 * Walks the e-mail verification screen reached from the profile. openVerifyEmail logs in, opens
 * EditProfileActivity through the menu, taps "Verify now" and "Send code", and returns once the
 * VERIFY EMAIL button is shown. One test enters the code the backend last issued for the address
 * and checks both the server record and the locally stored statistics. The other submits an empty
 * code and checks that nothing changes on the server.
 */
package com.renvovio.app.android.ui.start.login;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.EditProfileActivity;
import com.renvovio.app.android.utils.AppUtils;

import org.junit.Test;

/** Verifying the e-mail address: the code is requested, then confirmed (reached from the profile's "Verify now"). */
public class VerifyEmailTest extends AppTest {

    /**
     * On the way it checks that the e-mail field is prefilled with the logged-in address and
     * disabled, and that a toast confirms the code was sent.
     */
    private VerifyEmailAcitvity openVerifyEmail() throws Exception {
        logIn("bob@example.com", "bob12345");
        openFromMenu(screens, pref(), R.id.tvProfile, EditProfileActivity.class);
        // Lets the profile screen settle before "Verify now" is clicked.
        screens.run(500, null);
        screens.click("Verify now");
        VerifyEmailAcitvity verify = screens.await(VerifyEmailAcitvity.class, 5000);
        TextInputLayout email = (TextInputLayout) verify.findViewById(R.id.email_textinput);
        assertEquals("bob@example.com", email.getEditText().getText().toString());
        assertFalse(email.getEditText().isEnabled());
        screens.click("Send code");
        screens.run(5000, s -> s.describe().contains("VERIFY EMAIL"));
        assertEquals("A verification code has been sent to bob@example.com", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return verify;
    }

    /**
     * Reads emailVerified of the second entry in the users array, under the backend.api() monitor;
     * this is the entry for the address openVerifyEmail logs in with.
     */
    private boolean verifiedOnTheServer() {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(1).getAsJsonObject().get("emailVerified").getAsBoolean();
        }
    }

    @Test
    public void theMailedCodeVerifiesTheEmailAndTheStoredStatisticsSaySo() throws Exception {
        VerifyEmailAcitvity verify = openVerifyEmail();
        // The stored statistics must start unverified, so the later true shows they were refreshed
        // after verifying.
        assertFalse(AppUtils.getUserStats(pref()).isUserEmailVerified());
        ((TextInputLayout) verify.findViewById(R.id.verify_code_textinput)).getEditText()
                .setText(backend.api().lastCode("bob@example.com"));
        screens.click("VERIFY EMAIL");
        screens.await(EditProfileActivity.class, 8000);
        assertTrue(verifiedOnTheServer());
        assertTrue(AppUtils.getUserStats(pref()).isUserEmailVerified());
    }

    @Test
    public void anEmptyCodeIsRefusedBeforeAnythingIsSent() throws Exception {
        VerifyEmailAcitvity verify = openVerifyEmail();
        screens.click("VERIFY EMAIL");
        // The field error must appear while the verify screen stays current and unfinished, and
        // the server flag must remain false.
        screens.run(500, null);
        assertEquals("Please enter a valid verification code",
                String.valueOf(((TextInputLayout) verify.findViewById(R.id.verify_code_textinput)).getError()));
        assertTrue(screens.current() == verify && !verify.isFinishing());
        assertFalse(verifiedOnTheServer());
    }
}
