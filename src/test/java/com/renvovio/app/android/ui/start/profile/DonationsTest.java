/*
 * Tests donating from the wallet of the first user in the users array. openDonatee logs in and
 * goes through the wallet screen and its charity list to one charity's details. One test sends a
 * 10-dollar donation and follows it into the donations table, the lowered wallet and the donations
 * list. The other checks that an empty amount and an amount above the balance are refused by
 * toast, with the wallet and the table unchanged.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DonationsTest extends AppTest {

    @Test
    public void donateAnAmountFromTheWalletToACharityAndSeeItInTheDonations() throws Exception {
        // Position 0 is the charity whose donateeId 501 is checked on the stored donation below.
        openDonatee(0);
        assertTrue(screens.describe(), screens.describe().contains("Supports independent local journalism."));
        // The wallet starts at 120.5. The 10 preset fills the amount field with "10".
        assertTrue(screens.describe(), text(screens, R.id.tvAmountTitle).contains("(Wallet: $120.5)"));
        click(R.id.rdbtn10);
        assertEquals("10", text(screens, R.id.edtAmount));
        ((EditText) view(screens, R.id.edtReason)).setText("For the reporters");
        click(R.id.btnDonate);
        // The donation counts as done once an alert is showing. The wallet must then read 120.5 -
        // 10 = 110.5.
        screens.run(5000, s -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(110.5, alice().get("wallet").getAsDouble(), 0.001);
        JsonArray donations;
        synchronized (backend.api()) {
            // The deep copy is taken under the monitor, so the last element can be read after the
            // lock is released.
            donations = db().getAsJsonArray("donations").deepCopy();
        }
        JsonObject last = donations.get(donations.size() - 1).getAsJsonObject();
        assertEquals(10.0, last.get("donationAmount").getAsDouble(), 0.001);
        assertEquals("For the reporters", last.get("donationReason").getAsString());
        assertEquals(501, last.getAsJsonObject("donatee").get("donateeId").getAsInt());

        // no sharing: back to the charities, then my donations
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.await(DonateesListActivity.class, 5000);
        click(R.id.ivNext);
        screens.await(DonationListActivity.class, 5000);
        // The donations list is expected to hold 2 entries, including the new $10.0 donation shown
        // as PENDING.
        screens.run(5000, s -> ((RecyclerView) view(s, R.id.rvDonations)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) view(screens, R.id.rvDonations)).getAdapter().getItemCount());
        assertTrue(screens.describe(), screens.describe().contains("$10.0") && screens.describe().contains("PENDING"));
    }

    @Test
    public void anEmptyAmountOrMoreThanTheWalletHoldsIsNotSent() throws Exception {
        openDonatee(1);
        // The empty amount is refused first. Then 500, above the 120.5 balance, gets the balance
        // toast.
        click(R.id.btnDonate);
        assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast());
        ((EditText) view(screens, R.id.edtAmount)).setText("500");
        click(R.id.btnDonate);
        assertEquals("Not enough balance to donate.", ShadowToast.getTextOfLatestToast());
        screens.run(500, null);
        // Neither refusal may touch the backend: the wallet stays 120.5 and the donations table
        // keeps its single entry.
        assertEquals(120.5, alice().get("wallet").getAsDouble(), 0.001);
        synchronized (backend.api()) {
            assertEquals(1, db().getAsJsonArray("donations").size());
        }
    }

    /** Wallet, its charity icon, then the charity at {@code position}. */
    private void openDonatee(int position) throws Exception {
        logIn("alice@example.com", "alice123");
        // Sets the isCharityHintShow flag to false before the wallet is opened.
        pref().setValue("isCharityHintShow", false);
        openFromMenu(screens, pref(), R.id.llWallet, EarningActivity.class);
        click(R.id.ivRight);
        screens.await(DonateesListActivity.class, 5000);
        // Waits for the charity list by one name, then checks that the other charity is listed
        // too.
        screens.run(5000, s -> s.describe().contains("City Food Bank"));
        assertTrue(screens.describe(), screens.describe().contains("Press Freedom Fund"));
        RecyclerView list = (RecyclerView) view(screens, R.id.rvDonatees);
        // findViewByPosition only returns laid-out rows, so position must be on screen. For a row
        // that is not laid out it returns null, and the click throws.
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.rlMain).performClick();
        screens.await(DonateeDetailActivity.class, 5000);
    }

    /**
     * Deep copy of the first users entry, taken under the monitor, from which the wallet amount is
     * read.
     */
    private JsonObject alice() {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        }
    }

    /**
     * Idles the main looper before clicking, so pending posted work runs first. The toast
     * assertions right after a click then see that click's outcome.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
