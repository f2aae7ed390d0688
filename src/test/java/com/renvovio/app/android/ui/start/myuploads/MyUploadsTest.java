/*
 * Exercises the user's uploads list and the detail screen of one news stock, with a fake camera,
 * geocoder and media store installed as Robolectric shadows. Each test edits the backend's JSON
 * tables under the backend.api() monitor, then reaches MyUploadsActivity from a cold start through
 * myUploads. It finds rows with list, openDetails and the recursive describe, and checks both
 * screen text and records read back through record and mediaOf. A Services object joins every step
 * the screens run, and the cancellation test holds it so an upload is still open when it is
 * cancelled.
 */
package com.renvovio.app.android.ui.start.myuploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.DeviceCamera;
import com.renvovio.app.android.ui.start.home.DeviceGeocoder;
import com.renvovio.app.android.ui.start.home.DeviceMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import host.ParcelingInstrumentation;
import host.Services;

/** My uploads: the news-stock and uploaded-jobs tabs, and the details screen of one of my news stocks. */
@Config(shadows = {DeviceCamera.class, DeviceGeocoder.class, ParcelingInstrumentation.class})
public class MyUploadsTest extends AppTest {
    // Fake media store that the gallery photos are written into; it is installed fresh before each
    // test.
    DeviceMediaStore store;
    // Passed to screens.onEachStep before any screen launches. hold(true) and hold(false) toggle
    // it in the cancellation test.
    Services services;

    // Installs the fake devices before each test, so they are in place before myUploads launches
    // anything.
    @Before
    public void device() {
        DeviceCamera.install(true);
        store = DeviceMediaStore.install();
        services = new Services();
        screens.onEachStep(services);
    }

