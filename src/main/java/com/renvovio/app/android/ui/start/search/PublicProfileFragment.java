/*
 * Shows another user's public profile: on view creation it reads the userId extra from the host
 * activity's intent, hides the main layout behind a loading layout, sets up two-column staggered
 * grids for photos (news stocks) and jobs, and requests the profile with the stored access token
 * through PublicProfileResponseCallback. showPhotos and showJobs switch between the two tabs,
 * record the choice in showingPhotos and fall back to the photosMessage or jobsMessage text when a
 * list is empty. Tapping a stock opens NewsStockDetailsActivity with request code 1101, and
 * onActivityResult loads the returned list back into the adapter. blurBitmap is a standalone
 * RenderScript blur helper.
 */
package com.renvovio.app.android.ui.start.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserFeedbackBO;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.FeedbackAdapter;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.view.CircleImageView;
import com.renvovio.app.android.utils.view.SpoilerTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides UI for other user profile page.
 */
public class PublicProfileFragment extends BaseFragment {

    static final String TAG = PublicProfileFragment.class.getName();
    @Bind(R.id.profile_photo_image_view)
    CircleImageView mProfileImageView;
    @Bind(R.id.username_text_view)
    TextView mUserNameTextView;
    @Bind(R.id.about_text_view)
    SpoilerTextView mAboutTextView;
    @Bind(R.id.address_text_view)
    TextView mAddressTextView;

    @Bind(R.id.bio_paragraph_text)
    TextView mBioParagraphText;


    @Bind(R.id.newsstock_count)
    TextView mNewsStockCount;
    @Bind(R.id.task_count)
    TextView mTaskCount;

    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;
    @Bind(R.id.fetching_dtata_layout)
    RelativeLayout fetchingDtataLayout;

    @Bind(R.id.parent_layout)
    RelativeLayout mPerentLayout;

    @Bind(R.id.tvReportAbuse)
    TextView tvReportAbuse;

    UserDetails userDetails;
    @Inject
    Pref pref;
    /**
     * Stays 0 when the intent has no extras, and the profile request is then made with 0.
     */
    private long userId = 0;
    /**
     * Sent as a String extra named userId to ReportAbuseActivity, unlike the long userId read from
     * the intent.
     */
    String reportUserId = "";
    /**
     * Passed as the video extra when the profile photo is tapped; it is null until assigned.
     */
    String videoUrl = null;
    /**
     * Empty-state texts for the two tabs; onViewCreated sets both to the loading text or the
     * no-internet text.
     */
    String photosMessage = "", jobsMessage = "";

    @Inject
    RenvoVioService renvoVioService;

    Bitmap blurredBitmap = null;
    @Bind(R.id.feedback_recycler_view)
    RecyclerView mFeedbackRecyclerView;

    NewStockAdapter newStockAdapter;
    ProfileJobsAdapter profileJobsAdapter;
    List<NewsStock> newsStocks;

    @Bind(R.id.rvJObs)
    RecyclerView rvJObs;
    @Bind(R.id.rvPhotoes)
    RecyclerView rvPhotoes;

    List<MediaForJob> mediaForJobs;

    @Bind(R.id.llJobs)
    LinearLayout llJobs;
    @Bind(R.id.llPhotoes)
    LinearLayout llPhotoes;

    @Bind(R.id.tvJobSTitle)
    TextView tvJobSTitle;
    @Bind(R.id.tvPhotoesTitle)
    TextView tvPhotoesTitle;


    @Bind(R.id.tvJobMessage)
    TextView tvJobMessage;
    @Bind(R.id.tvPhotoesMessage)
    TextView tvPhotoesMessage;

    @Bind(R.id.rlJobMessage)
    RelativeLayout rlJobMessage;
    @Bind(R.id.rlPhotoesMessage)
    RelativeLayout rlPhotoesMessage;

