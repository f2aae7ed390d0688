/*
 * Robolectric tests of the activity timeline opened from the side menu: its rows, the link in each
 * title, paging by scroll and refresh by pull. Counts come from the MyActivitiesFragment adapter;
 * rows come from scrolling rvTimeline to a position and letting it lay out. Backend data is
 * changed under the lock on backend.api() before the app reads it. The second test shows pages of
 * 20: five seeded entries plus 20 copies make 25, the first load shows 20, scrolling past the end
 * adds the last 5, and a refresh starts again at 20.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class MyActivitiesTest extends AppTest {

    @Test
    public void timelineShowsTheEntriesAndOpensTheNewsStockOfOne() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.tvActivityText, MyActivities.class);
        // The five seeded entries load after the screen opens.
        screens.run(5000, s -> count() == 5);
        assertEquals(5, count());
        TextView newest = (TextView) row(0).findViewById(R.id.feed_title_text_view);
        assertEquals("Alice Reporter  created a Newsstock  Concert in the park", newest.getText().toString());

        // a tap on the title of the news stock
        Spanned title = (Spanned) newest.getText();
        // The title holds exactly one clickable span, for the news stock; calling its onClick does
        // what a tap on it would.
        ClickableSpan[] links = title.getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(newest);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UploadNewstockDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The span opens the detail screen with the entry's newsStockId, 103.
        assertEquals(103L, opened.getLongExtra("newsStockId", 0));
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullingRefreshesFromTheFirst() throws Exception {
        synchronized (backend.api()) {
            JsonArray all = db().getAsJsonArray("activities");
            for (int i = 0; i < 20; i++) {
                // Each copy of the first entry gets its own id, 8000 to 8019, and its own title.
                JsonObject a = all.get(0).getAsJsonObject().deepCopy();
                a.addProperty("activityId", 8000 + i);
                // Dated 30 days back and one more minute earlier per copy; 30 * 86400_000L is
                // 2,592,000,000 ms, kept in a long by the L suffix.
                a.addProperty("actionTimestamp", System.currentTimeMillis() - 30 * 86400_000L - i * 60_000L);
                a.addProperty("referenceTitle", "Old story " + i);
                all.add(a);
            }
        }
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.tvActivityText, MyActivities.class);
        screens.run(5000, s -> count() == 20);
        assertEquals(20, count());
        // Scrolls to the last row, lets it lay out, then scrolls further to trigger loading the
        // next page.
        list().scrollToPosition(19);
        screens.run(300, null);
        list().scrollBy(0, 2000);
        screens.run(5000, s -> count() == 25);
        assertEquals(25, count());

        synchronized (backend.api()) {
            // A newest entry, 8999, stamped with the current time, is added before the pull.
            JsonObject fresh = db().getAsJsonArray("activities").get(0).getAsJsonObject().deepCopy();
            fresh.addProperty("activityId", 8999);
            fresh.addProperty("actionTimestamp", System.currentTimeMillis());
            fresh.addProperty("referenceTitle", "Breaking now");
            db().getAsJsonArray("activities").add(fresh);
        }
        pullToRefresh((SwipeRefreshLayout) view(screens, R.id.swipeRefreshLayout));
        // The refresh reloads from the first page, so the count falls back to 20 and the new entry
        // is on top.
        screens.run(5000, s -> count() == 20 && titleOf(0).endsWith("Breaking now"));
        assertEquals(20, count());
        assertTrue(titleOf(0), titleOf(0).endsWith("Breaking now"));
        // The spinner that the pull turned on must be off again.
        assertTrue(!((SwipeRefreshLayout) view(screens, R.id.swipeRefreshLayout)).isRefreshing());
    }

    /** What the layout does when a pull passes its trigger distance: spinner on, listener told. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called directly.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    private String titleOf(int position) {
        try {
            return ((TextView) row(position).findViewById(R.id.feed_title_text_view)).getText().toString();
        } catch (Exception e) {
            // Any failure, such as a row not yet laid out, reads as an empty title, so the method
            // can serve inside a waiting predicate.
            return "";
        }
    }

    private int count() {
        for (android.support.v4.app.Fragment f : ((MyActivities) screens.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyActivitiesFragment) {
                return ((MyActivitiesFragment) f).adapter.getItemCount();
            }
        }
        // With no timeline fragment yet, -1 matches no expected count.
        return -1;
    }

    private RecyclerView list() {
        return (RecyclerView) view(screens, R.id.rvTimeline);
    }

    private android.view.View row(int position) throws Exception {
        list().scrollToPosition(position);
        // Lets the list lay out the scrolled-to row, since findViewByPosition gives null for a row
        // that is not laid out.
        screens.run(300, null);
        return list().getLayoutManager().findViewByPosition(position);
    }
}
