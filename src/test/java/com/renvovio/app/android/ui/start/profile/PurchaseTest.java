/*
 * Checks a purchase's detail screen and its Download button end to end. The test opens the buyer's
 * single purchase from the side menu and starts the download service. It then reads the backend's
 * "downloads" records, the purchased folder on disk and the posted system notifications. New files
 * are found as a before/after difference because the folder persists across tests. Tests that need
 * other data edit the seed under the backend lock before opening the screen.
 */
package com.renvovio.app.android.ui.start.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.DownloadService;
import com.renvovio.app.android.ui.start.search.ShopTest;
import com.renvovio.app.android.utils.MediaFileUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchaseTest extends ShopTest {

    /** Bob's purchases from the side menu, then the details of the one he bought (media 201, licence request 401). */
    private PurchasedDetailsFragment openPurchase() throws Exception {
        logIn("bob@example.com", "bob12345");
        // Waits for the list to bind, checks the count label and the single title, and then taps
        // the image to open the details.
        final MyPurchasedFragment list = fragment(openFromMenu(R.id.llPurchased, MyPurchsedActivity.class), MyPurchasedFragment.class);
        screens.run(5000, s -> list.mGalleryRecyclerView.getChildCount() > 0);
        assertEquals("1 PURCHASES", list.mNewsStockCount.getText().toString());
        assertEquals(Arrays.asList("Storm over the harbour"), texts(list.mGalleryRecyclerView, R.id.tvTitle));
        list.mGalleryRecyclerView.getChildAt(0).findViewById(R.id.gallery_image_view).performClick();
        return fragment(screens.await(PurchasedDetailsActivity.class, 5000), PurchasedDetailsFragment.class);
    }

    /**
     * Returns the live stored object, so each call inside a poll sees the latest status.
     */
    private JsonObject download(int index) {
        return db().getAsJsonArray("downloads").get(index).getAsJsonObject();
    }

    /**
     * Robolectric's shadow NotificationManager returns the notification posted under that id, or
     * null if none was posted.
     */
    private static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(id);
    }

    /** The files of the purchased folder (the folder outlives a test: its path is fixed once per test run). */
    private static List<String> purchasedFiles() {
        String[] files = new File(MediaFileUtils.purchasedDir).list();
        // File.list() gives null when the folder does not exist yet. The result is always a
        // mutable list so that removeAll works on it.
        return files == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(files));
    }

    @Test
    public void aPurchaseShowsItsLicenceAndDownloadsIntoThePurchasedFolder() throws Exception {
        PurchasedDetailsFragment details = openPurchase();
        String screen = screens.describe();
        for (String shown : new String[]{"Editorial > Online news", "Region", "Europe", "$ 40.0", "Request refund", "Download"}) {
            assertEquals(screen, true, screen.contains(shown));
        }

        // Snapshot taken before the download so the new file can be isolated by set difference
        // afterwards.
        List<String> before = purchasedFiles();
        details.mAddCartButton.performClick();   // "Download"
        // Requires that a DownloadService start is seen within 5 s.
        assertNotNull("the app starts the download service", runStartedService(DownloadService.class, 5000));
        screens.run(8000, s -> "COMPLETED".equals(download(0).get("downloadStatus").getAsString()));
        assertEquals("COMPLETED", download(0).get("downloadStatus").getAsString());
        assertEquals(401, download(0).get("licenceRequestId").getAsLong());
        List<String> files = purchasedFiles();
        files.removeAll(before);
        assertEquals(1, files.size());
        // The saved file must match the stored seed object byte for byte.
        assertArrayEquals(backend.object("seed/201.jpg").data, Files.readAllBytes(new File(MediaFileUtils.purchasedDir, files.get(0)).toPath()));
        // A success posts notification 101, while a failure posts 102 (checked below).
        assertEquals("Download completed", notification(101).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aFileMissingFromTheStoreIsReportedAsAFailedDownload() throws Exception {
        synchronized (backend.api()) {
            // Points the first media's preview path at a key that holds no stored object, so the
            // download must fail.
            db().getAsJsonArray("media").get(0).getAsJsonObject().addProperty("s3MediaPreviewPath", "seed/missing-201.jpg");
        }
        PurchasedDetailsFragment details = openPurchase();
        List<String> before = purchasedFiles();
        details.mAddCartButton.performClick();
        assertNotNull(runStartedService(DownloadService.class, 5000));
        screens.run(8000, s -> "FAILED".equals(download(0).get("downloadStatus").getAsString()));
        assertEquals("FAILED", download(0).get("downloadStatus").getAsString());
        // A failed download leaves the folder exactly as it was.
        assertEquals(before, purchasedFiles());
        assertEquals("Download error", notification(102).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aRefundedPurchaseCannotBeDownloaded() throws Exception {
        synchronized (backend.api()) {
            // Marking the first licence request's refund as approved must block the download.
            db().getAsJsonArray("licenceRequests").get(0).getAsJsonObject().addProperty("refundStatus", "APPROVED");
        }
        PurchasedDetailsFragment details = openPurchase();
        // Current toast count, so that awaitToast waits for a toast newer than this one.
        int shown = toasts();
        details.mAddCartButton.performClick();
        assertEquals("This purchase has been refunded", awaitToast(shown, 3000));
        // No service start within 500 ms and no downloads record means nothing was attempted.
        assertNull(runStartedService(DownloadService.class, 500));
        assertEquals(0, db().getAsJsonArray("downloads").size());
    }
}
