/*
 * Exercises the right-hand profile menu. It checks the counts shown to a logged-in user, which
 * activity each entry starts, how a guest is sent to login, and both ways a session can end.
 * Started activities come from Robolectric's getNextStartedActivity, which removes the intent it
 * returns, so each check reads the intent produced by the click just before it. The entry and
 * activity arrays in the first test are paired by index, so a new entry needs its activity added
 * at the same position.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.dialogView;
import static com.renvovio.app.android.ui.start.profile.MenuPath.openMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteActivity;
import com.renvovio.app.android.ui.start.feedback.FeedBackActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RightMenuTest extends AppTest {

    @Test
    public void menuShowsTheUsersCountsAndEachEntryOpensItsScreen() throws Exception {
        logIn("alice@example.com", "alice123");
        openMenu(screens, pref());
        assertEquals("$ 120.5", text(screens, R.id.tvWalletCount));
        assertEquals("5", text(screens, R.id.tvUploadCount));
        assertEquals("1", text(screens, R.id.tvPurchasedCount));
        assertEquals("2", text(screens, R.id.tvNotificationCount));
        assertEquals("0 item", text(screens, R.id.tvCart));
        assertEquals("1 favorite", text(screens, R.id.tvFavorite));
        assertEquals("Log out", text(screens, R.id.log_out_from_app));

        // entries[i] must start opened[i].
        int[] entries = {R.id.tvProfile, R.id.llUpload, R.id.llInviteFriend, R.id.llWallet, R.id.llPurchased,
                R.id.tvCart, R.id.tvFavorite, R.id.llNotification, R.id.tvActivityText, R.id.settings_text_view,
                R.id.tvQAFeedBack};
        Class<?>[] opened = {EditProfileActivity.class, MyUploadsActivity.class, InviteFriendActivity.class,
                EarningActivity.class, MyPurchsedActivity.class, MyCartActivity.class, MyFavoriteActivity.class,
                NotificationListActivity.class, MyActivities.class, SettingsActivity.class, FeedBackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(entries[i]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The failure message carries the index and a screen dump to show which entry started
            // nothing.
            assertTrue(i + " " + screens.describe(), next != null);
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
        }
        // Wallet is tapped a second time to check that its intent carries the balance 120.5 as a
        // double extra.
        click(R.id.llWallet);
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(120.5, wallet.getDoubleExtra("mEarningAmount", 0), 0.001);

        // help goes to the Intercom stand-in's composer and leaves the menu where it is
        click(R.id.tvHelpAndSupport);
        // Null here means the help entry started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void guestSeesNoCountsAndEntriesBehindTheLoginCheckOpenLogin() throws Exception {
        // No login, so the menu is in guest mode.
        openMenu(screens, pref());
        assertEquals("Log in / Sign up", text(screens, R.id.log_out_from_app));
        assertEquals(View.GONE, view(screens, R.id.tvWalletCount).getVisibility());
        // Every guarded entry, including the log-in button itself, starts LoginActivity.
        int[] guarded = {R.id.tvProfile, R.id.llUpload, R.id.llInviteFriend, R.id.llWallet, R.id.llPurchased,
                R.id.tvCart, R.id.tvFavorite, R.id.llNotification, R.id.tvActivityText, R.id.log_out_from_app};
        for (int id : guarded) {
            click(id);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // settings and feedback have no login check
        click(R.id.settings_text_view);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutRevokesTheTokenAndReturnsToTheIntroduction() throws Exception {
        logIn("alice@example.com", "alice123");
        // The token is captured before logout so the test can prove the server dropped it from the
        // user's token list.
        String token = pref().getValue("access_token", "");
        openMenu(screens, pref());
        view(screens, R.id.log_out_from_app).performClick();
        // Confirms the logout dialog.
        dialogView(R.id.txtBtnOk).performClick();
        screens.await(IntroductionActivity.class, 10000);
        // The locally stored token is reset to the empty default.
        assertEquals("", pref().getValue("access_token", ""));
        synchronized (backend.api()) {
            assertFalse(db().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("tokens").toString()
                    .contains(token));
        }
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsLoggedOutWhenTheMenuRefreshesItsCounts() throws Exception {
        logIn("alice@example.com", "alice123");
        openMenu(screens, pref());
        click(R.id.settings_text_view);
        screens.await(SettingsActivity.class, 10000);
        // Revokes the token through the API behind the app's back. Going back to the menu then
        // makes the app find the session rejected, return to the introduction and clear
        // is_logged_in.
        service().logoutResponse("t", "m", pref().getValue("access_token", ""), "android").execute();
        screens.current().onBackPressed();
        screens.await(IntroductionActivity.class, 10000);
        assertFalse(pref().getValue("is_logged_in", false));
    }

    /** Taps a menu entry once the previous tap's debounce is over (the main looper ran). */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
