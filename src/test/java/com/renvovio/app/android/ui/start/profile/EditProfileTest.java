/*
 * Robolectric tests that open the profile screen from the side menu as a logged-in user and check
 * the results in the test backend's stored users and uploaded objects. Each test logs in, opens
 * the screen with MenuPath.openFromMenu, reads and types into views of screens.current(), and
 * waits with screens.run until the backend state matches before asserting. Tapping toolbar_right
 * once enters edit mode, where it reads "Done"; a second tap saves. The test itself answers the
 * photo pickers: it writes the camera's output file, and the nested Gallery provider serves the
 * library pick.
 */
package com.renvovio.app.android.ui.start.profile;

import static com.renvovio.app.android.ui.start.profile.MenuPath.awaitText;
import static com.renvovio.app.android.ui.start.profile.MenuPath.clickListItem;
import static com.renvovio.app.android.ui.start.profile.MenuPath.openFromMenu;
import static com.renvovio.app.android.ui.start.profile.MenuPath.text;
import static com.renvovio.app.android.ui.start.profile.MenuPath.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.utils.MediaFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import host.Services;
import java.io.FileOutputStream;

public class EditProfileTest extends AppTest {

    @Test
    public void editFieldsFeedbackAndAPictureFromTheCamera() throws Exception {
        logIn("alice@example.com", "alice123");
        // MediaFileUtils keeps its folders in statics made from the first app of the JVM; they are
        // reset to this test's app before the camera flow, which resolves its output file through
        // MediaFileUtils.
        MenuPath.mediaFoldersOfThisApp();
        screens.onEachStep(new Services());
        // Granted before the screen opens, so the app's permission checks already see them as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditProfileActivity screen = openFromMenu(screens, pref(), R.id.tvProfile, EditProfileActivity.class);
        assertEquals("Alice Reporter", text(screens, R.id.username_text_view));
        assertEquals("alice@example.com", text(screens, R.id.email_edit_text));
        assertEquals("Street photographer.", text(screens, R.id.about_text_view));
        assertEquals("Verified profile", text(screens, R.id.verify_now_button));
        // awaitText waits up to 8000 ms because the count arrives after the screen opens, and it
        // matches by contains, so a count such as 13 would pass too.
        awaitText(screens, R.id.newsstock_count, "3");

        // The first tap enters edit mode, shown by the button text turning to Done; fields are
        // typed only after that.
        click(R.id.toolbar_right);
        assertEquals("Done", text(screens, R.id.toolbar_right));
        ((EditText) view(screens, R.id.username_text_view)).setText("alice_press");
        ((EditText) view(screens, R.id.about_text_view)).setText("Night shots.");
        ((EditText) view(screens, R.id.address_text_view)).setText("Berlin");
        ((RatingBar) view(screens, R.id.feedback_rating)).setRating(4);
        ((EditText) view(screens, R.id.feedback_text)).setText("Sells fast");

        click(R.id.profile_photo_image_view);
        clickListItem("Take photo");
        // The menu row starts the camera for a result, and the shadow hands that intent back so
        // the test can act as the camera app.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it resolves the EXTRA_OUTPUT uri to a file path and writes a
        // 40 by 30 JPEG at quality 90 there.
        File photo = new File(MediaFileUtils.getPath(screen, output));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the screen has to take the picture from the output
        // uri it supplied.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The second tap saves. The expected key is the fixed prefix plus the file name the app
        // chose, so it is known only after the camera intent.
        click(R.id.toolbar_right);
        String key = "delta.user/prod/1/" + photo.getName();
        // Waits up to 15000 ms for all four facts, because the upload and the profile fields reach
        // the backend separately; each check reads a fresh copy through u().
        screens.run(15000, s -> backend.object(key) != null
                && u().get("userPictureUrl").getAsString().endsWith(key) && u().get("userFeedbackBO").isJsonObject()
                && "Berlin".equals(u().get("userAddress").getAsString()));
        JsonObject u = u();
        assertEquals("alice_press", u.get("userName").getAsString());
        assertEquals("Night shots.", u.get("userBio").getAsString());
        assertEquals("Berlin", u.get("userAddress").getAsString());
        // The rating of 4 is stored as stars and compared as a double within 0.01.
        assertEquals(4.0, u.getAsJsonObject("userFeedbackBO").get("stars").getAsDouble(), 0.01);
        assertEquals("Sells fast", u.getAsJsonObject("userFeedbackBO").get("feedback").getAsString());
        assertNotNull(backend.object(key));
        assertTrue(u.get("userPictureUrl").getAsString(), u.get("userPictureUrl").getAsString().endsWith(key));
        // After saving, the toolbar returns to Edit, and the user detail stored locally through
        // pref() carries the new name too.
        assertEquals("Edit", text(screens, R.id.toolbar_right));
        assertEquals("alice_press", pref().getUserDetail(screen).getUserName());
    }

