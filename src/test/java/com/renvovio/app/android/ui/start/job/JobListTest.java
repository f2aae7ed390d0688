/*
 * Checks the job list screen and its three tabs against the test backend. Each test opens the list
 * for an account or as a guest, sometimes after editing the stored tasks under the lock of
 * backend.api(). It then waits with screens.run until the tab views show the expected texts. Tabs
 * are reached by index through tab(page, index): 0 holds public jobs, 1 the user's assigned jobs
 * and 2 the watch list. Refreshes go through pullDown on a tab's swipe layout, and the failing
 * cases are checked for their toast, spinner state and logout.
 */
package com.renvovio.app.android.ui.start.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class JobListTest extends JobAppTest {

    /**
     * Task descriptions from the backend's data, used to tell which tab lists which job.
     */
    private static final String TRAFFIC = "Photos of the traffic jam near the Elbe tunnel.";
    private static final String SUNSET = "Colourful sunset pictures for the weather page.";
    private static final String CITY_HALL = "Short video statements after the council meeting.";

    @Test
    public void tasksFromCameraShowPublicAssignedAndWatchedJobsInTheirTabs() throws Exception {
        JobPageListFragment page = openJobList("alice@example.com", "alice123");
        // The public and the user's own tasks come in two replies; either one hides the progress.
        screens.run(5000, s -> texts(tab(page, 0).getView()).contains("2 TASKS") && texts(tab(page, 2).getView()).contains("1 TASKS"));
        List<String> tabs = texts(page.titleIndicator);
        // Tab titles in their pager order; the assigned jobs are listed under the second title.
        assertEquals("[Public, Nearby, Watchlist]", tabs.toString());
        List<String> publicJobs = texts(tab(page, 0).getView());
        assertTrue(publicJobs.toString(), publicJobs.contains("2 TASKS") && publicJobs.contains(TRAFFIC) && publicJobs.contains(SUNSET));
        List<String> assigned = texts(tab(page, 1).getView());
        assertTrue(assigned.toString(), assigned.contains("1 TASKS") && assigned.contains(CITY_HALL) && !assigned.contains(TRAFFIC));
        List<String> watched = texts(tab(page, 2).getView());
        assertTrue(watched.toString(), watched.contains("1 TASKS") && watched.contains(TRAFFIC) && !watched.contains(CITY_HALL));
        selectTab(page.titleIndicator, 2);
        assertEquals(2, page.mViewPager.getCurrentItem());
        // Tab 2's view must start at the window's left edge, which shows the pager really moved to
        // it after selectTab.
        int[] at = new int[2];
        tab(page, 2).getView().getLocationInWindow(at);
        assertEquals(0, at[0]);
    }

    @Test
    public void pullingThePublicListDownLoadsNewJobs() throws Exception {
        final JobPageListFragment page = openJobList("alice@example.com", "alice123");
        synchronized (backend.api()) {
            // Copies task 303 with the new id 305 and a new description, giving the backend a
            // third public job that only a refresh can bring onto the screen.
            JsonObject copy = null;
            for (JsonElement t : db().getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("taskId").getAsLong() == 303) {
                    copy = t.getAsJsonObject().deepCopy();
                }
            }
            copy.addProperty("taskId", 305);
            copy.addProperty("taskDescription", "Harbour birthday parade.");
            db().getAsJsonArray("tasks").add(copy);
        }
        pullDown(tab(page, 0).mSwipeLayout);
        screens.run(5000, s -> texts(tab(page, 0).getView()).contains("Harbour birthday parade."));
        List<String> publicJobs = texts(tab(page, 0).getView());
        assertTrue(publicJobs.toString(), publicJobs.contains("3 TASKS") && publicJobs.contains("Harbour birthday parade."));
        // The spinner must have stopped once the reload finished.
        assertFalse(tab(page, 0).mSwipeLayout.isRefreshing());
    }

    @Test
    public void guestSeesPublicJobsLoginMessagesAndTheFilterAsksForLogin() throws Exception {
        JobPageListFragment page = openJobList(null, null);
        screens.run(5000, s -> texts(tab(page, 0).getView()).contains(TRAFFIC));
        assertTrue(texts(tab(page, 0).getView()).contains("2 TASKS"));
        assertTrue(texts(tab(page, 1).getView()).contains("Log in to see news nearby."));
        assertTrue(texts(tab(page, 2).getView()).contains("Log in to see your watchlist."));
        // Filtering needs an account, so a guest's tap leads to the login screen.
        page.ivFilter.performClick();
        screens.await(LoginActivity.class, 5000);
    }

    @Test
    public void userWithoutJobsSeesEmptyMessagesInEachTab() throws Exception {
        // Closing every task to the public empties the public tab; the test expects the second
        // account to have no assigned or watched tasks either, so each tab shows its empty
        // message.
        synchronized (backend.api()) {
            for (JsonElement t : db().getAsJsonArray("tasks")) {
                t.getAsJsonObject().addProperty("taskOpenToAll", false);
            }
        }
        JobPageListFragment page = openJobList("bob@example.com", "bob12345");
        assertTrue(texts(tab(page, 0).getView()).toString(), texts(tab(page, 0).getView()).contains("No public jobs found"));
        assertTrue(texts(tab(page, 1).getView()).contains("No tasks found"));
        assertTrue(texts(tab(page, 2).getView()).contains("No tasks in your watchlist"));
        assertTrue(texts(tab(page, 1).getView()).contains("0 TASKS"));
    }

    @Test
    public void unreachableServerOnRefreshShowsErrorAndStopsTheSpinner() throws Exception {
        final JobPageListFragment page = openJobList("alice@example.com", "alice123");
        selectTab(page.titleIndicator, 1);
        // Stopping the backend makes the refresh fail; the tab must show the error toast, stop the
        // spinner and keep the rows it already had.
        backend.stop();
        pullDown(tab(page, 1).mSwipeLayout);
        screens.run(5000, s -> !tab(page, 1).mSwipeLayout.isRefreshing());
        assertEquals(activity(page).getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertFalse(tab(page, 1).mSwipeLayout.isRefreshing());
        assertTrue(texts(tab(page, 1).getView()).contains(CITY_HALL));
    }

    @Test
    public void expiredSessionOnRefreshLogsOutToTheIntroduction() throws Exception {
        final JobPageListFragment page = openJobList("alice@example.com", "alice123");
        selectTab(page.titleIndicator, 1);
        // Replaces the stored access token with one the backend does not accept; the refresh then
        // must log out by clearing the token and the logged-in flag, and go to the introduction.
        pref().setValue("access_token", "expired-token");
        pullDown(tab(page, 1).mSwipeLayout);
        screens.await(IntroductionActivity.class, 5000);
        assertEquals("", pref().getValue("access_token", ""));
        assertFalse(pref().getValue("is_logged_in", false));
    }

    @Test
    public void afterTheListIsRecreatedComingBackFromAJobReloadsTheUsersJobs() throws Exception {
        JobPageListFragment page = openJobList("alice@example.com", "alice123");
        // Recreation replaces the fragment, so the new one is looked up from the current activity
        // and used for the later checks.
        activity(page).recreate();
        screens.run(500, null);
        final JobPageListFragment recreated = (JobPageListFragment) ((JobListActivity) screens.current()).getSupportFragmentManager().getFragments().get(0);
        RecyclerView publicJobs = ((JobListActivity) screens.current()).findViewById(R.id.task_recycler_view);
        // Waits for both public rows and for the progress to be hidden, so the tap lands on a
        // loaded row.
        screens.run(5000, s -> publicJobs.getChildCount() == 2 && !progressShowing());
        tap(publicJobs.getChildAt(0));
        JobDetailsFragment details = (JobDetailsFragment) screens.await(JobDetailsActivity.class, 5000).getSupportFragmentManager().getFragments().get(0);
        assertEquals("Sunset over the Elbe", details.mTaskDetailsTitle.getText().toString());
        details.btnWatchList.performClick();
        screens.run(5000, s -> details.btnWatchList.getVisibility() == View.GONE);
        details.getActivity().findViewById(R.id.close_button).performClick();
        screens.await(JobListActivity.class, 5000);
        // The user's jobs are asked for again, and the watchlist tab shows the job added to it.
        screens.run(5000, s -> texts(tab(recreated, 2).getView()).contains(SUNSET));
        List<String> watched = texts(tab(recreated, 2).getView());
        // The watch list count rises from its earlier 1 to 2 with the job just added.
        assertTrue(watched.toString(), watched.contains("2 TASKS") && watched.contains(SUNSET));
    }
}
