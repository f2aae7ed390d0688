/*
 * Drives the my-uploads screen to its second tab, finds the two footage thumbnails by walking the
 * view tree, and opens one into the job display screen. From there it acts on the footage page,
 * which it finds among the display fragment's child fragments. The tests check the shown status
 * and title, the full-screen photo launch, a confirmed deletion and a refused one. Media records
 * are read from the backend data under the same lock the backend API object guards. The uploads
 * activity is kept in a field so the thumbnails can be found again after the display screen
 * closes.
 */
package com.renvovio.app.android.ui.start.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class JobFootageTest extends JobAppTest {

    /**
     * Set by myFootage and searched again after returning from the display screen, so myFootage
     * must run before any later thumbnails(uploads) call.
     */
    private Activity uploads;

    /** My uploads (the side menu's entry starts it), its Tasks tab: the footage thumbnails, newest first. */
    private List<View> myFootage() throws Exception {
        logIn("alice@example.com", "alice123");
        uploads = screens.start(new Intent(RuntimeEnvironment.getApplication(), MyUploadsActivity.class));
        selectTab((TabLayout) uploads.findViewById(R.id.pager_tab), 1);
        // The run is given a limit of 5000 and stops once exactly two thumbnails are found; the
        // tests rely on that count for get(0) and get(1).
        screens.run(5000, s -> thumbnails(uploads).size() == 2);
        return thumbnails(uploads);
    }

    /**
     * Collects matching views depth-first from the decor view, so the result is in tree order: a
     * parent before its children, children by index.
     */
    private static List<View> thumbnails(Activity a) {
        List<View> out = new ArrayList<>();
        find(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void find(View v, List<View> out) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A thumbnail placed at a negative x in the window is left out; one at x 0 or more is
        // kept.
        if (v.getId() == R.id.gallery_image_view && at[0] >= 0) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private JobFootageFragment openFootage(View thumbnail) throws Exception {
        thumbnail.performClick();
        final JobDisplayActivity display = screens.await(JobDisplayActivity.class, 5000);
        // Waits until the footage fragment exists and has built its view, because the tests touch
        // its view fields right away.
        screens.run(5000, s -> footagePage(display) != null && footagePage(display).getView() != null);
        return footagePage(display);
    }

    private static JobFootageFragment footagePage(JobDisplayActivity display) {
        // The display activity's first fragment is taken to be the JobDisplayFragment; the loop
        // returns null while no footage page is attached yet.
        JobDisplayFragment f = (JobDisplayFragment) display.getSupportFragmentManager().getFragments().get(0);
        for (android.support.v4.app.Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof JobFootageFragment) {
                return (JobFootageFragment) c;
            }
        }
        return null;
    }

    private JsonObject media(long id) {
        // Reads under the lock on the backend API object and returns a deep copy, so later server
        // changes do not alter the returned record; the result is null when no mediaId matches.
        synchronized (backend.api()) {
            for (JsonElement m : db().getAsJsonArray("media")) {
                if (m.getAsJsonObject().get("mediaId").getAsLong() == id) {
                    return m.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private static boolean deleted(JsonObject m) {
        // A record with no isDeleted property counts as not deleted.
        return m.has("isDeleted") && m.get("isDeleted").getAsBoolean();
    }

    @Test
    public void myUploadsShowEachFootageWithItsStatusAndThePhotoOpensFullScreen() throws Exception {
        List<View> footage = myFootage();
        // Index 0 is the pending footage, media 207, as the photo URL checked below shows.
        JobFootageFragment pending = openFootage(footage.get(0));
        List<String> shown = texts(pending.getParentFragment().getView());
        assertTrue(shown.toString(), shown.contains("PENDING") && shown.contains("Interview at city hall") && shown.contains("Video"));
        assertEquals(View.VISIBLE, pending.mPhotoImageView.getVisibility());
        pending.mPhotoImageView.performClick();
        // Robolectric records the photo tap as the next started activity's intent; its "video"
        // extra carries the photo's seed URL.
        Intent full = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullScreenImageActvity.class.getName(), full.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "seed/207.jpg", full.getStringExtra("video"));

        pending.getActivity().findViewById(R.id.close_button).performClick();
        screens.await(MyUploadsActivity.class, 5000);
        // The thumbnails are searched again in the kept uploads activity, and index 1 is the
        // accepted footage.
        JobFootageFragment accepted = openFootage(thumbnails(uploads).get(1));
        shown = texts(accepted.getParentFragment().getView());
        assertTrue(shown.toString(), shown.contains("ACCEPTED") && shown.contains("Traffic jam on the A7") && shown.contains("Photo"));
    }

    @Test
    public void deletingPendingFootageRemovesItOnTheServerAndFromMyUploads() throws Exception {
        JobFootageFragment pending = openFootage(myFootage().get(0));
        pending.mDeleteMedia.performClick();
        assertTrue(texts(alert().getWindow().getDecorView()).contains("Do you really want to delete this?"));
        // In this confirmation dialog the negative button goes ahead with the deletion, after
        // which the app returns to my uploads.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.await(MyUploadsActivity.class, 5000);
        // Record 207 is flagged deleted on the server rather than removed, and the list then
        // shrinks from two thumbnails to one.
        assertTrue(deleted(media(207)));
        screens.run(3000, s -> thumbnails(uploads).size() == 1);
        assertEquals(1, thumbnails(uploads).size());
    }

    @Test
    public void acceptedFootageCannotBeDeleted() throws Exception {
        JobFootageFragment accepted = openFootage(myFootage().get(1));
        accepted.mDeleteMedia.performClick();
        // Confirms with the negative button as in the deletion test; the refusal shows as a toast,
        // and the screen stays on the job display.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.run(5000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Accepted footage cannot be deleted", ShadowToast.getTextOfLatestToast());
        // Record 206 is the accepted footage, and its isDeleted flag stays false or absent.
        assertFalse(deleted(media(206)));
        assertTrue(screens.current() instanceof JobDisplayActivity);
    }

    @Test
    public void footageWithoutAPreviewYetShowsTheWaitingMessages() throws Exception {
        // Edits the server record before myFootage logs in and loads the list, so the app receives
        // the cleared preview address from the start.
        synchronized (backend.api()) {
            for (JsonElement m : db().getAsJsonArray("media")) {
                if (m.getAsJsonObject().get("mediaId").getAsLong() == 207) {
                    m.getAsJsonObject().addProperty("s3MediaPreviewPreSigned", "");
                }
            }
        }
        final JobFootageFragment waiting = openFootage(myFootage().get(0));
        // Waits for the waiting text, because the fragment may set it after its view exists.
        screens.run(3000, s -> "Loading the media...".equals(waiting.mWaitingText.getText().toString()));
        assertEquals(View.VISIBLE, waiting.mWaitingLayout.getVisibility());
        assertEquals("Loading the media...", waiting.mWaitingText.getText().toString());
    }
}
