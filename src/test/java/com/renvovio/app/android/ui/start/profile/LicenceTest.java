/*
 * Robolectric tests of licence selection for a cart item: the licence tree and its prices come
 * from the backend, and the chosen path and media id go on to payment. openLicenceOfCartItem sets
 * the first news stock's non-exclusive price to 0, logs in as Bob, opens the cart, taps row 0 and
 * waits for the licence list. pick and payButton then drive and read that fragment, using
 * fragment, tapRow and texts inherited from ShopTest.
 */
package com.renvovio.app.android.ui.start.profile;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.payment.CartPaymentActivity;
import com.renvovio.app.android.ui.start.search.ShopTest;

import org.junit.Test;

import java.util.Arrays;

public class LicenceTest extends ShopTest {

    /** Bob's cart item "Storm over the harbour" (media 202), without a fixed price, so the licence is chosen. */
    private SelectLicenceFragment openLicenceOfCartItem() throws Exception {
        synchronized (backend.api()) {
            // Changed under the backend lock and before login, so the cart loads the item with a
            // price of 0.
            db().getAsJsonArray("newsStocks").get(0).getAsJsonObject().addProperty("newsStockNonExclusivePrice", 0);
        }
        logIn("bob@example.com", "bob12345");
        final MyCartFragment cart = fragment(openFromMenu(R.id.tvCart, MyCartActivity.class), MyCartFragment.class);
        // Waits for the cart rows before tapping row 0.
        screens.run(5000, s -> cart.mGalleryRecyclerView.getChildCount() > 0);
        tapRow(cart.mGalleryRecyclerView, 0);
        final SelectLicenceFragment licence = fragment(screens.await(SelectLicenceActivity.class, 5000), SelectLicenceFragment.class);
        screens.run(5000, s -> licence.mLicenceRecyclerView.getChildCount() > 0);
        return licence;
    }

    private void pick(SelectLicenceFragment licence, String name) throws Exception {
        RecyclerView list = licence.mLicenceRecyclerView;
        // A name missing from the list gives -1, no view holder is found for it, and the test
        // fails here.
        int at = texts(list, R.id.licence_name).indexOf(name);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // Half a second lets the list reload with the picked node's children.
        screens.run(500, null);
    }

    private String payButton(final SelectLicenceFragment licence) throws Exception {
        // The button is enabled only once a price is known, and its text then carries that price.
        screens.run(5000, s -> licence.mAddCartButton.isEnabled());
        return licence.mAddCartButton.getText().toString();
    }

    @Test
    public void licenceTypesComeFromTheServerAndTheServerPricesTheChoice() throws Exception {
        SelectLicenceFragment licence = openLicenceOfCartItem();
        // Before any pick, the button only asks for a choice.
        assertEquals("Select licence", licence.mAddCartButton.getText().toString());
        assertEquals(Arrays.asList("Editorial", "Commercial"), texts(licence.mLicenceRecyclerView, R.id.licence_name));

        pick(licence, "Editorial");
        // Picking a parent replaces the list with its children.
        assertEquals(Arrays.asList("Online news", "Print"), texts(licence.mLicenceRecyclerView, R.id.licence_name));
        pick(licence, "Online news");
        // leaf price 40 plus 10 for the region option picked by default
        assertEquals("MAKE PAYMENT OF $50.0", payButton(licence));
        // The first radio button inside the second option group is the region picked by default,
        // Europe.
        assertEquals("Europe", ((RadioButton) ((ViewGroup) ((ViewGroup) licence.mLicenceSelectionLayout
                .getChildAt(1)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aPricedLicenceGoesToPaymentWithItsPathAndPrice() throws Exception {
        SelectLicenceFragment licence = openLicenceOfCartItem();
        pick(licence, "Commercial");
        pick(licence, "Advertising");
        // Commercial then Advertising prices at 160.
        assertEquals("MAKE PAYMENT OF $160.0", payButton(licence));
        licence.mAddCartButton.performClick();
        CartPaymentActivity pay =
                screens.await(CartPaymentActivity.class, 5000);
        // Payment receives the picked path joined with >> and the item's media id, 202.
        assertEquals("Commercial>>Advertising", pay.getIntent().getStringExtra("licenceParent"));
        assertEquals(202, pay.getIntent().getLongExtra("mediaId", 0));
    }
}
