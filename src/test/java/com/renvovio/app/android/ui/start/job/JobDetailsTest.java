/*
 * Drives the job details screens against the test backend. Each test opens a job either from the
 * list (openDetails with a tab and position) or by starting the details activity with a long
 * taskId extra. It then waits with screens.run until a view reaches an expected state, and checks
 * both the texts on screen and the backend's stored tasks and users. The view counter, the watch
 * list button, the footage button and the redirects to login or email verification are checked for
 * a signed-in account, a guest and an unverified account. Backend data from db() is read and
 * changed in this file only while holding the lock of backend.api(), and reads return deep copies.
 */
package com.renvovio.app.android.ui.start.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class JobDetailsTest extends JobAppTest {

    /**
     * Scans the stored tasks for a matching taskId and returns a deep copy, so later changes by
     * the app do not alter what an assertion already holds; returns null when no task has that id.
     */
    private JsonObject task(long id) {
        // Holding the lock of backend.api() keeps this read from interleaving with other code that
        // synchronizes on the same object while it changes the task list.
        synchronized (backend.api()) {
            for (JsonElement t : db().getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("taskId").getAsLong() == id) {
                    return t.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /**
     * Returns a deep copy of the user at that position in the stored users array; the tests read
     * position 0 after acting as the first test account and position 1 for the second.
     */
    private JsonObject user(int index) {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(index).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void tappedJobShowsItsDetailsCountsTheViewAndGoesOnTheWatchList() throws Exception {
        final JobPageListFragment page = openJobList("alice@example.com", "alice123");
        final JobDetailsFragment details = openDetails(page, 0, 0);
        // Waits, up to the 5000 given, until the counter reads 1, so the job has loaded and its
        // view has been counted before the texts are read.
        screens.run(5000, s -> "1".equals(details.tvView.getText().toString()));
        List<String> shown = texts(details.getView());
        // Expects the place name followed by its coordinates in brackets, the budget as "$ 40.0",
        // each tag on its own, and the category path joined with " > ".
        assertTrue(shown.toString(), shown.contains("Sunset over the Elbe") && shown.contains("Colourful sunset pictures for the weather page.")
                && shown.contains("Elbe beach, Hamburg(53.546, 9.877)") && shown.contains("$ 40.0") && shown.contains("sunset")
                && shown.contains("weather") && shown.contains("Editorial > Online news"));
        assertEquals("1", details.tvView.getText().toString());
        // The count on screen must be backed by the stored viewers of task 303, the job at
        // position 0 of the public tab.
        assertTrue(task(303).getAsJsonArray("viewers").toString().contains("1"));
        assertTrue(details.mSubmitFootage.isEnabled());

        assertEquals(View.VISIBLE, details.btnWatchList.getVisibility());
        details.btnWatchList.performClick();
        // The button hides once the add is accepted; waiting for that keeps the toast and the
        // stored watch list checks from running too early.
        screens.run(5000, s -> details.btnWatchList.getVisibility() == View.GONE);
        assertEquals("Added to your watch list", ShadowToast.getTextOfLatestToast());
        assertTrue(user(0).getAsJsonArray("watch").toString(), user(0).getAsJsonArray("watch").toString().contains("303"));

        // Back on the list, the job now shows in the watch list tab too.
        details.getActivity().findViewById(R.id.close_button).performClick();
        screens.await(JobListActivity.class, 5000);
        // Tab 2 is the watch list; it must reload after the details screen closes to show the
        // added job, and its count then reads 2.
        screens.run(5000, s -> texts(tab(page, 2).getView()).contains("Colourful sunset pictures for the weather page."));
        assertTrue(texts(tab(page, 2).getView()).contains("2 TASKS"));
    }

    @Test
    public void navigationOpensMapsDirectionsToTheJob() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JobDetailsFragment details = openDetails(openJobList("alice@example.com", "alice123"), 0, 1);
        // Clears earlier started activities so that the next one read below is the one the
        // navigation tap launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        details.ivNavigation.performClick();
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The job at position 1 must be sent to the maps app as its destination coordinates in the
        // daddr parameter, with the maps package set explicitly.
        assertTrue(maps.getDataString(), maps.getDataString().contains("daddr=53.5383,9.9286"));
        assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
    }

    @Test
    public void guestMustLogInBeforeWatchingOrSubmitting() throws Exception {
        // Null email and password open the list as a guest.
        JobPageListFragment page = openJobList(null, null);
        // Waits until the public tab has rows, so there is a job at position 0 to open.
        screens.run(5000, s -> tab(page, 0).mTaskRecyclerView.getChildCount() > 0);
        JobDetailsFragment details = openDetails(page, 0, 0);
        // A guest's visit is not counted, so the counter stays at 0.
        assertEquals("0", details.tvView.getText().toString());
        details.btnWatchList.performClick();
        screens.await(LoginActivity.class, 5000);
        // A task with no viewers array is taken as an empty list, so the check holds whether the
        // backend stores no array or an empty one.
        assertEquals("[]", task(303).getAsJsonArray("viewers") == null ? "[]" : task(303).getAsJsonArray("viewers").toString());
    }

    @Test
    public void unverifiedEmailMustBeVerifiedBeforeWatching() throws Exception {
        // The second account's email is not verified, so watching sends it to verification and its
        // stored watch list stays empty.
        JobDetailsFragment details = openDetails(openJobList("bob@example.com", "bob12345"), 0, 0);
        details.btnWatchList.performClick();
        screens.await(VerifyEmailAcitvity.class, 5000);
        assertEquals("[]", user(1).getAsJsonArray("watch").toString());
    }

    @Test
    public void jobNotStartedYetCountsDownAndCannotTakeFootage() throws Exception {
        // Moves task 303's start an hour ahead (3600_000 ms) before the list is opened, so the
        // details screen receives a job that has not started.
        synchronized (backend.api()) {
            for (JsonElement t : db().getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("taskId").getAsLong() == 303) {
                    t.getAsJsonObject().addProperty("taskStartingDateTime", System.currentTimeMillis() + 3600_000L);
                }
            }
        }
        JobDetailsFragment details = openDetails(openJobList("alice@example.com", "alice123"), 0, 0);
        // Lets the screens run for the 1500 given with no condition, giving the countdown time to
        // be written to the button.
        screens.run(1500, null);
        assertFalse(details.mSubmitFootage.isEnabled());
        // Only requires a digit in the button text, so the check does not depend on how the
        // countdown is formatted.
        assertTrue(details.mSubmitFootage.getText().toString(), details.mSubmitFootage.getText().toString().matches(".*\\d+.*"));
    }

    @Test
    public void assignedJobNotificationOpensTheJobDetailsFromTheServer() throws Exception {
        // Logs in without opening the list, since this screen is started directly as the
        // notification list would start it.
        logIn("alice@example.com", "alice123");
        // As the notification list starts it for a TS_ASSIGNED notification.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityJobDetailsActivity.class).putExtra("taskId", 302L);
        ActivityJobDetailsActivity activity = (ActivityJobDetailsActivity) screens.start(open);
        // The activity's first fragment is the details fragment, read from the server by the
        // taskId extra.
        final ActivityJobDetailsFragment details = (ActivityJobDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Task 302 is expected to reach a view count of 3 once loaded.
        screens.run(5000, s -> "3".equals(details.tvView.getText().toString()));
        List<String> shown = texts(details.getView());
        assertTrue(shown.toString(), shown.contains("Interview at city hall") && shown.contains("Short video statements after the council meeting.")
                && shown.contains("cityhall") && shown.contains("politics") && shown.contains("Landscape video, max 60 s."));
        assertEquals("3", details.tvView.getText().toString());
        assertTrue(details.mSubmitFootage.isEnabled());
        details.btnWatchList.performClick();
        screens.run(5000, s -> details.btnWatchList.getVisibility() == View.GONE);
        // The watch tap here must add 302 to the first account's stored watch list, just as from
        // the list screen.
        assertTrue(user(0).getAsJsonArray("watch").toString(), user(0).getAsJsonArray("watch").toString().contains("302"));
    }

    @Test
    public void closedJobFromANotificationShowsExpiredAndCannotBeSubmitted() throws Exception {
        logIn("alice@example.com", "alice123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityJobDetailsActivity.class).putExtra("taskId", 304L);
        ActivityJobDetailsActivity activity = (ActivityJobDetailsActivity) screens.start(open);
        final ActivityJobDetailsFragment details = (ActivityJobDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the footage button to start with "Expired at"; an expired job then must be
        // neither submittable nor watchable.
        screens.run(5000, s -> details.mSubmitFootage.getText().toString().startsWith("Expired at"));
        assertTrue(details.mSubmitFootage.getText().toString().startsWith("Expired at"));
        assertFalse(details.mSubmitFootage.isEnabled());
        assertEquals(View.GONE, details.btnWatchList.getVisibility());
    }

    @Test
    public void verifyingTheEmailForTheWatchListReturnsToTheJobWithoutOpeningTheCamera() throws Exception {
        logIn("bob@example.com", "bob12345");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityJobDetailsActivity.class).putExtra("taskId", 303L);
        ActivityJobDetailsActivity activity = (ActivityJobDetailsActivity) screens.start(open);
        final ActivityJobDetailsFragment details = (ActivityJobDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the watch button to be shown, which happens once the job has loaded.
        screens.run(5000, s -> details.btnWatchList.getVisibility() == View.VISIBLE);
        details.btnWatchList.performClick();
        VerifyEmailAcitvity verify = screens.await(VerifyEmailAcitvity.class, 5000);
        // Sending a code changes the screen to offer the verify button, so the next step waits for
        // that text.
        screens.click("Send code");
        screens.run(5000, s -> s.describe().contains("VERIFY EMAIL"));
        ((TextInputLayout) verify.findViewById(R.id.verify_code_textinput)).getEditText()
                .setText(backend.api().lastCode("bob@example.com"));
        screens.click("VERIFY EMAIL");
        screens.await(ActivityJobDetailsActivity.class, 8000);
        screens.run(1000, null);
        // The flow must end on the same details activity instance, not on the camera; the extra
        // 1000 run lets any further start show up before this check.
        assertTrue(screens.describe(), screens.current() == activity);
        assertTrue(user(1).get("emailVerified").getAsBoolean());
        assertEquals(View.VISIBLE, details.btnWatchList.getVisibility());
    }

    @Test
    public void similarJobCardsStillShowAndOpenTheirJobAfterTheScreenIsRecreated() throws Exception {
        JobDetailsFragment details = openDetails(openJobList("alice@example.com", "alice123"), 0, 0);
        assertEquals("Sunset over the Elbe", details.mTaskDetailsTitle.getText().toString());
        // Recreation rebuilds the fragments, so the details fragment is looked up again from the
        // current activity and the old one is not used after this.
        details.getActivity().recreate();
        screens.run(1000, null);
        final JobDetailsFragment recreated = (JobDetailsFragment) ((JobDetailsActivity) screens.current()).getSupportFragmentManager().getFragments().get(0);
        // The first child fragment is a similar-job card, which must still hold its job after
        // recreation.
        JobCardFragment card = (JobCardFragment) recreated.getChildFragmentManager().getFragments().get(0);
        assertTrue(texts(card.getView()).toString(), texts(card.getView()).contains("Photos of the traffic jam near the Elbe tunnel."));
        card.mShowFullTaskDetails.performClick();
        // Tapping the card loads its job into the same recreated details fragment, so that
        // fragment's title changes.
        screens.run(2000, s -> "Traffic jam on the A7".equals(recreated.mTaskDetailsTitle.getText().toString()));
        assertEquals("Traffic jam on the A7", recreated.mTaskDetailsTitle.getText().toString());
    }
}