    @Test
    public void aPictureFromTheLibraryAndTheTwoUploadTabs() throws Exception {
        logIn("alice@example.com", "alice123");
        // Only storage permissions are granted, because this test picks from the library rather
        // than the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        screens.onEachStep(new Services());
        EditProfileActivity screen = openFromMenu(screens, pref(), R.id.tvProfile, EditProfileActivity.class);
        awaitText(screens, R.id.task_count, "2");
        // The two tabs exclude each other: tapping one shows its list and sets the other to GONE.
        click(R.id.llJobs);
        assertEquals(View.VISIBLE, view(screens, R.id.rvJObs).getVisibility());
        assertEquals(View.GONE, view(screens, R.id.rvPhotoes).getVisibility());
        assertEquals("Job(S)", text(screens, R.id.tvJobSTitle));
        click(R.id.llPhotoes);
        assertEquals(View.VISIBLE, view(screens, R.id.rvPhotoes).getVisibility());
        assertEquals(View.GONE, view(screens, R.id.rvJObs).getVisibility());
        assertEquals("Upload(S)", text(screens, R.id.tvPhotoesTitle));

        // the phone's gallery holds one picture
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "beach.jpg");
        // A 30 by 40 JPEG in the app's external files dir is the picture the gallery serves.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.path = picture.getPath();
        // MediaStore uris use the authority media, so registering Gallery under it routes the
        // app's query on the picked uri to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");

        click(R.id.toolbar_right);
        ((EditText) view(screens, R.id.username_text_view)).setText("alice.r");
        click(R.id.profile_photo_image_view);
        clickListItem("Choose from library");
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Any id works here, because Gallery.query ignores the uri and always answers with
        // beach.jpg.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        click(R.id.toolbar_right);
        // The key ends with the gallery file's own name.
        String key = "delta.user/prod/1/beach.jpg";
        screens.run(15000, s -> u().get("userPictureUrl").getAsString().endsWith(key));
        assertNotNull(backend.object(key));
        assertTrue(u().get("userPictureUrl").getAsString().endsWith(key));
    }

    @Test
    public void verifyNowSendsACodeAndTheCodeVerifiesTheEmail() throws Exception {
        logIn("bob@example.com", "bob12345");
        openFromMenu(screens, pref(), R.id.tvProfile, EditProfileActivity.class);
        // Bob's email starts unverified, so the button offers Verify now instead of Verified
        // profile.
        assertEquals("Verify now", text(screens, R.id.verify_now_button));
        click(R.id.verify_now_button);
        screens.await(VerifyEmailAcitvity.class, 5000);
        // On the verify screen the same reset_password button first asks the backend for a code
        // and later submits the typed one.
        click(R.id.reset_password);
        screens.run(5000, s -> backend.api().lastCode("bob@example.com") != null);
        // A short pause lets the screen finish handling the send before the code is typed.
        screens.run(500, null);
        ((TextInputLayout) view(screens, R.id.verify_code_textinput)).getEditText()
                .setText(backend.api().lastCode("bob@example.com"));
        click(R.id.reset_password);
        screens.await(EditProfileActivity.class, 8000);
        assertEquals("Verified profile", text(screens, R.id.verify_now_button));
        // The stored data is read under the lock on backend.api(); the flag is checked on the
        // second stored user.
        synchronized (backend.api()) {
            assertTrue(db().getAsJsonArray("users").get(1).getAsJsonObject().get("emailVerified").getAsBoolean());
        }
    }

    @Test
    public void anInvalidUsernameOrFeedbackWithoutARatingIsRefusedBeforeSaving() throws Exception {
        logIn("alice@example.com", "alice123");
        openFromMenu(screens, pref(), R.id.tvProfile, EditProfileActivity.class);
        click(R.id.toolbar_right);
        ((EditText) view(screens, R.id.username_text_view)).setText("al");
        click(R.id.toolbar_right);
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());
        assertEquals("Done", text(screens, R.id.toolbar_right));

        ((EditText) view(screens, R.id.username_text_view)).setText("alice_r");
        ((RatingBar) view(screens, R.id.feedback_rating)).setRating(0);
        ((EditText) view(screens, R.id.feedback_text)).setText("No stars");
        // Feedback text with a rating of 0 is refused with its own message.
        click(R.id.toolbar_right);
        assertEquals("Please enter your rating", ShadowToast.getTextOfLatestToast());
        assertEquals("Done", text(screens, R.id.toolbar_right));
        // After a second the backend still holds the seeded name and feedback, so neither refused
        // tap reached it.
        screens.run(1000, null);
        assertEquals("Alice Reporter", u().get("userName").getAsString());
        assertEquals("Great app", u().getAsJsonObject("userFeedbackBO").get("feedback").getAsString());
    }

    /** Stand-in for the phone's media store: every image row is the one picture in {@link #path}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider; every query
         * reads it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it needs no setup.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query, whatever its uri, projection or selection, gets one row whose only
            // column, DATA, holds path.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Returns a deep copy of the first stored user, taken under the lock on backend.api(), so
     * later writes to the store cannot change what a test holds.
     */
    private JsonObject u() {
        synchronized (backend.api()) {
            return db().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        }
    }

    private void click(int id) {
        // Idling the main looper first runs posted work, including the runnable that re-enables
        // ButterKnife's debounced clicks, so the tap is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view(screens, id).performClick();
    }
}
