/*
 * Pays for a cart item on the card payment screen and then checks the backend database: the
 * licence request's status, price and payment token, the buyer's cart and the seller's wallet.
 * openPayment logs in as the buyer, opens the cart, taps its first row and checks that the licence
 * screen's button offers $30.0. It then returns the CartPaymentFragment, whose three card fields
 * typeCard fills. The tests that expect success call acceptCardsForTests(true) before paying.
 */
package com.renvovio.app.android.ui.start.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.MyCartActivity;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.ui.start.profile.SelectLicenceActivity;
import com.renvovio.app.android.ui.start.search.ShopTest;
import com.stripe.standin.CardTokenServiceStandIn;

import org.junit.Test;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

public class CartPaymentTest extends ShopTest {

    /** Bob's cart, its item "Storm over the harbour" (media 202, $30 for everyone), then the payment screen. */
    private CartPaymentFragment openPayment() throws Exception {
        logIn("bob@example.com", "bob12345");
        MyCartActivity cart = openFromMenu(R.id.tvCart, MyCartActivity.class);
        final RecyclerView list = cart.findViewById(R.id.gallery_recycler_view);
        // Waits until the cart list has drawn a row, since tapRow needs row 0 to exist.
        screens.run(5000, s -> list.getChildCount() > 0);
        tapRow(list, 0);
        final SelectLicenceActivity licence = screens.await(SelectLicenceActivity.class, 5000);
        final TextView pay = licence.findViewById(R.id.fragment_add_cart_button);
        // Reads the button text only after the button is enabled; the text must show the $30.0
        // price.
        screens.run(5000, s -> pay.isEnabled());
        assertEquals("MAKE PAYMENT OF $30.0", pay.getText().toString());
        pay.performClick();
        return fragment(screens.await(CartPaymentActivity.class, 5000), CartPaymentFragment.class);
    }

    private static void typeCard(CartPaymentFragment payment, String number, String expiry, String cvc) {
        payment.edtCardNumber.setText(number);
        payment.edtExpiration.setText(expiry);
        payment.edtCvc.setText(cvc);
    }

