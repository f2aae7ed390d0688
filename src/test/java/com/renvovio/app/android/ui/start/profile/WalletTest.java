/*
 * Tests the wallet screen opened from the menu: the balance and earnings history, the withdrawal
 * form, its input checks and a refusal from the server. The same withdraw button id first opens
 * the form and then submits it. A test knows the form is open when the amount input exists on the
 * current screen. Balances are read back from the first user record in the backend store, and each
 * test turns off the isCharityHintShow preference before opening the wallet.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    @Test
    public void earningsHistoryAndAWithdrawalFromTheWallet() throws Exception {
        logIn("alice@example.com", "alice123");
        pref().setValue("isCharityHintShow", false);
        openFromMenu(screens, pref(), R.id.llWallet, EarningActivity.class);
        assertEquals("$ 120.5", text(screens, R.id.total_earning_text_view));
        screens.run(5000, s -> s.describe().contains("Storm over the harbour"));
        String screen = screens.describe();
        // Three history rows are expected before any withdrawal.
        assertTrue(screen, screen.contains("NS_MS CREDITED") && screen.contains("$ 40.0") && screen.contains("WALLET DEBITED"));
        assertEquals(3, ((RecyclerView) view(screens, R.id.earning_recycler_view)).getAdapter().getItemCount());

        // This first tap opens the form; the tap further down submits it.
        click(R.id.withdraw_button);
        screens.run(500, s -> view(s, R.id.paypal_amount_textinput) != null);
        assertEquals("$ 120.5", text(screens, R.id.tvWalletAmount));
        type(R.id.email_textinput, "alice.paypal@example.com");
        type(R.id.paypal_amount_textinput, "20");
        click(R.id.withdraw_button);
        // On success the form closes and a toast is shown. The stored balance becomes 120.5 - 20 =
        // 100.5, and a fourth history row for $20.0 appears.
        screens.run(5000, s -> view(s, R.id.paypal_amount_textinput) == null);
        assertEquals("Your withdrawal request has been submitted", ShadowToast.getTextOfLatestToast());
        JsonObject alice = alice();
        assertEquals(100.5, alice.get("wallet").getAsDouble(), 0.001);
        screens.run(5000, s -> s.describe().contains("$ 20.0"));
        assertTrue(screens.describe(), screens.describe().contains("$ 20.0"));
        assertEquals(4, ((RecyclerView) view(screens, R.id.earning_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawalRulesAreCheckedBeforeAnythingIsSent() throws Exception {
        logIn("alice@example.com", "alice123");
        pref().setValue("isCharityHintShow", false);
        openFromMenu(screens, pref(), R.id.llWallet, EarningActivity.class);
        screens.run(2000, s -> s.describe().contains("Storm over the harbour"));
        click(R.id.withdraw_button);
        screens.run(500, s -> view(s, R.id.paypal_amount_textinput) != null);

        // Each bad input is rejected with a toast and no request. An amount of 500 is over the
        // 120.5 balance, while empty, 0 and "." all count as invalid amounts.
        type(R.id.email_textinput, "not-an-address");
        type(R.id.paypal_amount_textinput, "20");
        click(R.id.withdraw_button);
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());

        type(R.id.email_textinput, "alice.paypal@example.com");
        type(R.id.paypal_amount_textinput, "");
        click(R.id.withdraw_button);
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());

        type(R.id.paypal_amount_textinput, "500");
        click(R.id.withdraw_button);
        assertEquals("No balance", ShadowToast.getTextOfLatestToast());

        type(R.id.paypal_amount_textinput, "0");
        click(R.id.withdraw_button);
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());

        type(R.id.paypal_amount_textinput, ".");
        click(R.id.withdraw_button);
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());

        // Gives any request time to arrive, then checks that the balance is untouched and the form
        // is still open.
        screens.run(1000, null);
        assertEquals(120.5, alice().get("wallet").getAsDouble(), 0.001);
        assertTrue(view(screens, R.id.paypal_amount_textinput) != null);
    }

    @Test
    public void aRefusalFromTheServerIsShown() throws Exception {
        logIn("alice@example.com", "alice123");
        pref().setValue("isCharityHintShow", false);
        openFromMenu(screens, pref(), R.id.llWallet, EarningActivity.class);
        screens.run(2000, s -> s.describe().contains("Storm over the harbour"));
        click(R.id.withdraw_button);
        screens.run(500, s -> view(s, R.id.paypal_amount_textinput) != null);
        // meanwhile the balance went down elsewhere
        synchronized (backend.api()) {
            // The server balance drops to 10 after the app has shown 120.5. The local check passes
            // for 20, but the server refuses it, shows its own message and leaves the form open.
            db().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("wallet", 10);
        }
        type(R.id.email_textinput, "alice.paypal@example.com");
        type(R.id.paypal_amount_textinput, "20");
        click(R.id.withdraw_button);
        screens.run(5000, s -> "You do not have enough balance in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You do not have enough balance in your wallet", ShadowToast.getTextOfLatestToast());
        assertTrue(view(screens, R.id.paypal_amount_textinput) != null);
    }

    /**
     * Copies the record under the lock so that later store edits cannot change what the test
     * reads.
     */
    private JsonObject alice() {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        }
    }

    /**
     * These ids are TextInputLayouts, so the text goes into their inner EditText.
     */
    private void type(int inputLayout, String value) {
        ((TextInputLayout) view(screens, inputLayout)).getEditText().setText(value);
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
