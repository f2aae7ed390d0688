/*
 * Drives the add-info screen through the app to check two things: the order of the messages it
 * shows when a post is incomplete, and the checks the hashtag editor makes. Each test starts with
 * addInfoAs. It logs in, launches to the camera screen, writes a photo file, starts the upload
 * preview with it and proceeds to AddInfoActivity. The helpers enterTitle and addTag open
 * AddHashTagActivity from a row of the add-info screen, so they must be called while
 * AddInfoActivity is current. News stocks are counted in the backend data before and after a post,
 * which shows that a refused post adds none.
 */
package com.renvovio.app.android.ui.start.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.DeviceCamera;
import com.renvovio.app.android.ui.start.home.DeviceGeocoder;
import com.renvovio.app.android.ui.start.home.DeviceMediaStore;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import host.ParcelingInstrumentation;

/** The add-info screen's checks before a news stock is created, and the hashtag editor's. */
@Config(shadows = {DeviceCamera.class, DeviceGeocoder.class, ParcelingInstrumentation.class})
public class AddInfoRulesTest extends AppTest {

    // Runs before each test. It grants the permissions, adds the two cameras and puts the media
    // store in place, so the camera screen reached in addInfoAs has cameras to use.
    @Before
    public void device() {
        DeviceCamera.install(true);
        DeviceMediaStore.install();
    }

