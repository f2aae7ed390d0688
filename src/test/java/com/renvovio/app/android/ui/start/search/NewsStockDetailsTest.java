/*
 * Opens a news stock's details from the Feed tabs and checks what buyers and owners can do there:
 * view counts, likes, favourites and cart, abuse reports, title edits, deleting a media item or
 * the whole stock, full-screen media, and state that survives recreation. openDetails walks from
 * the camera home through the marketplace pager to one card. It waits until the details fragment
 * has its media pager and view count. Tests then tap controls, answer the latest AlertDialog with
 * answer, and use find and has to check each change in the backend database.
 */
package com.renvovio.app.android.ui.start.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.SearchPagerAdapter;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NewsStockDetailsTest extends ShopTest {

    /** Camera home, Feed, the tab at {@code tab}, then taps the card at {@code card}. */
    private NewStockDetailsFragment openDetails(int tab, int card) throws Exception {
        screens.launch();
        screens.await(CameraActivity.class, 15000).findViewById(R.id.tvFeed).performClick();
        final SearchMarketPlaceFragment market = fragment(screens.await(SearchmarketPlaceActivity.class, 5000));
        market.titleIndicator.getTabAt(tab).select();
        final SearchListFragment page = (SearchListFragment) ((SearchPagerAdapter) market.mViewPager.getAdapter()).getItem(tab);
        // Waits until loading ends and more than card rows are laid out, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        screens.run(5000, s -> !page.loading && page.mGalleryRecyclerView.getChildCount() > card);
        page.mGalleryRecyclerView.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.flMain).performClick();
        final NewStockDetailsFragment details = fragment(screens.await(NewsStockDetailsActivity.class, 5000), NewStockDetailsFragment.class);
        // tapMedia dereferences mediaPagerFragment, so this waits for it and for a non-empty view
        // count.
        screens.run(3000, s -> details.mediaPagerFragment != null && details.tvNewstockView.getText().length() > 0);
        return details;
    }

    /**
     * Linear scan for the first row whose key, read as a long, equals id. It returns null when
     * there is none, so a chained get would throw NullPointerException.
     */
    private JsonObject find(String table, String key, long id) {
        for (JsonElement e : db().getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * True if any element, read as a long, equals v; an empty array gives false.
     */
    private static boolean has(JsonArray a, long v) {
        for (JsonElement e : a) {
            if (e.getAsLong() == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks a control inside the view of the fragment held in mediaPagerFragment, which must
     * already be set.
     */
    private void tapMedia(NewStockDetailsFragment f, int id) {
        f.mediaPagerFragment.getView().findViewById(id).performClick();
    }

    /**
     * Clicks a button of the most recent dialog, so it must come after the tap that opened that
     * dialog. The cast throws if that dialog is not a support AlertDialog.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void buyerCountsAViewLikesFavouritesAndCartsAMedia() throws Exception {
        logIn("carol@example.com", "carol123");
        final NewStockDetailsFragment f = openDetails(0, 1);   // News: "Flooded underpass" by Bob, media 205
        assertEquals("Flooded underpass", f.tvNewStockTitle.getText().toString());
        // After the buyer opens the details, both the label and newsStocks row 104 read 10 views.
        screens.run(3000, s -> f.tvNewstockView.getText().toString().equals("10 views"));
        assertEquals("10 views", f.tvNewstockView.getText().toString());
        assertEquals(10, find("newsStocks", "newsStockId", 104).get("views").getAsInt());

        f.ivNewStockLikeStatus.performClick();
        // Waits for the like button to be enabled again before reading the count; the like adds
        // user 3 to likedBy.
        screens.run(3000, s -> f.ivNewStockLikeStatus.isEnabled());
        assertEquals("2 likes", f.tvNewStockLikeStatus.getText().toString());
        assertTrue(has(find("newsStocks", "newsStockId", 104).getAsJsonArray("likedBy"), 3));

        int shown = toasts();
        tapMedia(f, R.id.ivMediaFav);
        assertEquals("Added to favourites", awaitToast(shown, 3000));
        assertTrue(has(find("users", "userId", 3).getAsJsonArray("favourites"), 205));

        shown = toasts();
        tapMedia(f, R.id.ivAddToCart);
        assertEquals("Added to cart", awaitToast(shown, 3000));
        // The cart badge on the current screen reads 1.
        assertEquals("1", text(screens.current(), R.id.tvCartCount));
        assertTrue(has(find("users", "userId", 3).getAsJsonArray("cart"), 205));

        shown = toasts();
        // A second cart tap on media that is already in the cart opens a confirmation dialog; its
        // negative button removes the media.
        tapMedia(f, R.id.ivAddToCart);
        answer(DialogInterface.BUTTON_NEGATIVE);   // "Remove"
        assertEquals("Removed from cart", awaitToast(shown, 3000));
        assertEquals("0", text(screens.current(), R.id.tvCartCount));
        assertEquals(0, find("users", "userId", 3).getAsJsonArray("cart").size());
    }

    @Test
    public void reportingAMediaSendsTheChosenReasonAndAnEmptyOtherReasonIsRefused() throws Exception {
        logIn("carol@example.com", "carol123");
        NewStockDetailsFragment f = openDetails(0, 1);
        f.tvReportAbuse.performClick();
        // Picks the tvMedia option of the report dialog; the report sent later has type MEDIA.
        dialogWith(R.id.tvMedia).findViewById(R.id.tvMedia).performClick();
        ReportAbuseActivity report = screens.await(ReportAbuseActivity.class, 5000);
        RecyclerView reasons = report.findViewById(R.id.rvReasons);
        // Six reasons are expected, and position 5 is the free-text "other" reason.
        screens.run(1000, s -> reasons.getChildCount() == 6);

        reasons.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvReason).performClick();   // "other", nothing typed
        report.findViewById(R.id.report_button).performClick();
        screens.run(500, null);
        // An empty "other" reason shows a snackbar and adds nothing to reports.
        assertEquals("Please enter a reason", texts(report.getWindow().getDecorView(), R.id.snackbar_text).get(0));
        assertEquals(0, db().getAsJsonArray("reports").size());

        // Position 2's text becomes reportMessage, sent with referenceId 205 and reportedBy 3;
        // sending returns to the details screen.
        reasons.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvReason).performClick();
        report.findViewById(R.id.report_button).performClick();
        screens.await(NewsStockDetailsActivity.class, 5000);
        JsonObject sent = db().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("MEDIA", sent.get("type").getAsString());
        assertEquals(205, sent.get("referenceId").getAsLong());
        assertEquals("infringes copyright or trademark", sent.get("reportMessage").getAsString());
        assertEquals(3, sent.get("reportedBy").getAsLong());
    }

    @Test
    public void anUnverifiedBuyerIsSentToEmailVerificationAndNothingIsLiked() throws Exception {
        logIn("bob@example.com", "bob12345");
        NewStockDetailsFragment f = openDetails(0, 0);   // "Storm over the harbour" by Alice; Bob likes it already
        f.ivNewStockLikeStatus.performClick();
        // The like tap leads to VerifyEmailAcitvity instead, and likedBy still holds user 2, so
        // the earlier like was not removed.
        screens.await(VerifyEmailAcitvity.class, 5000);
        assertTrue(has(find("newsStocks", "newsStockId", 101).getAsJsonArray("likedBy"), 2));
    }

    @Test
    public void ownerEditsTheTitleAndDeletesAMediaButNotASoldOne() throws Exception {
        logIn("alice@example.com", "alice123");
        final NewStockDetailsFragment f = openDetails(0, 0);   // "Storm over the harbour", media 201 (sold to Bob) and 202
        NewsStockDetailsActivity details = (NewsStockDetailsActivity) screens.current();
        // For the owner the right toolbar button reads Edit; after the tap, the title opens
        // AddHashTagActivity.
        assertEquals("Edit", details.rightButton.getText().toString());
        details.rightButton.performClick();
        f.tvNewStockTitle.performClick();
        AddHashTagActivity edit = screens.await(AddHashTagActivity.class, 5000);
        ((EditText) edit.findViewById(R.id.photo_title_edit_text)).setText("Storm at the harbour");
        edit.findViewById(R.id.save_button).performClick();
        // The new title reaches the backend only on the second rightButton tap, as the toast,
        // toolbar title and newsStocks row show.
        screens.await(NewsStockDetailsActivity.class, 5000);
        int shown = toasts();
        details.rightButton.performClick();   // "Done" saves
        assertEquals("News stock updated", awaitToast(shown, 3000));
        assertEquals("Storm at the harbour", ((TextView) details.findViewById(R.id.toolbar_title_left)).getText().toString());
        assertEquals("Storm at the harbour", find("newsStocks", "newsStockId", 101).get("newsStockTitle").getAsString());

        shown = toasts();
        tapMedia(f, R.id.ivMediaDelete);
        answer(DialogInterface.BUTTON_NEGATIVE);   // "Remove"
        // Media 201 has been sold, so the delete is refused with a toast and isDeleted stays
        // false.
        assertEquals("This media has been sold and cannot be deleted", awaitToast(shown, 3000));
        assertFalse(find("media", "mediaId", 201).get("isDeleted").getAsBoolean());

        // Moves the media pager to the second item, 202, and lets the UI settle before the delete.
        f.viewPager.setCurrentItem(1);
        screens.run(500, null);
        tapMedia(f, R.id.ivMediaDelete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Waits for the stock's media list to shrink to one; the pager adapter's count must
        // follow.
        screens.run(3000, s -> f.newsStock.getMedia().size() == 1);
        assertTrue(find("media", "mediaId", 202).get("isDeleted").getAsBoolean());
        assertEquals(1, f.mediaPagerAdapter.getCount());
    }

    @Test
    public void ownerDeletesTheWholeNewsStockAndSeesTheNextOne() throws Exception {
        logIn("alice@example.com", "alice123");
        final NewStockDetailsFragment f = openDetails(0, 0);
        ((NewsStockDetailsActivity) screens.current()).rightButton.performClick();
        f.tvNewStockDelete.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);   // "Delete"
        // Once the stock is deleted, the fragment shows the next stock in its place; the wait
        // succeeds once the title reads "Flooded underpass".
        screens.run(3000, s -> f.tvNewStockTitle.getText().toString().equals("Flooded underpass"));
        assertTrue(find("newsStocks", "newsStockId", 101).get("isDeleted").getAsBoolean());
        assertEquals("Flooded underpass", f.tvNewStockTitle.getText().toString());
    }

    @Test
    public void imagesAndVideosOpenFullScreen() throws Exception {
        logIn("carol@example.com", "carol123");
        NewStockDetailsFragment f = openDetails(0, 1);
        tapMedia(f, R.id.ivImage);
        FullScreenImageActvity image = screens.await(FullScreenImageActvity.class, 5000);
        // The full-screen image receives its URL under the extra key video: the base URL plus
        // seed/205.jpg.
        assertEquals(backend.baseUrl() + "seed/205.jpg", image.getIntent().getStringExtra("video"));
        image.onBackPressed();
        // Two back presses return to the marketplace.
        screens.await(NewsStockDetailsActivity.class, 5000).onBackPressed();

        SearchMarketPlaceFragment market = fragment(screens.await(SearchmarketPlaceActivity.class, 5000));
        market.titleIndicator.getTabAt(1).select();   // Sports: "City marathon finish", video 203
        final SearchListFragment sports = (SearchListFragment) ((SearchPagerAdapter) market.mViewPager.getAdapter()).getItem(1);
        screens.run(3000, s -> sports.mGalleryRecyclerView.getChildCount() > 0);
        sports.mGalleryRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flMain).performClick();
        final NewStockDetailsFragment video = fragment(screens.await(NewsStockDetailsActivity.class, 5000), NewStockDetailsFragment.class);
        screens.run(3000, s -> video.mediaPagerFragment != null);
        // For video media, ivAddMedia opens the player with the base URL plus seed/203.mp4.
        tapMedia(video, R.id.ivAddMedia);
        FullScreenVIdeoPlayerActvity player = screens.await(FullScreenVIdeoPlayerActvity.class, 5000);
        assertEquals(backend.baseUrl() + "seed/203.mp4", player.getIntent().getStringExtra("video"));
    }

    @Test
    public void aRecreatedDetailsScreenStillShowsTheMediaAndFavouritesIt() throws Exception {
        logIn("carol@example.com", "carol123");
        openDetails(0, 1);   // "Flooded underpass", media 205
        screens.current().recreate();   // e.g. the phone is rotated
        // Gives the recreated activity time to rebuild its fragments before they are inspected.
        screens.run(2000, null);
        NewsStockDetailsActivity details = (NewsStockDetailsActivity) screens.current();
        assertTrue(screens.describe(), screens.describe().startsWith("NewsStockDetailsActivity [Flooded underpass"));
        assertFalse(screens.describe(), screens.describe().contains("Processing your media"));   // the page's waiting message
        assertTrue(details.findViewById(R.id.ivImage).isShown());

        int shown = toasts();
        ImageView heart = (ImageView) details.findViewById(R.id.ivMediaFav);
        heart.performClick();
        assertEquals("Added to favourites", awaitToast(shown, 3000));
        assertTrue(has(find("users", "userId", 3).getAsJsonArray("favourites"), 205));
        // The heart's drawable must come from the filled favourite resource, so the icon shows the
        // new state.
        assertEquals(R.drawable.icn_favorite_blue_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }
}
