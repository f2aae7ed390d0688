/*
 * Robolectric tests that take a photo through the app's camera, fill in the add-info screens, post
 * a news stock, and then check what the fake backend stored. photoToAddInfo signs in, sets the
 * hint prefs, launches the app and walks from capture through the preview to AddInfoActivity.
 * enter, typeTag and fillAndPost drive the editor screens. newsStock and media read the backend
 * database under its lock. Each test starts from the fake camera and media store installed in
 * device(), with a Services holder given to screens so background services take part in every
 * step.
 */
package com.renvovio.app.android.ui.start.auction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.DeviceCamera;
import com.renvovio.app.android.ui.start.home.DeviceGeocoder;
import com.renvovio.app.android.ui.start.home.DeviceMediaStore;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.pushnotfication.service.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import host.ParcelingInstrumentation;
import host.Services;

/** Creating a news stock: add info, post, upload of each file to the S3 store, success dialog and reminder. */
@Config(shadows = {DeviceCamera.class, DeviceCamera.Recorder.class, DeviceGeocoder.class, ParcelingInstrumentation.class})
public class CreateNewsStockTest extends AppTest {
    // Lets a test check running services and move their time forward, which the reminder test
    // needs to trigger its alarm.
    Services services;

    @Before
    public void device() {
        DeviceCamera.install(true);
        DeviceMediaStore.install();
        services = new Services();
        // Hands the services to screens so they are driven on each step that screens runs.
        screens.onEachStep(services);
    }

