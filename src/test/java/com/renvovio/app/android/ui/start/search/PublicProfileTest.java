/*
 * Drives the app from the camera home through the Feed's news list and a news card's details to
 * the card creator's public profile, then checks what that profile shows and how reporting its
 * user works. openCreatorProfile and reportUser are the shared navigation steps, and the inherited
 * ShopTest helpers give the fragment shown on top and the shown texts of a list. tapVerify counts
 * toasts before it taps, so the text it returns comes from that tap. The report test reads the
 * backend's data between taps to prove that nothing is stored until the emailed code is accepted.
 */
package com.renvovio.app.android.ui.start.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.SearchPagerAdapter;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;

import org.junit.Test;

import java.util.Arrays;

public class PublicProfileTest extends ShopTest {

    /** Camera home, Feed, the News card at {@code card}, then the creator's name on its details. */
    private PublicProfileFragment openCreatorProfile(int card) throws Exception {
        screens.launch();
        screens.await(CameraActivity.class, 15000).findViewById(R.id.tvFeed).performClick();
        final SearchMarketPlaceFragment market = fragment(screens.await(SearchmarketPlaceActivity.class, 5000));
        // Page 0 of the marketplace pager is the news list; it is taken from the pager's adapter
        // and cast so its loading flag and recycler view can be read.
        final SearchListFragment news = (SearchListFragment) ((SearchPagerAdapter) market.mViewPager.getAdapter()).getItem(0);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out yet, so this
        // waits for loading to end and for more child rows than the index. For example, card 1
        // needs at least two laid-out rows.
        screens.run(5000, s -> !news.loading && news.mGalleryRecyclerView.getChildCount() > card);
        news.mGalleryRecyclerView.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.flMain).performClick();
        NewsStockDetailsActivity details = screens.await(NewsStockDetailsActivity.class, 5000);
        // Gives the details screen a second to fill in its data before the creator's name is
        // tapped.
        screens.run(1000, null);
        details.findViewById(R.id.tvNewstockCreatedBy).performClick();
        final PublicProfileFragment profile = fragment(screens.await(PublicProfileActivity.class, 5000));
        // Waits up to five seconds for the profile's parent layout to show, so callers read
        // filled-in views rather than the empty layout.
        screens.run(5000, s -> profile.mPerentLayout.isShown());
        return profile;
    }

    private ReportAbuseActivity reportUser(PublicProfileFragment profile, int reason) throws Exception {
        profile.tvReportAbuse.performClick();
        ReportAbuseActivity report = screens.await(ReportAbuseActivity.class, 5000);
        final RecyclerView reasons = report.findViewById(R.id.rvReasons);
        // The reason list holds six rows, and reason is their adapter position. In the report
        // test, position 1 gives the message "is spamming or trolling", as the stored report
        // shows.
        screens.run(1000, s -> reasons.getChildCount() == 6);
        reasons.findViewHolderForAdapterPosition(reason).itemView.findViewById(R.id.tvReason).performClick();
        report.findViewById(R.id.report_button).performClick();
        return report;
    }

    private String tapVerify(VerifyEmailAcitvity verify) throws Exception {
        // The count is taken before the tap, so awaitToast only accepts a toast shown after it. If
        // no toast appears within three seconds, the result is "".
        int before = toasts();
        verify.findViewById(R.id.reset_password).performClick();
        return awaitToast(before, 3000);
    }

    @Test
    public void theCreatorsNameOpensTheirPublicProfile() throws Exception {
        logIn("carol@example.com", "carol123");
        PublicProfileFragment profile = openCreatorProfile(1);   // "Flooded underpass" by Bob
        assertEquals("Bob Buyer", profile.mUserNameTextView.getText().toString());
        assertEquals("Berlin", profile.mAddressTextView.getText().toString());
        // The creator has a single news stock, so the count reads "1" and the photo list below
        // holds only that title.
        assertEquals("1", profile.mNewsStockCount.getText().toString());
        // texts only collects views that are shown, so the photo list's rows get a second to lay
        // out before they are read.
        screens.run(1000, null);
        assertEquals(Arrays.asList("Flooded underpass"), texts(profile.rvPhotoes, R.id.tvTitle));
    }

    @Test
    public void reportingAUserFirstVerifiesTheReportersEmailThenSendsTheReport() throws Exception {
        logIn("bob@example.com", "bob12345");
        PublicProfileFragment profile = openCreatorProfile(0);   // "Storm over the harbour" by Alice
        assertEquals("Alice Reporter", profile.mUserNameTextView.getText().toString());
        reportUser(profile, 1);
        VerifyEmailAcitvity verify = screens.await(VerifyEmailAcitvity.class, 5000);
        // The reporter's e-mail is not verified yet, so the app opens the verification screen
        // first and no report has reached the backend.
        assertEquals(0, db().getAsJsonArray("reports").size());

        assertEquals("A verification code has been sent to bob@example.com", tapVerify(verify));
        TextInputLayout code = verify.findViewById(R.id.verify_code_textinput);
        // Picks a code that cannot be the one just sent: normally "000000", or "111111" if
        // "000000" is the code that was sent.
        code.getEditText().setText("000000".equals(backend.api().lastCode("bob@example.com")) ? "111111" : "000000");
        assertEquals("Invalid verification code", tapVerify(verify));
        assertEquals(0, db().getAsJsonArray("reports").size());

        // The code the backend last recorded for the reporter's address, which verifyEmail
        // accepts.
        code.getEditText().setText(backend.api().lastCode("bob@example.com"));
        tapVerify(verify);   // back on the report screen, the report goes out, and the screen closes
        screens.run(5000, s -> db().getAsJsonArray("reports").size() > 0);
        JsonObject sent = db().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("USER", sent.get("type").getAsString());
        // The reported creator's id comes from the reported profile, and reportedBy is the
        // logged-in reporter's id in the seeded users.
        assertEquals(1, sent.get("referenceId").getAsLong());
        assertEquals(2, sent.get("reportedBy").getAsLong());
        assertEquals("is spamming or trolling", sent.get("reportMessage").getAsString());
        // The verify call has marked the reporter, the second seeded user, as verified.
        assertTrue(db().getAsJsonArray("users").get(1).getAsJsonObject().get("emailVerified").getAsBoolean());
        // Once sent, the report screen closes and the public profile is back on top.
        screens.await(PublicProfileActivity.class, 5000);
    }
}