    // Clicks, then lets 200 ms of the app run, so any screen or dialog the click opens is in place
    // before the next lookup.
    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(200, null);
    }

    // Looks the id up in whichever activity is current, so the same id can resolve to a different
    // view after a screen change.
    private View view(int id) {
        return screens.current().findViewById(id);
    }

    /** From the program's start: logged in, camera, "Me", "Upload". */
    private MyUploadsActivity myUploads() throws Exception {
        // Sets the first_app_open hint flag to false before launching. The camera surface must be
        // brought up before the "Me" tab and then the "Upload" entry are tapped.
        logIn("alice@example.com", "alice123");
        pref().setHintValue("first_app_open", false);
        screens.launch();
        CameraActivity camera = screens.await(CameraActivity.class, 15000);
        DeviceCamera.surfaceUp(camera);
        tap(camera.findViewById(R.id.tvMe));
        tap(camera.getWindow().getDecorView().findViewById(R.id.llUpload));
        return screens.await(MyUploadsActivity.class, 5000);
    }

    // Waits until the news-stock list has an adapter and at least one laid-out child, because
    // callers read its children right away.
    private RecyclerView list() throws Exception {
        RecyclerView rv = (RecyclerView) view(R.id.rvNewsstock);
        screens.run(5000, s -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    /** The person pulls the list down. */
    private void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout offers no public call to fire its listener, so the private mListener
        // field is read by reflection. setRefreshing(true) shows the spinner first, as a real pull
        // would. The wait ends once the app turns the spinner off.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        screens.run(3000, s -> !swipe.isRefreshing());
    }

    // A RecyclerView only lays out rows near the visible area. So the loop scrolls to each adapter
    // position in turn and searches the children laid out at that moment for the title. If no
    // position ever yields a match, it fails with the whole screen description.
    private UploadNewstockDetailActivity openDetails(String title) throws Exception {
        RecyclerView rv = list();
        for (int position = 0; position < rv.getAdapter().getItemCount(); position++) {
            rv.scrollToPosition(position);
            screens.run(100, null);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                // Matches against the concatenated text of every TextView in the row, so any part
                // of the row's text can select it.
                if (describe(row).contains(title)) {
                    tap(row.findViewById(R.id.flMain));
                    return screens.await(UploadNewstockDetailActivity.class, 5000);
                }
            }
        }
        throw new AssertionError("no row " + title + " in " + screens.describe());
    }

    // Builds the description depth-first: a TextView's text followed by "|", then each child of a
    // ViewGroup in order. For example, a row holding a title "A" and a date "B" gives "A|B|".
    private static String describe(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            b.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(describe(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    // Scans the named table for the first element whose key equals id and returns a deep copy, so
    // the caller reads a snapshot taken under the monitor. It returns null when nothing matches.
    // Every element scanned before the match needs the key, otherwise getAsLong is called on null
    // and throws.
    private JsonObject record(String table, String key, long id) {
        synchronized (backend.api()) {
            for (JsonElement e : db().getAsJsonArray(table)) {
                if (e.getAsJsonObject().get(key).getAsLong() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    // Adds 22 news stocks copied from the third one. The header is expected to read 20 after the
    // first load and 25 once the last loaded row is reached. After a refresh, a newly posted story
    // is expected to lead the list.
    @Test
    public void newsStockTabPagesAndRefreshes() throws Exception {
        synchronized (backend.api()) {
            JsonObject model = db().getAsJsonArray("newsStocks").get(2).getAsJsonObject();
            for (int i = 1; i <= 22; i++) {
                JsonObject n = model.deepCopy();
                n.addProperty("newsStockId", 9000 + i);
                n.addProperty("newsStockTitle", "Older story " + i);
                // Each copy is i minutes older than the model: Older story 1 by 60000 ms, Older
                // story 22 by 1320000 ms.
                n.addProperty("newsStockCreatedDate", model.get("newsStockCreatedDate").getAsLong() - i * 60000L);
                db().getAsJsonArray("newsStocks").add(n);
            }
        }
        myUploads();
        RecyclerView rv = list();
        assertTrue(screens.describe(), screens.describe().contains("20 NEWSSTOCKS"));
        // Scrolls to the last loaded item. The header is then expected to grow from 20 NEWSSTOCKS
        // to 25.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        screens.run(5000, s -> s.describe().contains("25 NEWSSTOCKS"));
        assertTrue(screens.describe(), screens.describe().contains("25 NEWSSTOCKS"));

        // meanwhile a news stock posted from another phone
        synchronized (backend.api()) {
            JsonObject n = db().getAsJsonArray("newsStocks").get(2).getAsJsonObject().deepCopy();
            n.addProperty("newsStockId", 9100);
            n.addProperty("newsStockTitle", "Bridge closed");
            // Stamped with the current time. After the refresh it is expected right after the
            // count, ahead of the seeded stories.
            n.addProperty("newsStockCreatedDate", System.currentTimeMillis());
            db().getAsJsonArray("newsStocks").add(n);
        }
        pullToRefresh((SwipeRefreshLayout) view(R.id.swipeRefreshLayout));
        // A refresh resets the header to the first page of 20 and puts the new story first.
        assertTrue(screens.describe(), screens.describe().contains("20 NEWSSTOCKS, Bridge closed"));
    }

    @Test
    public void uploadedJobsTabListsMyTaskFootageAndRefreshes() throws Exception {
        MyUploadsActivity activity = myUploads();
        ((TabLayout) view(R.id.pager_tab)).getTabAt(1).select();
        ((android.support.v4.view.ViewPager) view(R.id.view_pager)).setCurrentItem(1);
        UploadedJobsFragment jobs = null;
        // The tab pages are children of the activity's first top-level fragment, so the search
        // goes through that fragment's child manager. If several match, the last
        // UploadedJobsFragment found is kept.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof UploadedJobsFragment) {
                jobs = (UploadedJobsFragment) f;
            }
        }
        // Copied into an effectively final local so the lambdas below can use it. If no fragment
        // was found it is null, and the first predicate throws.
        UploadedJobsFragment tab = jobs;
        screens.run(3000, s -> tab.adapter.getItemCount() == 2);
        assertEquals(2, tab.adapter.getItemCount());
        assertTrue(describe(tab.getView()), describe(tab.getView()).contains("2 NEWSSTOCKS"));

        // the newsdesk removed one footage meanwhile
        synchronized (backend.api()) {
            // Marks media 207 deleted. After the refresh, the jobs list is expected to drop from 2
            // items to 1 and its header from "2 NEWSSTOCKS" to "1 NEWSSTOCKS".
            for (JsonElement e : db().getAsJsonArray("media")) {
                if (e.getAsJsonObject().get("mediaId").getAsLong() == 207) {
                    e.getAsJsonObject().addProperty("isDeleted", true);
                }
            }
        }
        pullToRefresh(tab.mSwipeLayout);
        assertEquals(1, tab.adapter.getItemCount());
        assertTrue(describe(tab.getView()), describe(tab.getView()).contains("1 NEWSSTOCKS"));
        // The refresh must also leave the spinner off.
        assertFalse(tab.mSwipeLayout.isRefreshing());
    }

    @Test
    public void detailsCountAViewAndSaveEdits() throws Exception {
        myUploads();
        // Reads the view count before opening, so that opening the details must add exactly one.
        // For example, 41 before means 42 in the record and "42 views" on screen.
        long before = record("newsStocks", "newsStockId", 102).get("views").getAsLong();
        UploadNewstockDetailActivity details = openDetails("City marathon finish");
        screens.run(3000, s -> record("newsStocks", "newsStockId", 102).get("views").getAsLong() > before);
        assertEquals(before + 1, record("newsStocks", "newsStockId", 102).get("views").getAsLong());
        assertTrue(screens.describe(), screens.describe().contains((before + 1) + " views"));

        // Tapping editText and then the title entry opens AddHashTagActivity. There the new title
        // is typed and saved, which leads back to the details.
        tap(details.editText);
        tap(view(R.id.tvNewStockTitle));
        screens.await(AddHashTagActivity.class, 3000);
        ((EditText) view(R.id.photo_title_edit_text)).setText("Marathon winner crosses the line");
        tap(view(R.id.save_button));
        screens.await(UploadNewstockDetailActivity.class, 3000);
        // After returning, editText is tapped again. The new title is then expected in the backend
        // record and at the start of the screen description, followed by Edit.
        tap(details.editText);
        screens.run(3000, s -> "Marathon winner crosses the line".equals(record("newsStocks", "newsStockId", 102).get("newsStockTitle").getAsString()));
        assertEquals("Marathon winner crosses the line", record("newsStocks", "newsStockId", 102).get("newsStockTitle").getAsString());
        screens.run(3000, s -> s.describe().startsWith("UploadNewstockDetailActivity [Marathon winner crosses the line, Edit"));
        assertTrue(screens.describe(), screens.describe().startsWith("UploadNewstockDetailActivity [Marathon winner crosses the line, Edit"));
    }

    /** Play services' place picker is on the phone. */
    private void placePickerInstalled() {
        // Registers a ResolveInfo for the PICK_PLACE intent, so resolving it finds an activity in
        // the Play services package.
        android.content.pm.ResolveInfo picker = new android.content.pm.ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.google.android.gms";
        picker.activityInfo.name = "com.google.android.gms.location.places.ui.PlacePickerActivity";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("com.google.android.gms.location.places.ui.PICK_PLACE"), picker);
    }

    /** The app the activity started for a result answers. */
    private void answer(Activity activity, Intent result) throws Exception {
        // Takes the next activity started for a result and feeds RESULT_OK with the given data
        // back to it, then runs 300 ms for it to be handled. Each call consumes one started
        // intent, so calls must follow the starts in the same order.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        screens.run(300, null);
    }

    /** On the details of a news stock: add-media icon, a gallery photo, its place, then Post. */
    private void addGalleryPhoto(UploadNewstockDetailActivity details, String name) throws Exception {
        // The order matters. The gallery pick is answered first, which brings up the media pager.
        // Then the address field of the pager's first page is tapped and the place picker answered
        // with latitude 48.85. Only then is Post tapped.
        android.net.Uri photo = DeviceCamera.galleryPhoto(store, name);
        tap(details.findViewById(R.id.toolbar).findViewById(R.id.ivAddMedia));
        answer(details, new Intent().setData(photo));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view(R.id.viewPagerAddMedia);
        screens.run(3000, s -> pager.getVisibility() == View.VISIBLE && pager.getChildCount() > 0);
        tap(pager.getChildAt(0).findViewById(R.id.tvLocationAddress));
        answer(details, com.google.android.gms.location.places.ui.PlacePicker.newResultIntent(
                new com.google.android.gms.maps.model.LatLng(48.85, 2.35), "Stage", "Parc de la Villette, Paris"));
        tap(pager.getChildAt(0).findViewById(R.id.btnPostMedia));
    }

    // Returns deep copies of the media rows whose referenceId is the news stock and whose
    // isDeleted is false. Every media row needs both keys.
    private java.util.List<JsonObject> mediaOf(long newsStockId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        synchronized (backend.api()) {
            for (JsonElement e : db().getAsJsonArray("media")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("referenceId").getAsLong() == newsStockId && !m.get("isDeleted").getAsBoolean()) {
                    out.add(m.deepCopy());
                }
            }
        }
        return out;
    }

    @Test
    public void addedMediaIsUploadedIntoTheNewsStock() throws Exception {
        placePickerInstalled();
        myUploads();
        UploadNewstockDetailActivity details = openDetails("Concert in the park");
        addGalleryPhoto(details, "stage.jpg");
        // Success means news stock 103 has two live media, the second marked uploaded. That row
        // must carry the file name, the picked latitude and a preview path naming an object the
        // backend stores.
        screens.run(15000, s -> mediaOf(103).size() == 2 && mediaOf(103).get(1).get("uploaded").getAsBoolean());
        java.util.List<JsonObject> media = mediaOf(103);
        assertEquals(2, media.size());
        assertEquals("stage.jpg", media.get(1).get("fileName").getAsString());
        assertEquals(48.85, media.get(1).get("mediaLatitude").getAsDouble(), 0.001);
        assertNotNull(backend.object(media.get(1).get("s3MediaPreviewPath").getAsString()));
        // the screen fetches the news stock again and shows both media
        screens.run(3000, s -> details.detailsFragment.newsStock.getMedia().size() == 2);
        assertEquals(2, details.detailsFragment.newsStock.getMedia().size());
    }

    @Test
    public void cancellingAnAddedMediaUploadDropsIt() throws Exception {
        placePickerInstalled();
        myUploads();
        UploadNewstockDetailActivity details = openDetails("Concert in the park");
        // Services are held before posting, so the upload is still in progress when its dialog's
        // close button is tapped.
        services.hold(true);
        addGalleryPhoto(details, "late.jpg");
        screens.run(3000, s -> s.describe().contains("late.jpg"));
        // The upload dialog is found by its "dialog" tag in the details screen's fragment manager.
        android.support.v4.app.DialogFragment upload = (android.support.v4.app.DialogFragment)
                details.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(upload.getDialog().findViewById(R.id.ivCloseUplaod));
        screens.click("Yes");
        // The media count must fall back to 1 before services are released. The 2 s after release
        // show that resuming does not bring it back.
        screens.run(3000, s -> mediaOf(103).size() == 1);
        services.hold(false);
        screens.run(2000, null);
        assertEquals(1, mediaOf(103).size());
        // The loop leaves last on the table's final row, which is the cancelled upload. It must be
        // stored with status CANCELLED and uploaded false.
        synchronized (backend.api()) {
            JsonObject last = null;
            for (JsonElement e : db().getAsJsonArray("media")) {
                last = e.getAsJsonObject();
            }
            assertEquals("late.jpg", last.get("fileName").getAsString());
            assertEquals("CANCELLED", last.get("status").getAsString());
            assertFalse(last.get("uploaded").getAsBoolean());
        }
    }

    @Test
    public void deletingAMediaThenTheNewsStock() throws Exception {
        // Copies media 204 as 9204, so the concert story holds two media and deleting one leaves
        // exactly one.
        synchronized (backend.api()) {
            // a second photo in the concert story
            JsonObject m = null;
            for (JsonElement e : db().getAsJsonArray("media")) {
                if (e.getAsJsonObject().get("mediaId").getAsLong() == 204) {
                    m = e.getAsJsonObject().deepCopy();
                }
            }
            m.addProperty("mediaId", 9204);
            db().getAsJsonArray("media").add(m);
        }
        myUploads();
        UploadNewstockDetailActivity details = openDetails("Concert in the park");
        // ivMediaDelete is the first matching view in the details screen, so the media it removes
        // is whichever one that view belongs to.
        tap(details.findViewById(R.id.ivMediaDelete));
        screens.click("Remove");
        screens.run(3000, s -> mediaOf(103).size() == 1);
        assertEquals(1, mediaOf(103).size());

        // The story is deleted through the edit menu. Its record is expected to stay with
        // isDeleted true, and the screen to stop showing its title.
        tap(details.editText);
        tap(view(R.id.tvNewStockDelete));
        screens.click("Delete");
        screens.run(3000, s -> record("newsStocks", "newsStockId", 103).get("isDeleted").getAsBoolean());
        assertTrue(record("newsStocks", "newsStockId", 103).get("isDeleted").getAsBoolean());
        // the next of my news stocks takes its place
        screens.run(3000, s -> !s.describe().contains("Concert in the park"));
        assertFalse(screens.describe(), screens.describe().contains("Concert in the park"));
    }

    @Test
    public void soldMediaCannotBeDeleted() throws Exception {
        myUploads();
        // The storm story's media is sold, so the delete is refused with a toast and news stock
        // 101 keeps its 2 media.
        UploadNewstockDetailActivity details = openDetails("Storm over the harbour");
        tap(details.findViewById(R.id.ivMediaDelete));
        screens.click("Remove");
        screens.run(3000, s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This media has been sold and cannot be deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, mediaOf(101).size());
    }

    @Test
    public void shareOffersTheNewsStockLink() throws Exception {
        myUploads();
        UploadNewstockDetailActivity details = openDetails("City marathon finish");
        // The click starts a chooser. Its EXTRA_INTENT holds the ACTION_SEND intent whose text
        // carries the marketplace link for 102 with a referral code.
        view(R.id.btnShareMore).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("/marketplace-detail/102?referalcode="));
    }
}