    // Clicks, then lets the app run for 200 ms with no stop condition, so work posted by the click
    // finishes before the next step.
    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(200, null);
    }

    private View view(int id) {
        return screens.current().findViewById(id);
    }

    // Sends a real down and up touch to the list instead of calling performClick, so the list's
    // own touch handling decides which row is hit.
    private void tapRow(RecyclerView list, int position) throws Exception {
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // The touch lands 5 px inside the row's top-left corner, which keeps it inside that row
        // and no other.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        screens.run(200, null);
    }

    /** From the program's start: a photo taken in the camera, through the preview, to the add-info screen. */
    private AddInfoActivity photoToAddInfo() throws Exception {
        // Signs in before launch. Turning first_app_open off skips the capture hint, which would
        // otherwise block the camera.
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        pref().setHintValue("showAddInfoHint", true);
        screens.launch();
        CameraActivity camera = screens.await(CameraActivity.class, 15000);
        DeviceCamera.surfaceUp(camera);
        // Gives the camera a fixed location before capture, so the photo carries coordinates into
        // the upload.
        DeviceCamera.locate(camera, 48.8606, 2.3376);
        tap(camera.findViewById(R.id.capture));
        // Waits up to 3 s until the capture strip appears, which shows the photo was taken.
        screens.run(3000, s -> camera.findViewById(R.id.flCapturedImages).getVisibility() == View.VISIBLE);
        tap(camera.findViewById(R.id.ivImage));
        screens.await(UploadMediaPreviewActivity.class, 5000);
        RecyclerView rows = (RecyclerView) view(R.id.rvImages);
        // The preview must show exactly one row before Proceed is tapped, that is, the one photo.
        screens.run(3000, s -> rows.getAdapter() != null && rows.getChildCount() == 1);
        tap(view(R.id.btnProceed));
        return screens.await(AddInfoActivity.class, 5000);
    }

    // Opens an editor screen from AddInfoActivity, types into the given field, saves, and waits to
    // return to the add-info screen.
    private void enter(int opener, int field, String text) throws Exception {
        tap(view(opener));
        screens.await(AddHashTagActivity.class, 3000);
        ((EditText) view(field)).setText(text);
        tap(view(R.id.save_button));
        screens.await(AddInfoActivity.class, 3000);
    }

    private void typeTag(String text) throws Exception {
        EditText tag = (EditText) view(R.id.hash_tag_edit_text);
        tag.setText(text);
        // Sends the keyboard's Done action, the way a typed tag is committed as a chip.
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.run(200, null);
    }

    /** Title, one typed tag, the price, a category and the terms; then Post and "Proceed anyway". */
    private void fillAndPost(String title) throws Exception {
        enter(R.id.llMediaTitle, R.id.photo_title_edit_text, title);
        tap(view(R.id.llChipView));
        screens.await(AddHashTagActivity.class, 3000);
        typeTag("flood");
        tap(view(R.id.toolbar_right_action));
        screens.await(AddInfoActivity.class, 3000);
        tap(view(R.id.llVipPriceView));
        screens.await(AddHashTagActivity.class, 3000);
        tap(view(R.id.price1_button));
        tap(view(R.id.save_button));
        screens.await(AddInfoActivity.class, 3000);
        // Picks the category by its visible label.
        screens.click("News");
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        tap(view(R.id.btnPost));
        screens.click("Proceed anyway");
    }

    private JsonObject newsStock(String title) {
        // Locks on the same object the backend uses, and returns a deep copy so later backend
        // changes cannot alter what the test checks.
        synchronized (backend.api()) {
            for (JsonElement e : db().getAsJsonArray("newsStocks")) {
                if (title.equals(e.getAsJsonObject().get("newsStockTitle").getAsString())) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    // Returns the first media record whose referenceId equals the news stock id, or null if none
    // does.
    private JsonObject media(long newsStockId) {
        synchronized (backend.api()) {
            for (JsonElement e : db().getAsJsonArray("media")) {
                if (e.getAsJsonObject().get("referenceId").getAsLong() == newsStockId) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void addInfoPostsNewsStockAndUploadsTheFile() throws Exception {
        AddInfoActivity addInfo = photoToAddInfo();
        // The captured file's path, used at the end to compare its bytes with what the store
        // received.
        List<UploadMedia> uploads = addInfo.getIntent().getParcelableArrayListExtra("lstUploadMedia");
        File photo = new File(uploads.get(0).mediaInfo.imagePath);

        // The title is padded with spaces; the lookup further down uses the trimmed title, so this
        // also checks that posting trims it.
        enter(R.id.llMediaTitle, R.id.photo_title_edit_text, "  Flooded Rue de Rivoli ");
        enter(R.id.llDescription, R.id.photo_description_edit_text, "Water up to the knees after the storm.");
        tap(view(R.id.llChipView));
        screens.await(AddHashTagActivity.class, 3000);
        typeTag("flood");
        RecyclerView popular = (RecyclerView) view(R.id.hash_tag_recycler_view);
        screens.run(5000, s -> popular.getChildCount() > 0);
        tapRow(popular, 0);
        tap(view(R.id.recent_radio));
        RecyclerView recent = (RecyclerView) view(R.id.recent_hash_tag_recycler_view);
        screens.run(3000, s -> recent.getChildCount() > 0);
        tapRow(recent, 0);
        tap(view(R.id.toolbar_right_action));
        screens.await(AddInfoActivity.class, 3000);
        // The three tags (typed, popular and recent) are shown in the order added, each with "#",
        // separated by ", ".
        assertTrue(screens.describe(), screens.describe().contains("#flood, #Storm, #concert"));
        tap(view(R.id.llVipPriceView));
        screens.await(AddHashTagActivity.class, 3000);
        tap(view(R.id.price1_button));
        tap(view(R.id.save_button));
        screens.await(AddInfoActivity.class, 3000);
        screens.click("News");
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        tap(view(R.id.btnPost));
        screens.click("Proceed anyway");

        screens.run(15000, s -> s.describe().contains("Image uploaded"));
        assertTrue(screens.describe(), screens.describe().contains("Image uploaded"));
        JsonObject ns = newsStock("Flooded Rue de Rivoli");
        assertNotNull(ns);
        assertEquals("Water up to the knees after the storm.", ns.get("newsStockDescription").getAsString());
        // The backend stores the same tags joined by commas, without the "#".
        assertEquals("flood,Storm,concert", ns.get("newsStockHashtag").getAsString());
        // The first price button results in a non-exclusive price of 2000.
        assertEquals(2000, ns.get("newsStockNonExclusivePrice").getAsLong());
        assertEquals(1, ns.getAsJsonArray("categoryIds").get(0).getAsLong());
        JsonObject media = media(ns.get("newsStockId").getAsLong());
        assertTrue(media.get("uploaded").getAsBoolean());
        // The stored object is found by the record's preview path; its bytes must equal the photo
        // file, and its metadata must carry the env and isimage values.
        BackendServer.S3Object stored = backend.object(media.get("s3MediaPreviewPath").getAsString());
        assertNotNull(stored);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.data);
        assertEquals("prod", stored.meta.get("env"));
        assertEquals("true", stored.meta.get("isimage"));

        // "View" in the success dialog must open the details screen of the news stock just
        // created.
        screens.click("View");
        UploadNewstockDetailActivity details = screens.await(UploadNewstockDetailActivity.class, 5000);
        assertEquals(ns.get("newsStockId").getAsLong(), details.getIntent().getLongExtra("newsStockId", 0));
    }

    /** The Instagram copy of a news stock is cached under the MD5 of its title, two hex digits a byte. */
    @Test
    public void instagramCacheNameIsTheTitlesMd5() {
        assertEquals("45a6950694fb6eea040351cf9018c357", AppUtils.md5Hash("Market fire"));
    }

    @Test
    public void sharingFromSuccessDialogRemindsWithNotification() throws Exception {
        // Registers a package with this name so the app's share option finds it installed.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        photoToAddInfo();
        fillAndPost("Market fire");
        screens.run(15000, s -> s.describe().contains("Image uploaded"));
        long id = newsStock("Market fire").get("newsStockId").getAsLong();

        // Share, then OK, returns to the camera and leaves NotificationService running to post the
        // reminder.
        screens.click("Share");
        screens.click("OK");
        screens.await(CameraActivity.class, 5000);
        assertNotNull(services.running(NotificationService.class));

        // the reminder's time comes
        services.passTime(Duration.ofSeconds(31));
        screens.run(1000, null);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // (Robolectric hands the alarm's explicit broadcast also to the receiver NotificationService registers, so the
        // reminder may be posted twice; on a phone only the manifest's receiver gets it)
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertTrue(shown.size() >= 1);
        // Every posted notification is checked, so a duplicate must carry the same text.
        for (Notification n : shown) {
            assertEquals("Your newsstock Market fire is live.", shadowOf(n).getContentText().toString());
        }

        // tapping it opens the news stock to share
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        screens.start(open);
        UploadNewstockDetailActivity details = screens.await(UploadNewstockDetailActivity.class, 5000);
        assertEquals(id, details.getIntent().getLongExtra("newsStockId", 0));
        assertTrue(details.getIntent().getBooleanExtra("instShare", false));
    }
}