    /**
     * Position in the users array: the tests read the seller's wallet at 0 and the buyer's cart at
     * 1.
     */
    private JsonObject user(int index) {
        return db().getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /**
     * The last element of licenceRequests, the one made by the latest payment attempt; an empty
     * array makes get throw.
     */
    private JsonObject lastLicenceRequest() {
        JsonArray all = db().getAsJsonArray("licenceRequests");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void aTokenisedCardPaysTheLicenceAndTheSuccessDialogLeadsBackToAnEmptyCart() throws Exception {
        CardTokenServiceStandIn.acceptCardsForTests(true);
        CartPaymentFragment payment = openPayment();
        typeCard(payment, "4242424242424242", "12/30", "123");
        payment.getView().findViewById(R.id.btnPay).performClick();
        // Waits for the dialog text and then asserts it, so a timeout reports the current screen
        // description.
        screens.run(8000, s -> s.describe().contains("Payment successful"));
        assertTrue(screens.describe(), screens.describe().contains("Payment successful"));

        JsonObject request = lastLicenceRequest();
        assertEquals(202, request.get("mediaId").getAsLong());
        assertEquals("PAID", request.get("status").getAsString());
        assertEquals(30.0, request.get("price").getAsDouble(), 0.001);
        // A tokenised card leaves a token beginning with tok_ on the paid request.
        assertTrue(request.get("paymentToken").getAsString().startsWith("tok_"));
        assertEquals(0, user(1).getAsJsonArray("cart").size());
        assertEquals(150.5, user(0).get("wallet").getAsDouble(), 0.001);   // Alice the seller: 120.5 + 30

        screens.click("Buy more");
        MyCartActivity cart = screens.await(MyCartActivity.class, 5000);
        final TextView count = cart.findViewById(R.id.newsstock_count_text_view);
        // The count must reach "0 ITEMS" once the paid item has left the buyer's cart.
        screens.run(5000, s -> count.getText().toString().equals("0 ITEMS"));
        assertEquals("0 ITEMS", count.getText().toString());
    }

    @Test
    public void theSuccessDialogSurvivesARotationAndItsViewButtonOpensThePurchasedNewsStock() throws Exception {
        CardTokenServiceStandIn.acceptCardsForTests(true);
        CartPaymentFragment payment = openPayment();
        typeCard(payment, "4242424242424242", "12/30", "123");
        payment.getView().findViewById(R.id.btnPay).performClick();
        screens.run(8000, s -> s.describe().contains("Payment successful"));
        // Kept so that the recreated activity can be told apart by identity.
        final android.app.Activity before = screens.current();

        before.recreate();   // the phone is turned while the dialog shows
        // Waits for a new instance that shows the dialog again, which proves the dialog is
        // restored after recreate.
        screens.run(3000, s -> s.current() != before && s.describe().contains("Payment successful"));
        assertTrue(screens.current() != before && screens.current() instanceof CartPaymentActivity);
        assertTrue(screens.describe(), screens.describe().contains("Payment successful"));

        screens.click("View");
        PurchasedDetailsActivity details = screens.await(PurchasedDetailsActivity.class, 5000);
        // View opens news stock 101, passing the id of the last licence request under the extra
        // licenseRequestId.
        assertEquals(101, details.getIntent().getLongExtra("newsStockId", -1));
        assertEquals(lastLicenceRequest().get("licenceRequestId").getAsLong(),
                details.getIntent().getLongExtra("licenseRequestId", -1));
    }

    @Test
    public void aDeclinedCardShowsTheCardErrorAndPaysNothing() throws Exception {
        CartPaymentFragment payment = openPayment();
        typeCard(payment, "4000000000000002", "12/30", "123");
        // Takes the toast count before the click, so awaitToast(shown, …) looks only at later
        // toasts.
        int shown = toasts();
        payment.getView().findViewById(R.id.btnPay).performClick();
        assertEquals("Your card could not be processed.", awaitToast(shown, 8000));
        assertFalse(screens.describe().contains("Payment successful"));

        // The request exists but stays REQUESTED with no paymentToken. Media 202 stays in the
        // buyer's cart and the seller's wallet stays at 120.5.
        JsonObject request = lastLicenceRequest();
        assertEquals(202, request.get("mediaId").getAsLong());
        assertEquals("REQUESTED", request.get("status").getAsString());
        assertFalse(request.has("paymentToken"));
        assertEquals(202, user(1).getAsJsonArray("cart").get(0).getAsLong());
        assertEquals(120.5, user(0).get("wallet").getAsDouble(), 0.001);
        assertTrue(screens.current() instanceof CartPaymentActivity);
    }

    @Test
    public void incompleteCardDetailsAreRefusedBeforeAnythingIsSent() throws Exception {
        CardTokenServiceStandIn.acceptCardsForTests(true);
        CartPaymentFragment payment = openPayment();
        // Counts licence requests before both attempts, to show that neither attempt adds one.
        int requests = db().getAsJsonArray("licenceRequests").size();
        // "1230" has no slash, so the error lands on the expiry field. The second attempt leaves
        // the number empty, and the error lands on the card number field.
        typeCard(payment, "4242424242424242", "1230", "123");
        payment.getView().findViewById(R.id.btnPay).performClick();
        screens.run(1000, null);
        // String.valueOf turns a null error into "null", so a missing error fails the equals check
        // instead of throwing.
        assertEquals("Your card could not be processed.", String.valueOf(payment.edtExpiration.getError()));
        typeCard(payment, "", "12/30", "123");
        payment.getView().findViewById(R.id.btnPay).performClick();
        screens.run(1000, null);
        assertEquals("Your card could not be processed.", String.valueOf(payment.edtCardNumber.getError()));
        assertEquals(requests, db().getAsJsonArray("licenceRequests").size());
    }
}