    /**
     * True after showPhotos and false after showJobs, so it tracks the tab selected last.
     */
    boolean showingPhotos;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_public_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity().getIntent().getExtras() != null) {
            // getLong returns 0 when the bundle exists but has no userId key.
            userId = getActivity().getIntent().getExtras().getLong("userId");
        }
        CommonUtils.trackScreen(SCREEN_NAME.OTHER_USER_PROFILE.toString());
        // Reads the signed-in user's details from preferences; onActivityResult reads them again.
        userDetails = AppUtils.getUserDetails(pref);

        // Hide parent layout
        mPerentLayout.setVisibility(View.GONE);
        fetchingDtataLayout.setVisibility(View.VISIBLE);

        // Nested scrolling is turned off so the grid passes drag gestures to its parent instead of
        // scrolling on its own.
        rvJObs.setHasFixedSize(true);
        rvJObs.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvJObs.setNestedScrollingEnabled(false);

        rvPhotoes.setHasFixedSize(true);
        rvPhotoes.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvPhotoes.setNestedScrollingEnabled(false);

        // Both lists are created before the adapters and before showPhotos, which calls
        // newsStocks.size() and would fail on a null list.
        newsStocks = new ArrayList<>();

        mediaForJobs = new ArrayList<>();
        try {
            if (userDetails != null && userDetails.getUserId() > 0) {
                userDetails.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapters get this fragment, so their click handling can call the static helpers
        // below with it.
        newStockAdapter = new PublicProfileNewStockAdapter(this, getActivity(), newsStocks, SCREEN_NAME.OTHER_USER_PROFILE.toString(), pref);
        profileJobsAdapter = new PublicProfileJobsAdapter(this, getActivity(), mediaForJobs);
        rvPhotoes.setAdapter(newStockAdapter);
        rvJObs.setAdapter(profileJobsAdapter);

        // showPhotos copies photosMessage into tvPhotoesMessage when it runs, so a later change to
        // photosMessage shows only after the next showPhotos or tab tap.
        photosMessage = getResources().getString(R.string.loading);
        showPhotos();
        // Offline, no request is sent, and tvDataMessage and both tab messages switch to the
        // no-internet text.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            tvDataMessage.setText(getResources().getString(R.string.no_internet));
            photosMessage = getResources().getString(R.string.no_internet);
            jobsMessage = getResources().getString(R.string.no_internet);
        } else {
            photosMessage = getResources().getString(R.string.loading);
            jobsMessage = getResources().getString(R.string.loading);
            String strToken = pref.getValue("access_token", "");
            // The callback receives this fragment and fills the views once the response arrives.
            renvoVioService.getPublicProfileOfUser(strToken, userId).enqueue(new PublicProfileResponseCallback(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
    }

    @OnClick({R.id.profile_photo_image_view,
            R.id.tvReportAbuse, R.id.llJobs, R.id.llPhotoes,
            R.id.ic_back})
    void onClick(View view) {

        // Handles only the five ids bound for clicks; any other id does nothing.
        switch (view.getId()) {

            case R.id.tvReportAbuse:
                Intent intent2 = new Intent(getActivity(), ReportAbuseActivity.class);
                intent2.putExtra("userId", reportUserId);
                startActivity(intent2);

                break;
            case R.id.profile_photo_image_view:

                Intent intent = new Intent(getActivity(), FullScreenImageActvity.class);
                intent.putExtra("video", videoUrl);
                startActivity(intent);

                break;
            case R.id.llJobs:
                // Switches tabs; both calls only change visibility and colours and do not load
                // data.
                showJobs();

                break;
            case R.id.llPhotoes:
                showPhotos();

                break;
            case R.id.ic_back:
                getActivity().onBackPressed();

                break;
        }


    }

    // Asks for confirmation before a stock marked as violent is opened
    static void showViolentContentDialog(PublicProfileFragment fragment, int position, View view, TextView textView) {
        // Proceed is handled by ConfirmRemoveClickListener, which receives the same position, view
        // and text view, and cancel is handled by DismissDialogClickListener.
        AppUtils.showMessageDialog(fragment.getActivity(), fragment.getString(R.string.app_name),
                fragment.getString(R.string.msg_violent_newsstock), fragment.getString(R.string.proceed),
                fragment.getString(R.string.cancel), false, true,
                new ConfirmRemoveClickListener(fragment, position, view, textView),
                new DismissDialogClickListener(fragment));
    }

    /**
     * Shows at most one feedback entry by wrapping a non-null bo in a one-element list; a null bo
     * leaves the feedback list as it was.
     */
    static void showFeedback(PublicProfileFragment fragment, UserFeedbackBO bo) {
        if (bo != null) {
            ArrayList<UserFeedbackBO> feedbacks = new ArrayList<>();
            feedbacks.add(bo);
            FeedbackAdapter feedbackAdapter = new FeedbackAdapter(fragment.getActivity(), feedbacks);
            fragment.mFeedbackRecyclerView.setHasFixedSize(true);
            fragment.mFeedbackRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
            fragment.mFeedbackRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(fragment.getActivity())
                    .color(fragment.getResources().getColor(R.color.gray_80)).build());
            fragment.mFeedbackRecyclerView.setAdapter(feedbackAdapter);
        }
    }

    /**
     * Sends the adapter's current list, not the newsStocks field, together with the tapped
     * position; onActivityResult matches the request code 1101.
     */
    static void openNewsStockDetails(PublicProfileFragment fragment, int position, View view, TextView textView) {
        Intent intent = new Intent(fragment.getActivity(), NewsStockDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("navigateFrom", "PublicProfileScreen");
        // The raw cast requires getStocks to return an ArrayList at run time; any other List type
        // fails here with ClassCastException.
        intent.putParcelableArrayListExtra("newstockList", (ArrayList) fragment.newStockAdapter.getStocks());
        fragment.startActivityForResult(intent, 1101);
        // Must come after startActivityForResult so the zoom animations apply to this transition.
        fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * For example, with 3 stocks the photo grid shows and its message hides, while with 0 the grid
     * hides and the message shows photosMessage. In both cases the jobs grid and its message are
     * hidden, and the light blue and white colours swap onto the photos header.
     */
    final void showPhotos() {
        showingPhotos = true;
        if (newsStocks.size() == 0) {
            rvPhotoes.setVisibility(View.GONE);
            rlPhotoesMessage.setVisibility(View.VISIBLE);
            tvPhotoesMessage.setText(photosMessage);
        } else {
            rvPhotoes.setVisibility(View.VISIBLE);
            rlPhotoesMessage.setVisibility(View.GONE);
        }
        rlJobMessage.setVisibility(View.GONE);

        llPhotoes.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
        llJobs.setBackgroundColor(Color.WHITE);

        rvJObs.setVisibility(View.GONE);

        tvPhotoesTitle.setTextColor(Color.WHITE);
        tvJobSTitle.setTextColor(getActivity().getResources().getColor(R.color.light_blue));

        mNewsStockCount.setTextColor(Color.WHITE);
        mTaskCount.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
    }

    /**
     * This mirrors showPhotos: it checks mediaForJobs, shows either the jobs grid or jobsMessage,
     * hides both photo views and moves the highlight colours to the jobs header.
     */
    final void showJobs() {
        showingPhotos = false;
        if (mediaForJobs.size() == 0) {

            rvJObs.setVisibility(View.GONE);
            rlJobMessage.setVisibility(View.VISIBLE);
            tvJobMessage.setText(jobsMessage);
        } else {
            rvJObs.setVisibility(View.VISIBLE);
            rlJobMessage.setVisibility(View.GONE);
        }
        rvPhotoes.setVisibility(View.GONE);
        rlPhotoesMessage.setVisibility(View.GONE);

        llJobs.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
        llPhotoes.setBackgroundColor(Color.WHITE);

        tvJobSTitle.setTextColor(Color.WHITE);
        tvPhotoesTitle.setTextColor(getActivity().getResources().getColor(R.color.light_blue));

        mNewsStockCount.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
        mTaskCount.setTextColor(Color.WHITE);
    }

    /**
     * Returns a new blurred bitmap the same size as the input and leaves the input untouched
     * unless copying fails.
     */
    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {

        Bitmap outBitmap = null;
        Bitmap selectedBitmap = bitmap;
        try {
            // keep a copy of bitmap pixels
            int[] sentBitmapPixels = new int[selectedBitmap.getWidth() * selectedBitmap.getHeight()];
            // The stride equals the width because the pixel array is packed row after row with no
            // padding.
            selectedBitmap.getPixels(sentBitmapPixels, 0, selectedBitmap.getWidth(), 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight());
            // make a mutable copy for blurring effect
            outBitmap = Bitmap.createBitmap(selectedBitmap.getWidth(), selectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            outBitmap.setPixels(sentBitmapPixels, 0, outBitmap.getWidth(), 0, 0, outBitmap.getWidth(), outBitmap.getHeight());
        } catch (Exception ex) {
            ex.printStackTrace();
            // If copying throws, the input bitmap itself becomes the source for the blur.
            outBitmap = bitmap;
        }

        // A separate ARGB_8888 target receives the result through copyTo, so the source is not
        // overwritten.
        Bitmap outputBitmap = Bitmap.createBitmap(outBitmap.getWidth(), outBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = RenderScript.create(context);

        //Intrinsic Gausian blur filter
        Allocation tmpIn = Allocation.createFromBitmap(rs, outBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // U8_4 means four unsigned 8-bit channels, which matches the ARGB_8888 layout of both
        // allocations.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(tmpIn);
        // Sets the radius of the blur.
        theIntrinsic.setRadius(15f);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // The RenderScript context is released only after copyTo has moved the pixels into
        // outputBitmap.
        rs.destroy();
        return outputBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the user details on every result, whatever the request code.
        userDetails = AppUtils.getUserDetails(pref);


        // Only a successful result for request 1101 is handled, and position defaults to 0.
        // showPhotos runs before newsStocks is replaced, so its empty check sees the previous
        // list.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
            showPhotos();
            int position = data.getIntExtra("position", 0);
            newsStocks = data.getParcelableArrayListExtra("newstockList");
            // More than one stock adds (S) to the upload title, and one or none shows the title
            // alone.
            if (newsStocks.size() > 1) {
                tvPhotoesTitle.setText(getActivity().getResources().getString(R.string.upload) + "(S)");
            } else
                tvPhotoesTitle.setText(getActivity().getResources().getString(R.string.upload));
            // The adapter and the field now share the returned list, so later showPhotos calls
            // check its size.
            newStockAdapter.setStocks(newsStocks);
            rvPhotoes.scrollToPosition(position);
        }
    }
}
