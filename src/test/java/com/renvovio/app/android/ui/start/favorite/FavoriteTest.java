/*
 * Robolectric tests of the favourites list, built on ShopTest's sign-in, menu navigation and text
 * helpers. openFavourites signs in, opens the list from the side menu and waits for its first row.
 * favouritesOf reads a user's favourites straight from the backend database, so the server side
 * can be checked after each action. The tests cover unfavouriting from the details screen, a
 * favourite whose media was deleted, and which row opens which stock after a removal.
 */
package com.renvovio.app.android.ui.start.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.search.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class FavoriteTest extends ShopTest {

    private MyFavoriteFragment openFavourites(String email, String password) throws Exception {
        logIn(email, password);
        // Opens the favourites activity from the menu entry and takes its MyFavoriteFragment.
        final MyFavoriteFragment favourites = fragment(openFromMenu(R.id.tvFavorite, MyFavoriteActivity.class), MyFavoriteFragment.class);
        screens.run(5000, s -> favourites.mGalleryRecyclerView.getChildCount() > 0);
        return favourites;
    }

    /**
     * The index is the user's position in the backend's users array: 0 is the account the first
     * test signs in with, 1 the one the other tests use.
     */
    private JsonArray favouritesOf(int user) {
        return db().getAsJsonArray("users").get(user).getAsJsonObject().getAsJsonArray("favourites");
    }

    @Test
    public void favouritesAreListedAndUnfavouritingOnTheDetailsRemovesOne() throws Exception {
        final MyFavoriteFragment favourites = openFavourites("alice@example.com", "alice123");   // media 205 of "Flooded underpass"
        // The count label is the number followed by " FAVORITES".
        assertEquals("1 FAVORITES", favourites.mNewsStockCount.getText().toString());
        assertEquals(Arrays.asList("Flooded underpass"), texts(favourites.mGalleryRecyclerView, R.id.tvTitle));

        favourites.mGalleryRecyclerView.getChildAt(0).findViewById(R.id.flMain).performClick();
        NewsStockDetailsActivity details = screens.await(NewsStockDetailsActivity.class, 5000);
        // The details screen loads asynchronously, so the heart is only tapped once it is shown.
        screens.run(3000, s -> details.findViewById(R.id.ivMediaFav) != null && details.findViewById(R.id.ivMediaFav).isShown());
        details.findViewById(R.id.ivMediaFav).performClick();   // the filled heart: unfavourite
        screens.await(MyFavoriteActivity.class, 5000);
        // Waits until the list is empty and shows its empty text.
        screens.run(2000, s -> favourites.mEmptyTextView.isShown());

        // The backend list must be empty too, not only the screen.
        assertEquals(0, favouritesOf(0).size());
        assertEquals("0 FAVORITES", favourites.mNewsStockCount.getText().toString());
        assertEquals("No footage found", favourites.mEmptyTextView.getText().toString());
    }

    @Test
    public void aFavouriteWhoseMediaWasDeletedIsUnfavouritedWhenTapped() throws Exception {
        // Changes the database under the backend's lock, before the screen ever loads it.
        synchronized (backend.api()) {
            db().getAsJsonArray("media").get(0).getAsJsonObject().addProperty("isDeleted", true);   // Bob's favourite, media 201
        }
        final MyFavoriteFragment favourites = openFavourites("bob@example.com", "bob12345");
        // A deleted media row shows "Not available" instead of its content.
        assertEquals("Not available", ((TextView) favourites.mGalleryRecyclerView.getChildAt(0).findViewById(R.id.tvDeletedMedia)).getText().toString());
        favourites.mGalleryRecyclerView.getChildAt(0).findViewById(R.id.flMain).performClick();
        screens.run(500, null);
        // The tap opens a dialog whose text mentions removal; confirming it removes the favourite.
        assertTrue(screens.describe(), screens.describe().contains("removed"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.run(3000, s -> favourites.mEmptyTextView.isShown());

        assertEquals(0, favouritesOf(1).size());
        assertEquals("0 FAVORITES", favourites.mNewsStockCount.getText().toString());
    }

    @Test
    public void afterARemovedFavouriteTheRowNowInItsPlaceOpensItsOwnStock() throws Exception {
        synchronized (backend.api()) {
            // Adds media 204 as a second favourite, after the deleted one at position 0.
            favouritesOf(1).add(new JsonPrimitive(204));   // "Concert in the park", after Bob's media 201
            db().getAsJsonArray("media").get(0).getAsJsonObject().addProperty("isDeleted", true);   // media 201
        }
        final MyFavoriteFragment favourites = openFavourites("bob@example.com", "bob12345");
        final RecyclerView list = favourites.mGalleryRecyclerView;
        screens.run(2000, s -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Storm over the harbour", "Concert in the park"), texts(list, R.id.tvTitle));
        // Rows are found by adapter position, not by child index, so the tap reaches the row that
        // holds position 0 at that moment.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flMain).performClick();   // "Not available"
        screens.run(500, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until only the remaining stock is listed.
        screens.run(3000, s -> texts(list, R.id.tvTitle).equals(Arrays.asList("Concert in the park")));
        assertEquals("1 FAVORITES", favourites.mNewsStockCount.getText().toString());

        // Position 0 now holds the other stock; its toolbar title shows that the row opens its own
        // stock and not the removed one.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flMain).performClick();
        final NewsStockDetailsActivity details = screens.await(NewsStockDetailsActivity.class, 5000);
        screens.run(3000, s -> text(details, R.id.toolbar_title_left).length() > 0);
        assertEquals("Concert in the park", text(details, R.id.toolbar_title_left));
    }
}
