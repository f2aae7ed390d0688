/*
 * Covers the refund flow: going from a purchase's detail screen to the refund form, the form's
 * validation, and the list and details of existing requests. Results are checked in the views and
 * in the "licenceRequests" records, where index 0 is the request behind the purchase that
 * openPurchase opens. The form lists three reason types, and tests pick one by adapter position
 * before submitting. Every test logs in and walks the menus itself, so no state carries over
 * between them.
 */
package com.renvovio.app.android.ui.start.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.search.ShopTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class RefundTest extends ShopTest {

    /**
     * Returns the live stored record; index 0 is licence request 401.
     */
    private JsonObject licenceRequest(int index) {
        return db().getAsJsonArray("licenceRequests").get(index).getAsJsonObject();
    }

    /** Bob's purchases from the side menu, then the details of "Storm over the harbour" (licence request 401). */
    private PurchasedDetailsFragment openPurchase() throws Exception {
        logIn("bob@example.com", "bob12345");
        final MyPurchasedFragment list = fragment(openFromMenu(R.id.llPurchased, MyPurchsedActivity.class), MyPurchasedFragment.class);
        screens.run(5000, s -> list.mGalleryRecyclerView.getChildCount() > 0);
        list.mGalleryRecyclerView.getChildAt(0).findViewById(R.id.gallery_image_view).performClick();
        return fragment(screens.await(PurchasedDetailsActivity.class, 5000), PurchasedDetailsFragment.class);
    }

    /**
     * The "Request refund" label is a precondition meaning no request exists yet. The wait for all
     * three reason rows matters because findViewHolderForAdapterPosition returns null for rows not
     * yet bound.
     */
    private RefundRequestFragment openRefundRequest(PurchasedDetailsFragment details) throws Exception {
        assertEquals("Request refund", details.btnRefundRequest.getText().toString());
        details.btnRefundRequest.performClick();
        final RefundRequestFragment refund = fragment(screens.await(RefundRequestActivity.class, 5000), RefundRequestFragment.class);
        screens.run(2000, s -> refund.rvRequstTypes.getChildCount() == 3);
        return refund;
    }

    /**
     * Collects snackbar texts under the current window's decor view. More than one can be present,
     * which is why the newest is read as the last element.
     */
    private List<String> snackbars() {
        return texts(screens.current().getWindow().getDecorView(), R.id.snackbar_text);
    }

    /**
     * Runs the looper for 500 ms after the tap so that validation, or the reply from the backend,
     * is processed.
     */
    private void submit(RefundRequestFragment refund) throws Exception {
        refund.btnRefundRequest.performClick();
        screens.run(500, null);
    }

    @Test
    public void aRefundRequestIsSentAndThePurchaseShowsItAsRequested() throws Exception {
        PurchasedDetailsFragment details = openPurchase();
        RefundRequestFragment refund = openRefundRequest(details);
        // Reason position 1 is stored as the type "Content was purchased accidentally.".
        refund.rvRequstTypes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvReason).performClick();
        refund.edtReason.setText("I meant to buy the other photo.");
        submit(refund);
        screens.await(PurchasedDetailsActivity.class, 5000);
        // The same details fragment instance updates its button label once the flow returns to it.
        assertEquals("Refund requested", details.btnRefundRequest.getText().toString());

        JsonObject request = licenceRequest(0);
        assertEquals("PENDING", request.get("refundStatus").getAsString());
        assertEquals("Content was purchased accidentally.", request.get("myRefundReasonType").getAsString());
        assertEquals("I meant to buy the other photo.", request.get("myRefundReason").getAsString());

        int shown = toasts();
        // A second tap only shows a toast and opens no form.
        details.btnRefundRequest.performClick();   // a second request is not offered
        assertEquals("Request already sent.", awaitToast(shown, 1000));
    }

    @Test
    public void aReasonTypeAndAReasonAreBothRequired() throws Exception {
        RefundRequestFragment refund = openRefundRequest(openPurchase());
        // A reason with no type selected fails first. A selected type with a blank reason then
        // fails, which shows the reason is trimmed before the empty check.
        refund.edtReason.setText("Blurred.");
        submit(refund);
        assertEquals(Arrays.asList("Please select a reason type"), snackbars());
        refund.rvRequstTypes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReason).performClick();
        refund.edtReason.setText("  ");
        submit(refund);
        assertEquals("Please enter a reason", snackbars().get(snackbars().size() - 1));
        // The absence of refundStatus shows nothing was sent, and the form is still on screen.
        assertFalse(licenceRequest(0).has("refundStatus"));
        assertTrue(screens.current() instanceof RefundRequestActivity);
    }

    @Test
    public void theRefundListShowsEachRequestAndItsDetails() throws Exception {
        logIn("alice@example.com", "alice123");   // Alice asked for a refund of "Flooded underpass" (licence request 402)
        MyPurchsedActivity purchases = openFromMenu(R.id.llPurchased, MyPurchsedActivity.class);
        // The ivNext control on the purchases screen leads to the refund request list.
        purchases.findViewById(R.id.ivNext).performClick();
        final RefundRequestListFragment list = fragment(screens.await(RefundRequestListActivity.class, 5000), RefundRequestListFragment.class);
        screens.run(5000, s -> list.mGalleryRecyclerView.getChildCount() > 0);
        assertEquals("1 REFUND REQUESTS", list.mNewsStockCount.getText().toString());
        RecyclerView rows = list.mGalleryRecyclerView;
        assertEquals(Arrays.asList("Flooded underpass"), texts(rows, R.id.tvTitle));

        rows.getChildAt(0).findViewById(R.id.gallery_image_view).performClick();
        RefundRequestDetailsFragment details = fragment(screens.await(RefundRequestDetailsActivity.class, 5000), RefundRequestDetailsFragment.class);
        // The details screen shows the status, type and reason of request 402, together with its
        // licence path and price.
        assertEquals("PENDING", details.tvRefundStatus.getText().toString());
        assertEquals("QUALITY", details.tvRefundRequestType.getText().toString());
        assertEquals("The photo is blurred.", details.tvRefundrequestReason.getText().toString());
        assertEquals("Editorial > Print", details.mLicenceParent.getText().toString());
        assertEquals("$ 60.0", details.mNumberCopiesSold.getText().toString());
    }
}
