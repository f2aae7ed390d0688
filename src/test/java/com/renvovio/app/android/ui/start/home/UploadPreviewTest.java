/*
 * Drives the upload preview screen under Robolectric. Each test starts the preview with a list of
 * MediaInfo entries, taps its rows or its proceed button, and then checks the toast, the next
 * screen or the backend's stored media. The camera and media store shadows are installed and a
 * user is logged in before every test, and gallery photos come from that store. The preview helper
 * waits until one row per media is laid out, so tests can reach rows by child index as soon as it
 * returns.
 */
package com.renvovio.app.android.ui.start.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import host.ParcelingInstrumentation;

/** The upload preview's rules: a place and a date for every media, selection and removal. */
@Config(shadows = {DeviceCamera.class, DeviceCamera.Recorder.class, ParcelingInstrumentation.class})
public class UploadPreviewTest extends AppTest {
    // Media store installed fresh before each test; gallery photos are added to it by name.
    DeviceMediaStore store;

    // Runs before every test: it installs the camera and media store, then logs in, so each
    // preview opens inside a session.
    @Before
    public void device() throws Exception {
        DeviceCamera.install(true);
        store = DeviceMediaStore.install();
        logIn("alice@example.com", "alice123");
    }

    // Clicks through performClick rather than a touch, then lets the app run for 150 ms so toasts,
    // dialogs and new screens exist before the next assertion.
    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(150, null);
    }

    /** The preview as the camera screen opens it, for these files. */
    private RecyclerView preview(boolean captured, MediaInfo... media) throws Exception {
        ArrayList<MediaInfo> list = new ArrayList<>();
        for (MediaInfo m : media) {
            list.add(m);
        }
        screens.start(new Intent(RuntimeEnvironment.getApplication(), UploadMediaPreviewActivity.class)
                .putParcelableArrayListExtra("lstImage", list).putExtra("isCapturedMedia", captured));
        RecyclerView rows = (RecyclerView) screens.current().findViewById(R.id.rvImages);
        // Waits up to 10 s until the adapter is set and there is one row view per media, e.g. one
        // row for a single MediaInfo, so callers may use getChildAt(0) at once.
        screens.run(10000, s -> rows.getAdapter() != null && rows.getChildCount() == media.length);
        return rows;
    }

    // Sets only the path and the camera flag; latitude and longitude stay unset, which is the
    // no-place case unless a test assigns them.
    private static MediaInfo media(String path, boolean fromCamera) {
        MediaInfo m = new MediaInfo();
        m.imagePath = path;
        m.isfromCamera = fromCamera;
        return m;
    }

    // Adds a photo of that name to the test store and returns its path in the Camera folder under
    // the public DCIM directory.
    private String galleryPath(String name) throws Exception {
        Uri uri = DeviceCamera.galleryPhoto(store, name);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name).getPath();
    }

    private int mediaCount() {
        // Holds the backend api object's monitor while counting, so the read does not interleave
        // with code that synchronizes on the same object.
        synchronized (backend.api()) {
            return db().getAsJsonArray("media").size();
        }
    }

    @Test
    public void mediaWithoutPlaceIsNotPosted() throws Exception {
        // Gallery media with no coordinates: proceeding must show a toast, post nothing and stay
        // on the preview.
        preview(false, media(galleryPath("a.jpg"), false));
        int before = mediaCount();
        tap(screens.current().findViewById(R.id.btnProceed));
        assertEquals("Select a location to post media", ShadowToast.getTextOfLatestToast());
        assertEquals(before, mediaCount());
        assertTrue(screens.current() instanceof UploadMediaPreviewActivity);
    }

    @Test
    public void cameraMediaFromTheSouthWestIsPosted() throws Exception {
        MediaInfo m = media(galleryPath("sw.jpg"), true);
        // Both coordinates are negative, south of the equator and west of the meridian; reaching
        // the add-info screen within 5 s shows that such a place counts as set.
        m.latitude = -34.6;
        m.longitude = -58.38;
        preview(true, m);
        tap(screens.current().findViewById(R.id.btnProceed));
        screens.await(AddInfoActivity.class, 5000);
    }

    @Test
    public void undatedMediaTakesTheDatePickedThenProceeds() throws Exception {
        // An 8x8 bitmap encoded as JPEG into the cache directory, outside the gallery store; the
        // preview lists it with a "Select date" prompt.
        File plain = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.jpg");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        MediaInfo m = media(plain.getPath(), true);
        m.latitude = 51.5;
        m.longitude = 0.12;
        RecyclerView rows = preview(true, m);
        assertTrue(screens.describe(), screens.describe().contains("Select date"));
        tap(screens.current().findViewById(R.id.btnProceed));
        assertEquals("Select a date to post media", ShadowToast.getTextOfLatestToast());

        // Tapping the row's date opens a DatePickerDialog; accepting its preset date is enough to
        // clear the prompt.
        tap(rows.getChildAt(0).findViewById(R.id.tvDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.run(300, null);
        assertFalse(screens.describe(), screens.describe().contains("Select date"));

        // With both place and date set, proceeding now reaches the add-info screen.
        tap(screens.current().findViewById(R.id.btnProceed));
        screens.await(AddInfoActivity.class, 5000);
    }

    @Test
    public void removingTheOnlyGalleryMediaLeavesNothingToPost() throws Exception {
        RecyclerView rows = preview(false, media(galleryPath("b.jpg"), false));
        // For gallery media the select icon asks to delete rather than untick; confirming empties
        // the list and disables proceed.
        tap(rows.getChildAt(0).findViewById(R.id.ivSelect));
        assertTrue(screens.describe(), screens.describe().contains("Do you really want to delete this?"));
        screens.click("Delete");
        screens.run(300, null);
        assertTrue(screens.describe(), screens.describe().contains("No media selected."));
        assertFalse(screens.current().findViewById(R.id.btnProceed).isEnabled());
    }

    @Test
    public void untickedCameraMediaIsNotPosted() throws Exception {
        MediaInfo m = media(galleryPath("c.jpg"), true);
        m.latitude = 51.5;
        m.longitude = 0.12;
        RecyclerView rows = preview(true, m);
        // For camera media the same tap unticks the row with no dialog, so proceed shows a toast
        // and posts nothing.
        tap(rows.getChildAt(0).findViewById(R.id.ivSelect));
        int before = mediaCount();
        tap(screens.current().findViewById(R.id.btnProceed));
        assertEquals("No media selected.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, mediaCount());
    }

    @Test
    public void withoutPlacePickerTheLocationTapSaysSo() throws Exception {
        RecyclerView rows = preview(false, media(galleryPath("d.jpg"), false));
        // No place picker activity is registered in this test, so tapping the location shows a
        // toast instead of opening one.
        tap(rows.getChildAt(0).findViewById(R.id.tvLocationAddMessage));
        assertEquals("Google Play services are not available.", ShadowToast.getTextOfLatestToast());
    }
}