    // Clicks, then runs the screens for 200 with no stop condition, so that what the click starts
    // can happen before the next check.
    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(200, null);
    }

    // Looks the id up in whichever activity is current at the call, so a view fetched before a
    // screen change belongs to the old screen.
    private View view(int id) {
        return screens.current().findViewById(id);
    }

    /** Logged in, a camera photo taken at a place goes through the preview to the add-info screen. */
    private void addInfoAs(String email, String password) throws Exception {
        logIn(email, password);
        // The hint flags are set before launch so the app starts with them.
        pref().setHintValue("first_app_open", false);
        pref().setHintValue("showAddInfoHint", true);
        screens.launch();
        screens.await(CameraActivity.class, 15000);
        // The file lives in the app's files directory and holds DeviceCamera.photo's JPEG bytes,
        // whose EXIF carries a date and a 64 by 48 size.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
        Files.write(photo.toPath(), DeviceCamera.photo());
        MediaInfo m = new MediaInfo();
        m.imagePath = photo.getPath();
        // isfromCamera and fixed coordinates make this a camera capture that already has a place.
        m.isfromCamera = true;
        m.latitude = 48.86;
        m.longitude = 2.34;
        ArrayList<MediaInfo> list = new ArrayList<>();
        list.add(m);
        // The preview is started directly, with the single-item list under lstImage and
        // isCapturedMedia set.
        screens.start(new Intent(RuntimeEnvironment.getApplication(), UploadMediaPreviewActivity.class)
                .putParcelableArrayListExtra("lstImage", list).putExtra("isCapturedMedia", true));
        RecyclerView rows = (RecyclerView) view(R.id.rvImages);
        // Waits until the preview's list has an adapter and exactly one row, the one for the
        // single photo, before tapping proceed.
        screens.run(3000, s -> rows.getAdapter() != null && rows.getChildCount() == 1);
        tap(view(R.id.btnProceed));
        screens.await(AddInfoActivity.class, 5000);
    }

    private void post() throws Exception {
        tap(view(R.id.btnPost));
    }

    // Saving only taps save_button and does not wait, so the caller waits for AddInfoActivity
    // itself; a refused title leaves the editor open instead.
    private void enterTitle(String title) throws Exception {
        tap(view(R.id.llMediaTitle));
        screens.await(AddHashTagActivity.class, 3000);
        ((EditText) view(R.id.photo_title_edit_text)).setText(title);
        tap(view(R.id.save_button));
    }

    // The tag is taken through IME_ACTION_DONE, as the keyboard would send it. The editor stays
    // open, so several tags or refusals can be typed in a row.
    private void typeTag(String text) throws Exception {
        EditText tag = (EditText) view(R.id.hash_tag_edit_text);
        tag.setText(text);
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.run(200, null);
    }

    // Adds one tag, confirms with the toolbar's right action and waits to be back on
    // AddInfoActivity.
    private void addTag(String text) throws Exception {
        tap(view(R.id.llChipView));
        screens.await(AddHashTagActivity.class, 3000);
        typeTag(text);
        tap(view(R.id.toolbar_right_action));
        screens.await(AddInfoActivity.class, 3000);
    }

    private int newsStockCount() {
        // Locks the same object the tests lock whenever they touch the backend data, so the count
        // is not read while that data is being changed.
        synchronized (backend.api()) {
            return db().getAsJsonArray("newsStocks").size();
        }
    }

    // Each post shows one toast, for the first missing item in the order title, hashtag, category,
    // terms. Filling in each item moves the message on to the next one.
    @Test
    public void postAsksForTitleThenTagsThenCategoryThenTerms() throws Exception {
        addInfoAs("alice@example.com", "alice123");
        post();
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        enterTitle("Bridge closed");
        screens.await(AddInfoActivity.class, 3000);
        post();
        assertEquals("Please add at least one hashtag.", ShadowToast.getTextOfLatestToast());
        addTag("traffic");
        post();
        assertEquals("Please select a category.", ShadowToast.getTextOfLatestToast());
        // The category is chosen by its visible text.
        screens.click("Sports");
        post();
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        post();
        // no sharing chosen: the app reminds before it goes on
        assertTrue(screens.describe(), screens.describe().contains("Share now"));
    }

    // For this user, choosing News with no price set and going past the share reminder gives the
    // price toast and creates no news stock.
    @Test
    public void sellerWhoSetsPricesMustSetOne() throws Exception {
        addInfoAs("alice@example.com", "alice123");
        int before = newsStockCount();
        enterTitle("Bridge closed");
        screens.await(AddInfoActivity.class, 3000);
        addTag("traffic");
        screens.click("News");
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        post();
        // Proceed anyway goes past the sharing reminder that the first test shows.
        screens.click("Proceed anyway");
        screens.run(200, null);
        assertEquals("Please set a price", ShadowToast.getTextOfLatestToast());
        assertEquals(before, newsStockCount());
    }

    // A price of 150 is set through the price row before the flag is cleared, so the form accepts
    // the price and the refusal comes back from the post.
    @Test
    public void serverRefusalIsShownAndPostCanBeRetried() throws Exception {
        addInfoAs("alice@example.com", "alice123");
        enterTitle("Bridge closed");
        screens.await(AddInfoActivity.class, 3000);
        addTag("traffic");
        tap(view(R.id.llVipPriceView));
        screens.await(AddHashTagActivity.class, 3000);
        ((EditText) view(R.id.task_price_text_view)).setText("150");
        tap(view(R.id.save_button));
        screens.await(AddInfoActivity.class, 3000);
        screens.click("News");
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        // meanwhile the newsdesk withdrew the right to set prices
        synchronized (backend.api()) {
            db().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("allowedToSetPrice", false);
        }
        int before = newsStockCount();
        post();
        screens.click("Proceed anyway");
        // Waits up to 3000 for the refusal toast, which arrives only after the post's request
        // returns.
        screens.run(3000, s -> "You are not allowed to set a price".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You are not allowed to set a price", ShadowToast.getTextOfLatestToast());
        assertEquals(before, newsStockCount());
        // The post button is enabled again after the refusal, so the post can be retried.
        assertTrue(view(R.id.btnPost).isEnabled());
    }

    @Test
    public void unverifiedEmailIsVerifiedFirst() throws Exception {
        // Posting as bob leads to the email verification screen instead, with no stock created.
        addInfoAs("bob@example.com", "bob12345");
        enterTitle("Bridge closed");
        screens.await(AddInfoActivity.class, 3000);
        addTag("traffic");
        screens.click("News");
        ((CompoundButton) view(R.id.chTtermsConditions)).setChecked(true);
        int before = newsStockCount();
        post();
        screens.click("Proceed anyway");
        screens.await(VerifyEmailAcitvity.class, 3000);
        assertEquals(before, newsStockCount());
    }

    @Test
    public void editorsRefuseBlankTitleSpacedOrRepeatedTags() throws Exception {
        addInfoAs("alice@example.com", "alice123");
        // A title of only spaces is refused, and the title editor stays open.
        enterTitle("   ");
        assertEquals("The title is too short.", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() instanceof AddHashTagActivity);
        // Back leaves the title editor without saving and returns to add-info.
        screens.current().onBackPressed();
        screens.await(AddInfoActivity.class, 3000);

        tap(view(R.id.llChipView));
        screens.await(AddHashTagActivity.class, 3000);
        typeTag("two words");
        assertEquals("Please remove spaces", ShadowToast.getTextOfLatestToast());
        typeTag("flood");
        // The duplicate check ignores case; the toast quotes the spelling just typed, not the one
        // already added.
        typeTag("Flood");
        assertEquals("#Flood is already added", ShadowToast.getTextOfLatestToast());
    }
}
