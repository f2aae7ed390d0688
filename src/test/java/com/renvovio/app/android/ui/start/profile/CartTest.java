/*
 * Checks the cart of the second user in the users array, reached through ShopTest's menu helpers.
 * Items are listed under a count header, and tapping one opens its licence screen with the price.
 * An item whose media was deleted shows "Not available". Tapping it removes it from the screen and
 * from the backend cart.
 */
package com.renvovio.app.android.ui.start.profile;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.search.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class CartTest extends ShopTest {

    /**
     * Waits until the count text starts with a non-zero digit. "0 ITEMS" or an empty label keeps
     * it waiting, while "1 ITEMS" or "12 ITEMS" ends it.
     */
    private MyCartFragment openCart() throws Exception {
        final MyCartFragment cart = fragment(openFromMenu(R.id.tvCart, MyCartActivity.class), MyCartFragment.class);
        screens.run(5000, s -> cart.mNewsStockCount.getText().toString().matches("[1-9].*"));
        return cart;
    }

    /**
     * Returns the second user's cart, a JSON array of media ids. It takes no lock itself, so the
     * edit below wraps it in synchronized.
     */
    private JsonArray bobsCart() {
        return db().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonArray("cart");
    }

    @Test
    public void cartListsTheItemsAndTappingOneOpensItsLicence() throws Exception {
        logIn("bob@example.com", "bob12345");
        MyCartFragment cart = openCart();
        assertEquals("1 ITEMS", cart.mNewsStockCount.getText().toString());
        assertEquals(Arrays.asList("Storm over the harbour"), texts(cart.mGalleryRecyclerView, R.id.tvTitle));
        tapRow(cart.mGalleryRecyclerView, 0);
        SelectLicenceActivity licence = screens.await(SelectLicenceActivity.class, 5000);
        screens.run(3000, s -> s.describe().contains("$30.0"));
        assertEquals("MAKE PAYMENT OF $30.0", ((TextView) licence.findViewById(R.id.fragment_add_cart_button)).getText().toString());
    }

    @Test
    public void anItemWhoseMediaWasDeletedShowsNotAvailableAndIsRemovedWhenTapped() throws Exception {
        synchronized (backend.api()) {
            // With media 204 added, the cart holds two ids and the header is expected to read "2
            // ITEMS".
            bobsCart().add(new JsonPrimitive(204));   // "Concert in the park"
            db().getAsJsonArray("media").get(3).getAsJsonObject().addProperty("isDeleted", true);   // Alice deleted media 204
        }
        logIn("bob@example.com", "bob12345");
        final MyCartFragment cart = openCart();
        assertEquals("2 ITEMS", cart.mNewsStockCount.getText().toString());
        RecyclerView list = cart.mGalleryRecyclerView;
        // Finds the deleted item's row by its title rather than by a fixed position.
        int gone = texts(list, R.id.tvTitle).indexOf("Concert in the park");
        assertEquals("Not available", ((TextView) list.findViewHolderForAdapterPosition(gone).itemView
                .findViewById(R.id.tvDeletedMedia)).getText().toString());

        tapRow(list, gone);
        // Tapping the unavailable row shows an alert. Its positive button confirms the removal,
        // leaving only id 202 in the backend cart and "1 ITEMS" on screen.
        AlertDialog removed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, screens.describe().contains("Footage removed from cart"));
        removed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.run(3000, s -> cart.mNewsStockCount.getText().toString().equals("1 ITEMS"));
        assertEquals("1 ITEMS", cart.mNewsStockCount.getText().toString());
        assertEquals(Arrays.asList("Storm over the harbour"), texts(list, R.id.tvTitle));
        assertEquals(1, bobsCart().size());
        assertEquals(202, bobsCart().get(0).getAsLong());
    }
}
