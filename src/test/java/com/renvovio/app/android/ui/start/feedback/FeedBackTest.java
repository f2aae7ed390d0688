/*
 * Checks the question-and-feedback screen opened from the menu. A logged-in user's address is
 * filled in and locked, while a guest must type a valid address and a non-blank message. A
 * question that is sent is stored last in the backend's qa list, and the app returns to the camera
 * screen with a thanks toast. lastQa reads that entry under a lock on backend.api() and
 * deep-copies it, so the assertions work on a snapshot of the data.
 */
package com.renvovio.app.android.ui.start.feedback;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackTest extends AppTest {

    @Test
    public void aQuestionIsSentWithTheUsersAddressAndTheScreenCloses() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.tvQAFeedBack, FeedBackActivity.class);
        assertEquals("alice@example.com", text(screens, R.id.edtMail));
        assertFalse(view(screens, R.id.edtMail).isEnabled());
        ((EditText) view(screens, R.id.edtFeedBack)).setText("How do I raise my price?");
        click(R.id.btnSubmit);
        screens.await(CameraActivity.class, 5000);
        assertEquals("Thank you, we will get back to you soon", ShadowToast.getTextOfLatestToast());
        JsonObject qa = lastQa();
        assertEquals("alice@example.com", qa.get("userEmail").getAsString());
        assertEquals("How do I raise my price?", qa.get("qaMessage").getAsString());
        // supportInfo only has to be a JSON object; its fields are not checked.
        assertTrue(qa.get("supportInfo").isJsonObject());
    }

    @Test
    public void aGuestMustGiveAValidAddressAndAMessage() throws Exception {
        // No logIn, so the screen opens for a guest and the address field is editable.
        openFromMenu(screens, pref(), R.id.tvQAFeedBack, FeedBackActivity.class);
        assertTrue(view(screens, R.id.edtMail).isEnabled());
        ((EditText) view(screens, R.id.edtMail)).setText("guest@");
        ((EditText) view(screens, R.id.edtFeedBack)).setText("Hello");
        click(R.id.btnSubmit);
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        ((EditText) view(screens, R.id.edtMail)).setText("guest@example.com");
        ((EditText) view(screens, R.id.edtFeedBack)).setText("   ");
        click(R.id.btnSubmit);
        assertEquals("Please enter your feedback here", ShadowToast.getTextOfLatestToast());
        screens.run(500, null);
        assertTrue(screens.current() instanceof FeedBackActivity);
        // The qa list may not exist yet, so either a missing key or an empty array passes.
        synchronized (backend.api()) {
            assertTrue(db().get("qa") == null || db().getAsJsonArray("qa").size() == 0);
        }

        ((EditText) view(screens, R.id.edtFeedBack)).setText("Great app for reporters");
        click(R.id.btnSubmit);
        screens.await(CameraActivity.class, 5000);
        assertEquals("guest@example.com", lastQa().get("userEmail").getAsString());
    }

    private JsonObject lastQa() {
        synchronized (backend.api()) {
            JsonArray qa = db().getAsJsonArray("qa");
            return qa.get(qa.size() - 1).getAsJsonObject().deepCopy();
        }
    }

    /**
     * Idles the main looper first so anything already queued on it runs before the click. Nothing
     * runs after the click, so a toast from a check is read straight away.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
