/*
 * Robolectric tests of the invite screen opened from the side menu: the referral code and policy
 * text loaded from the backend, copying the code, and the three share buttons. next() pops started
 * activities one at a time from the application's shadow. As in the other profile tests, each
 * click idles the main looper first. The second test empties the stored referalInvites before
 * login to reach the error path.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InviteFriendTest extends AppTest {

    @Test
    public void referralPolicyAndCodeAndTheShareChannels() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.llInviteFriend, InviteFriendActivity.class);
        assertEquals("ALICE1", text(screens, R.id.tvReferrarCode));
        // The code shows at once, but the policy title arrives later, so the test waits up to 5000
        // ms for the title to mention the code.
        screens.run(5000, s -> text(s, R.id.tvTitle).contains("ALICE1"));
        assertEquals("Earn $5 for every friend who joins with your code ALICE1.", text(screens, R.id.tvTitle));
        // Each share text ends with this invite link, built from the backend's base url.
        String link = backend.baseUrl() + "invite/ALICE1";

        click(R.id.tvCopyReferrarCode);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ALICE1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());

        click(R.id.btnEmailInvite);
        // The email button starts a wrapper intent whose EXTRA_INTENT holds the actual SENDTO
        // intent with mailto: data.
        Intent email = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals("Join me", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));

        click(R.id.btnSocialInvite);
        // The social share is started directly, with no wrapper.
        Intent social = next();
        assertEquals(Intent.ACTION_SEND, social.getAction());
        assertTrue(social.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));

        click(R.id.btntwitterInvite);
        Intent tweet = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        // The tweet text puts a space before the link where the others put a newline.
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + link));
    }

    @Test
    public void withoutAPolicyTheErrorIsShownAndTheShareChannelsStayInert() throws Exception {
        synchronized (backend.api()) {
            // The empty policy list is written under the backend lock before login, so the
            // screen's first load finds nothing.
            db().add("referalInvites", new JsonArray());
        }
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.llInviteFriend, InviteFriendActivity.class);
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        click(R.id.btnEmailInvite);
        click(R.id.btnSocialInvite);
        click(R.id.btntwitterInvite);
        // None of the three taps queued an activity on the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private Intent next() {
        // Each call consumes one started intent, so calls must follow the order of the clicks.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
