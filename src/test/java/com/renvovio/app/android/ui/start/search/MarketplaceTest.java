/*
 * Tests the marketplace feed reached from the camera home's Feed button. It covers which category
 * page the feed opens on, the default-category picker on a first visit, the sort chips, search
 * across pages and paging. The feed is a ViewPager of SearchListFragment pages in tab order, and
 * the helpers reach each page through the pager adapter. Seed users and stocks are edited under
 * the backend lock before login so the app loads the changed data. Loads are awaited by polling a
 * page's loading flag together with its list contents.
 */
package com.renvovio.app.android.ui.start.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.SearchPagerAdapter;
import com.renvovio.app.android.ui.start.home.CameraActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MarketplaceTest extends ShopTest {

    /** From the camera home, taps Feed and waits until the page on show has loaded. */
    private SearchMarketPlaceFragment openFeed() throws Exception {
        // Launches the app and waits up to 15 s for the camera home.
        screens.launch();
        screens.await(CameraActivity.class, 15000).findViewById(R.id.tvFeed).performClick();
        final SearchMarketPlaceFragment market = fragment(screens.await(SearchmarketPlaceActivity.class, 5000));
        // The feed counts as ready only once the visible page has stopped loading and holds at
        // least one stock.
        screens.run(5000, s -> !page(market).loading && page(market).newsStocks.size() > 0);
        return market;
    }

    private static SearchListFragment page(SearchMarketPlaceFragment market) {
        // Returns the page the pager is currently showing.
        return page(market, market.mViewPager.getCurrentItem());
    }

    /**
     * Returns the pager adapter's fragment at that tab index.
     */
    private static SearchListFragment page(SearchMarketPlaceFragment market, int index) {
        return (SearchListFragment) ((SearchPagerAdapter) market.mViewPager.getAdapter()).getItem(index);
    }

    private static List<String> titles(SearchListFragment page) {
        return texts(page.mGalleryRecyclerView, R.id.tvTitle);
    }

    /**
     * Stores any Gson-serialisable value under key on every user with that email. With no matching
     * user, nothing changes.
     */
    private void setUser(String email, String key, Object value) {
        synchronized (backend.api()) {
            for (int i = 0; i < db().getAsJsonArray("users").size(); i++) {
                JsonObject u = db().getAsJsonArray("users").get(i).getAsJsonObject();
                if (email.equals(u.get("emailAddress").getAsString())) {
                    u.add(key, new Gson().toJsonTree(value));
                }
            }
        }
    }

    @Test
    public void feedOpensOnTheDefaultCategoryAndTheSortChipsReorderIt() throws Exception {
        // With the seeded categories, id 3 is the Weather tab at pager index 2.
        setUser("alice@example.com", "defaultCategoryId", 3);
        synchronized (backend.api()) {
            // Gives the fourth stock 100 views so that sorting by views reverses the default
            // order.
            db().getAsJsonArray("newsStocks").get(3).getAsJsonObject().addProperty("views", 100);
        }
        logIn("alice@example.com", "alice123");
        SearchMarketPlaceFragment market = openFeed();
        assertEquals(2, market.mViewPager.getCurrentItem());
        assertEquals("Weather", market.titleIndicator.getTabAt(2).getText().toString());
        final SearchListFragment weather = page(market);
        assertEquals(Arrays.asList("Storm over the harbour", "Flooded underpass"), titles(weather));

        weather.rbViewed.performClick();
        // Waits for the page to reload both titles after a sort chip is tapped.
        screens.run(5000, s -> !weather.loading && titles(weather).size() == 2);
        assertEquals(Arrays.asList("Flooded underpass", "Storm over the harbour"), titles(weather));

        weather.rbLiked.performClick();
        screens.run(5000, s -> !weather.loading && titles(weather).size() == 2);
        assertEquals(Arrays.asList("Storm over the harbour", "Flooded underpass"), titles(weather));
    }

    @Test
    public void firstVisitAsksForADefaultCategoryAndSavesTheChoice() throws Exception {
        // This user has no default category, so opening the feed shows the picker dialog.
        logIn("bob@example.com", "bob12345");
        SearchMarketPlaceFragment market = openFeed();
        Dialog picker = dialogWith(R.id.rvCategories);
        assertNotNull("category picker shown", picker);
        RecyclerView list = picker.findViewById(R.id.rvCategories);
        assertEquals(Arrays.asList("News", "Sports", "Weather", "Entertainment"), texts(list, R.id.tvCategory));
        // Choosing position 2 (Weather) saves category id 3 on the second user, moves the pager to
        // 2 and sets the default_category preference.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCategory).performClick();
        screens.run(5000, s -> s.describe().contains("Weather is now your default category."));

        assertEquals(3, backend.api().db.getAsJsonArray("users").get(1).getAsJsonObject().get("defaultCategoryId").getAsInt());
        assertEquals(2, market.mViewPager.getCurrentItem());
        assertTrue(pref().getValue("default_category", false));
    }

    @Test
    public void skippingTheDefaultCategoryIsRememberedAndSavesNothing() throws Exception {
        logIn("bob@example.com", "bob12345");
        SearchMarketPlaceFragment market = openFeed();
        // Skip still sets the preference so the picker is not shown again. The stored id stays 0
        // and the pager stays on the first tab.
        dialogWith(R.id.rvCategories).findViewById(R.id.txtBtnSkip).performClick();
        screens.run(1000, null);
        assertTrue(pref().getValue("default_category", false));
        assertEquals(0, db().getAsJsonArray("users").get(1).getAsJsonObject().get("defaultCategoryId").getAsInt());
        assertEquals(null, dialogWith(R.id.rvCategories));
        assertEquals(0, market.mViewPager.getCurrentItem());
    }

    @Test
    public void searchTextFiltersEveryPageAndTheCancelButtonClearsIt() throws Exception {
        logIn("alice@example.com", "alice123");
        final SearchMarketPlaceFragment market = openFeed();
        // The done action runs the search, and the same query filters both page 0 and page 2.
        market.searchEditText.setText("flood");
        market.searchEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.run(5000, s -> !page(market, 0).loading && titles(page(market, 0)).size() == 1 && titles(page(market, 2)).size() == 1);
        assertEquals(Arrays.asList("Flooded underpass"), titles(page(market, 0)));
        assertEquals(Arrays.asList("Flooded underpass"), titles(page(market, 2)));

        market.searchEditText.setText("volcano");
        market.searchEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A query with no match shows the empty text.
        screens.run(5000, s -> page(market, 0).mEmptyTextView.isShown());
        assertEquals("No footage found", page(market, 0).mEmptyTextView.getText().toString());

        // Cancel clears the box and reloads both titles.
        market.toolbarSerachCancel.performClick();
        screens.run(5000, s -> titles(page(market, 0)).size() == 2);
        assertEquals("", market.searchEditText.getText().toString());
        assertEquals(Arrays.asList("Storm over the harbour", "Flooded underpass"), titles(page(market, 0)));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        synchronized (backend.api()) {
            // Adds 24 copies of stock 103 (Entertainment) as ids 1001 to 1024, each with its own
            // copy of media 204 as ids 2001 to 2024, linked by referenceId. Each copy is one
            // minute older than the previous, so the original plus 24 copies make 25, more than
            // one page of 20.
            JsonArray stocks = db().getAsJsonArray("newsStocks"), media = db().getAsJsonArray("media");
            JsonObject ns = stocks.get(2).getAsJsonObject(), m = media.get(3).getAsJsonObject();   // 103 in Entertainment, its media 204
            for (int i = 1; i <= 24; i++) {
                JsonObject n2 = ns.deepCopy(), m2 = m.deepCopy();
                n2.addProperty("newsStockId", 1000 + i);
                n2.addProperty("newsStockTitle", "Show " + i);
                n2.addProperty("newsStockCreatedDate", ns.get("newsStockCreatedDate").getAsLong() - i * 60000L);
                m2.addProperty("mediaId", 2000 + i);
                m2.addProperty("referenceId", 1000 + i);
                stocks.add(n2);
                media.add(m2);
            }
        }
        // Category id 4 makes Entertainment the opening page.
        setUser("alice@example.com", "defaultCategoryId", 4);
        logIn("alice@example.com", "alice123");
        SearchMarketPlaceFragment market = openFeed();
        final SearchListFragment shows = page(market);
        assertEquals(20, shows.adapter.getStocks().size());
        assertEquals(1, shows.page);

        // Bringing row 19 into view requests page 2. That brings the total to 25, and the last
        // stock is "Show 24", the oldest copy.
        shows.mGalleryRecyclerView.scrollToPosition(19);
        screens.run(5000, s -> shows.adapter.getStocks().size() == 25);
        assertEquals(25, shows.adapter.getStocks().size());
        assertEquals(2, shows.page);
        assertEquals("Show 24", shows.newsStocks.get(24).getNewsStockTitle());
    }
}
