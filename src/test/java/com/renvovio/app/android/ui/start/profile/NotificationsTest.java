/*
 * Drives the notification list screen through Robolectric against the test backend. Each test logs
 * in, opens the list from the profile menu and taps rows, then checks both the views and the
 * backend's JSON store. The helpers read that store under the backend.api() lock, which the
 * seeding code also holds while it edits the array, so a check never sees a half-written list.
 * Rows are fetched by adapter position only after the main looper has run, because the layout
 * manager returns only views it has already laid out.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.clickPopupItem;
import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NotificationsTest extends AppTest {

    @Test
    public void listDetailReadOpenAndDelete() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.llNotification, NotificationListActivity.class);
        // Waits up to 5 s for the job notice to appear before taking one text dump of the whole
        // screen.
        screens.run(5000, s -> s.describe().contains("Footage accepted"));
        String screen = screens.describe();
        assertTrue(screen, screen.contains("Donations") && screen.contains("You can now donate from your wallet."));
        assertTrue(screen, screen.contains("Footage accepted") && screen.contains("News stock online"));

        // an admin notice opens its details and is read
        row(2).findViewById(R.id.card_view).performClick();
        screens.await(NotificationDetailActivity.class, 5000);
        assertEquals("Donations", text(screens, R.id.tvTitle));
        assertEquals("You can now donate from your wallet.", text(screens, R.id.tvMessage));
        screens.run(3000, s -> read(601));
        assertTrue(read(601));
        screens.current().onBackPressed();
        screens.await(NotificationListActivity.class, 5000);

        // a job notice opens the footage of the task and is read
        row(1).findViewById(R.id.card_view).performClick();
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDisplayActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(301L, job.getLongExtra("taskId", 0));
        assertEquals(206L, job.getLongExtra("mediaId", 0));
        screens.run(3000, s -> read(602));
        assertTrue(read(602));

        // remove one from its menu, then all
        row(0).findViewById(R.id.ivExtra).performClick();
        clickPopupItem("Remove");
        screens.run(3000, s -> list().getAdapter().getItemCount() == 2);
        assertEquals(2, list().getAdapter().getItemCount());
        assertFalse(exists(603));
        // Clear-all empties the list and deletes 601 and 602, but 604 stays in the store, so the
        // clear does not delete every stored notice.
        click(R.id.toolbar_right);
        screens.run(3000, s -> text(s, R.id.empty_textview).equals("No new updates"));
        assertEquals(View.VISIBLE, view(screens, R.id.empty_textview).getVisibility());
        assertFalse(exists(601) || exists(602));
        assertTrue(exists(604));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Adds 22 copies of the first notice with ids 9000 to 9021. Each is dated ten days back
        // and one minute older than the one before, so they sort after the seeded notices and the
        // total goes past one page.
        synchronized (backend.api()) {
            JsonArray all = db().getAsJsonArray("notifications");
            for (int i = 0; i < 22; i++) {
                JsonObject n = all.get(0).getAsJsonObject().deepCopy();
                n.addProperty("notificationId", 9000 + i);
                n.addProperty("notificationSentTimestamp", System.currentTimeMillis() - 10 * 86400_000L - i * 60_000L);
                n.getAsJsonObject("notificationGeneralString").addProperty("title", "Older notice " + i);
                all.add(n);
            }
        }
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.llNotification, NotificationListActivity.class);
        screens.run(5000, s -> list().getAdapter().getItemCount() >= 20);
        // The first page holds 20 notices.
        assertEquals(20, count());
        // Scrolls to the last loaded row and lets the looper settle, then scrolls past it to
        // trigger the next-page request. The 3 listed seed notices plus the 22 copies make the
        // expected 25.
        list().scrollToPosition(19);
        screens.run(300, null);
        list().scrollBy(0, 2000);
        screens.run(5000, s -> count() == 25);
        assertEquals(25, count());
    }

    /**
     * Counts the notices held by the fragment's own list rather than the adapter's rows.
     */
    private int count() {
        return ((NotificationListActivity) screens.current()).listFragment.notifications.size();
    }

    private RecyclerView list() {
        return (RecyclerView) view(screens, R.id.rvNotification);
    }

    /**
     * Runs the looper for 300 ms first so the RecyclerView has laid out. findViewByPosition
     * returns null for a position that is not on screen.
     */
    private View row(int position) throws Exception {
        screens.run(300, null);
        return list().getLayoutManager().findViewByPosition(position);
    }

    /**
     * Returns false both for an unread notice and for an id that is not in the store.
     */
    private boolean read(long id) {
        synchronized (backend.api()) {
            for (com.google.gson.JsonElement n : db().getAsJsonArray("notifications")) {
                if (n.getAsJsonObject().get("notificationId").getAsLong() == id) {
                    return n.getAsJsonObject().get("read").getAsBoolean();
                }
            }
        }
        return false;
    }

    private boolean exists(long id) {
        synchronized (backend.api()) {
            for (com.google.gson.JsonElement n : db().getAsJsonArray("notifications")) {
                if (n.getAsJsonObject().get("notificationId").getAsLong() == id) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Idles the main looper so work posted by the previous tap has finished before the next click.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
