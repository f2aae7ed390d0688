/*
 * Opens job 303's camera screen for the seeded user and feeds it a photo, either through the
 * gallery chooser or a shadowed device camera. It then follows the upload question, the transfer
 * and the result. The media record for task 303 is read from the backend data under its API lock,
 * and the stored object is compared byte for byte with the gallery file. Whether the transfer
 * completes depends on screens.onEachStep(new Services()). The success tests install it before
 * confirming, the cancel test leaves it out so the upload stays in progress, and the failure test
 * installs it only after deleting the source file.
 */
package com.renvovio.app.android.ui.start.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.DeviceCamera;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import host.Services;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class JobSubmitTest extends JobAppTest {

    /** A photo in the phone's gallery (a real JPEG, taken from the backend's seed files). */
    private File galleryPhoto() throws Exception {
        // The file sits in the app's external files directory and holds the backend's seed image
        // 206, fetched over HTTP; try-with-resources closes the stream after the copy.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "harbour.jpg");
        try (InputStream in = new URL(backend.baseUrl() + "seed/206.jpg").openStream()) {
            Files.write(f.toPath(), in.readAllBytes());
        }
        return f;
    }

    private JobCameraFragment openJobCamera() throws Exception {
        // Permissions are granted before the camera screen opens, so any check made on opening
        // already finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        JobDetailsFragment details = openDetails(openJobList("alice@example.com", "alice123"), 0, 0);
        details.mSubmitFootage.performClick();
        JobCameraActivity camera = screens.await(JobCameraActivity.class, 5000);
        // The camera activity's first fragment is taken to be the JobCameraFragment.
        return (JobCameraFragment) camera.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Returns a deep copy of the last media record whose linkModuleType is "TS" and whose
     * referenceId equals taskId, or null when none matches; a record without linkModuleType
     * compares as null and is skipped.
     */
    private JsonObject footage(long taskId) {
        synchronized (backend.api()) {
            JsonObject last = null;
            for (JsonElement m : db().getAsJsonArray("media")) {
                JsonObject o = m.getAsJsonObject();
                if ("TS".equals(o.has("linkModuleType") ? o.get("linkModuleType").getAsString() : null) && o.get("referenceId").getAsLong() == taskId) {
                    last = o.deepCopy();
                }
            }
            return last;
        }
    }

    /** Camera screen of job 303: Upload, Photo, the gallery answers with the photo, and the upload question shows. */
    private JobCameraFragment pickFromGallery(File photo) throws Exception {
        final JobCameraFragment camera = openJobCamera();
        camera.getView().findViewById(R.id.upload_button).performClick();
        // Idling the main looper runs the work posted by the click, so the chooser dialog exists
        // before alert() is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView chooser = alert().getListView();
        assertEquals("[Photo]", texts(chooser.getChildAt(0)).toString());
        // Picks the first chooser row, which must read exactly [Photo].
        chooser.performItemClick(chooser.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity activity = shadowOf(camera.getActivity());
        // Robolectric records startActivityForResult instead of launching anything; the test
        // checks that it is a pick for images and answers it with the file's Uri.
        ShadowActivity.IntentForResult gallery = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        activity.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling delivers the result, so the upload question is already showing when the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(alert().getWindow().getDecorView()).contains("Are you sure you want to upload this footage?"));
        return camera;
    }

    private static boolean uploaded(JsonObject media) {
        // False for a null record, so the wait predicates can poll before the record exists.
        return media != null && media.has("uploaded") && media.get("uploaded").getAsBoolean();
    }

    private static boolean deleted(JsonObject media) {
        return media != null && media.has("isDeleted") && media.get("isDeleted").getAsBoolean();
    }

    @Test
    public void galleryPhotoIsConfirmedUploadedToTheStoreAndSubmitted() throws Exception {
        File photo = galleryPhoto();
        pickFromGallery(photo);
        // The transfer service is installed before confirming, so the upload can complete during
        // the run that follows.
        screens.onEachStep(new Services());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The run stops once the record is marked uploaded and the success dialog text is on
        // screen.
        screens.run(10000, s -> uploaded(footage(303)) && s.describe().contains("Footage submitted"));
        JsonObject media = footage(303);
        assertTrue(String.valueOf(media), uploaded(media));
        assertEquals("Image", media.get("mediaType").getAsString());
        assertEquals(1, media.get("userId").getAsLong());
        // Looks up the stored object under the key expected for task 303, ending in the record's
        // file name.
        BackendServer.S3Object stored = backend.object("t.a2d/prod/TS_303/1/" + media.get("fileName").getAsString());
        assertNotNull(stored);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.data);
        assertTrue(screens.describe(), screens.describe().contains("dialog [Footage submitted, View, Upload more, See more]"));

        // "See more" closes the camera and the job details, back to the job list.
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.see_more_button).performClick();
        screens.await(JobListActivity.class, 5000);
    }

    @Test
    public void cancellingTheUploadDeletesTheMediaRecord() throws Exception {
        pickFromGallery(galleryPhoto());
        // Yes confirms the upload; the media record is created first, and the wait on footage(303)
        // detects it.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The transfer service is not run here, so the upload is still going when the person closes the dialog.
        screens.run(5000, s -> footage(303) != null);
        assertTrue(screens.describe().contains("Uploading your media..."));
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.close_button).performClick();
        assertTrue(texts(alert().getWindow().getDecorView()).toString(), texts(alert().getWindow().getDecorView()).contains("Cancel upload"));
        // In the cancel question the negative button confirms cancelling; the record is then
        // flagged deleted, the upload dialog closes and the record never becomes uploaded.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.run(5000, s -> deleted(footage(303)));
        assertTrue(deleted(footage(303)));
        assertFalse(upload.isShowing());
        assertFalse(uploaded(footage(303)));
    }

    @Test
    public void failedUploadDeletesTheMediaRecordAndSaysWhy() throws Exception {
        File photo = galleryPhoto();
        pickFromGallery(photo);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the record, so the file is removed only after the upload has begun.
        screens.run(5000, s -> footage(303) != null);
        // The photo leaves the gallery before the transfer service reads it.
        assertTrue(photo.delete());
        // Installed only after the deletion, so the failure path runs: the record is flagged
        // deleted, a toast appears and the uploading text leaves the screen.
        screens.onEachStep(new Services());
        screens.run(10000, s -> deleted(footage(303)));
        assertTrue(deleted(footage(303)));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(screens.describe(), screens.describe().contains("Uploading your media..."));
    }

    @Test
    public void answeringNoKeepsTheCameraAndSendsNothing() throws Exception {
        pickFromGallery(galleryPhoto());
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A run of 1000 with no stop condition gives the app a chance to act; still no record for
        // task 303 exists and the camera screen stays current.
        screens.run(1000, null);
        assertNull(footage(303));
        assertTrue(screens.current() instanceof JobCameraActivity);
    }

    @Test
    @Config(shadows = {DeviceCamera.class, DeviceMediaScanner.class})
    public void photoTakenWithTheJobCameraIsUploaded() throws Exception {
        // DeviceCamera and DeviceMediaScanner replace framework classes as Robolectric shadows;
        // install and surfaceUp set up the camera before the capture button is pressed.
        DeviceCamera.install(true);
        JobCameraFragment camera = openJobCamera();
        DeviceCamera.surfaceUp(camera.getActivity());
        screens.run(500, null);
        camera.btnCapture.performClick();
        // Waits until an alert dialog exists, which is the upload question.
        screens.run(3000, s -> alert() != null);
        assertTrue(texts(alert().getWindow().getDecorView()).contains("Are you sure you want to upload this footage?"));
        screens.onEachStep(new Services());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.run(10000, s -> uploaded(footage(303)) && s.describe().contains("Footage submitted"));
        JsonObject media = footage(303);
        assertTrue(String.valueOf(media), uploaded(media));
        // A photo taken with the job camera carries isCapturedFromApp true.
        assertTrue(media.get("isCapturedFromApp").getAsBoolean());
        assertNotNull(backend.object("t.a2d/prod/TS_303/1/" + media.get("fileName").getAsString()));
    }
}
