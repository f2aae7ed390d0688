/*
 * Covers media chosen from the phone's gallery in four cases. The camera screen's upload button is
 * answered with a gallery photo and then with a place from the place picker. The app's gallery
 * grid is opened by intent. The task variant hands back a file path, and an empty gallery is
 * checked too. Setup keeps the media store so each test can add photo files. It also registers an
 * activity for the place picker's intent so the app can start it. answer replies to whatever the
 * activity last started for a result, so it must follow the tap that started it.
 */
package com.renvovio.app.android.ui.start.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.DeviceCamera;
import com.renvovio.app.android.ui.start.home.DeviceMediaStore;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import host.ParcelingInstrumentation;

/** Picking media from the phone's gallery, and the upload preview up to the add-info screen. */
@Config(shadows = {DeviceCamera.class, DeviceCamera.Recorder.class, ParcelingInstrumentation.class})
public class GalleryPickTest extends AppTest {
    // Set in setup; galleryPhoto adds files to it so the gallery screens and the preview can list
    // them.
    DeviceMediaStore store;

    @Before
    public void device() {
        DeviceCamera.install(true);
        store = DeviceMediaStore.install();
        // Play services' place picker is on the phone
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.google.android.gms";
        picker.activityInfo.name = "com.google.android.gms.location.places.ui.PlacePickerActivity";
        // Gives the package manager an activity to resolve for PICK_PLACE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("com.google.android.gms.location.places.ui.PICK_PLACE"), picker);
    }

    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(150, null);
    }

    /** The app the activity started for a result answers. */
    private void answer(Activity activity, Intent result) throws Exception {
        // Takes the next request started for a result and delivers RESULT_OK with the given data
        // as its answer. If nothing was started, started is null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        screens.run(300, null);
    }

    // Waits until the preview list has an adapter and at least one row.
    private RecyclerView previewList() throws Exception {
        RecyclerView list = (RecyclerView) screens.current().findViewById(R.id.rvImages);
        screens.run(3000, s -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void cameraUploadPicksFromGalleryThroughPreviewToAddInfo() throws Exception {
        // beach.jpg carries no place, so the preview shows "No location found" until one is
        // picked.
        Uri beach = DeviceCamera.galleryPhoto(store, "beach.jpg");
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        screens.launch();
        CameraActivity camera = screens.await(CameraActivity.class, 15000);
        // Calls the texture's listener with a 1080 by 1920 surface, as the display would.
        DeviceCamera.surfaceUp(camera);

        tap(camera.findViewById(R.id.tvUpload));
        // The gallery's answer carries the media store uri of beach.jpg as its data.
        answer(camera, new Intent().setData(beach));
        screens.await(UploadMediaPreviewActivity.class, 5000);
        RecyclerView list = previewList();
        assertTrue(screens.describe(), screens.describe().contains("No location found"));

        // The first row's add-location link starts the place picker; its answer gives coordinates,
        // a name and an address.
        tap(list.getChildAt(0).findViewById(R.id.tvLocationAddMessage));
        answer(screens.current(), PlacePicker.newResultIntent(new LatLng(48.8584, 2.2945), "Eiffel Tower",
                "Champ de Mars, Paris"));
        assertTrue(screens.describe(), screens.describe().contains("Champ de Mars, Paris"));

        tap(screens.current().findViewById(R.id.btnProceed));
        AddInfoActivity addInfo = screens.await(AddInfoActivity.class, 5000);
        // The uploaded media arrive in the add-info intent under lstUploadMedia, and the mediaId
        // finds the backend record.
        List<UploadMedia> uploads = addInfo.getIntent().getParcelableArrayListExtra("lstUploadMedia");
        assertEquals(1, uploads.size());
        assertEquals("beach.jpg", uploads.get(0).mediaInfo.fileName);
        synchronized (backend.api()) {
            JsonObject media = null;
            // The last record with a matching id wins. If none matches, media stays null and the
            // first assertion below throws.
            for (JsonElement e : db().getAsJsonArray("media")) {
                if (e.getAsJsonObject().get("mediaId").getAsLong() == uploads.get(0).mediaId) {
                    media = e.getAsJsonObject();
                }
            }
            assertEquals("beach.jpg", media.get("fileName").getAsString());
            // A latitude within 0.0001 of the picked 48.8584 shows that the picked place reached
            // the server, not the photo's missing one.
            assertEquals(48.8584, media.get("mediaLatitude").getAsDouble(), 0.0001);
            assertEquals(1, media.get("userId").getAsLong());
        }
    }

    /** A finger taps the list's row at this position (the gallery reads taps through a gesture detector). */
    private void tapRow(RecyclerView list, int position) throws Exception {
        // Presses down and releases 40 later at the same point, 5 pixels inside the row's top-left
        // corner. The events go to the list, not the row, so its gesture detector sees a tap.
        // getChildAt counts visible children, which match adapter positions only while the list is
        // unscrolled.
        View row = list.getChildAt(position);
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, x, y, 0));
        screens.run(300, null);
    }

    // Waits until the grid has an adapter and at least one row.
    private RecyclerView galleryGrid() throws Exception {
        RecyclerView grid = (RecyclerView) screens.current().findViewById(R.id.gallery_recycler_view);
        screens.run(3000, s -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void deviceGalleryListsThePhonesPhotosAndOpensPreview() throws Exception {
        DeviceCamera.galleryPhoto(store, "street.jpg");
        DeviceCamera.galleryPhoto(store, "crowd.jpg");
        logIn("alice@example.com", "alice123");
        // nothing in the app starts the gallery screens: they are started by intent
        screens.start(new Intent(RuntimeEnvironment.getApplication(), DeviceGalleryActivity.class));
        RecyclerView grid = galleryGrid();
        assertTrue(screens.describe(), screens.describe().contains("PHOTOS"));
        // The count covers both files added to the store.
        assertTrue(screens.describe(), screens.describe().contains("2 PHOTOS"));

        // Tapping the second row opens the preview with only that photo, which the assertions
        // expect to be crowd.jpg, the file added second.
        tapRow(grid, 1);
        UploadMediaPreviewActivity preview = screens.await(UploadMediaPreviewActivity.class, 5000);
        List<com.renvovio.app.android.datalayer.model.MediaInfo> media = preview.getIntent().getParcelableArrayListExtra("lstImage");
        assertEquals(1, media.size());
        assertTrue(media.get(0).imagePath, media.get(0).imagePath.endsWith("crowd.jpg"));
        assertTrue(previewList().getChildCount() == 1);
    }

    @Test
    public void galleryForATaskReturnsThePickedPath() throws Exception {
        DeviceCamera.galleryPhoto(store, "fire.jpg");
        // With fromTask, a tap finishes the gallery with the file path as its result instead of
        // opening the preview.
        Activity gallery = screens.start(new Intent(RuntimeEnvironment.getApplication(), com.renvovio.app.android.ui.start.GalleryActivity.class)
                .putExtra("fromTask", true));
        tapRow(galleryGrid(), 0);
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertTrue(shadowOf(gallery).getResultIntent().getStringExtra("path").endsWith("DCIM/Camera/fire.jpg"));
    }

    @Test
    public void emptyGallerySaysNoFootage() throws Exception {
        screens.start(new Intent(RuntimeEnvironment.getApplication(), DeviceGalleryActivity.class));
        // With no photos added, the store returns no rows; the run stops once the empty text
        // shows.
        screens.run(3000, s -> s.describe().contains("No footage found"));
        assertTrue(screens.describe(), screens.describe().contains("0 PHOTOS"));
    }
}
