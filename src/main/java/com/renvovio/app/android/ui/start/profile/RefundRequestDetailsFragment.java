/*
 * Shows one purchase's refund request: refund status, type and reasons, the licence start date,
 * price, licence holders and a photo or video preview. onViewCreated begins in the loading state.
 * It then either renders a NewsStocksPurchased passed in the intent under "newsStock" through
 * showPurchase, or requests the licence from RenvoVioService with the stored access token and a
 * callback holding this fragment. showPurchase fills the bound views, appends holder rows to
 * addViewLayout and hands video previews to playVideo.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceWifeChildArray;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

import javax.inject.Inject;

public class RefundRequestDetailsFragment extends BaseFragment {


    @Bind(R.id.auctionLin)
    LinearLayout mAuctionLin;
    @Bind(R.id.copies_sold)
    TextView mCopiesSoldText;

    @Bind(R.id.number_copies_sold)
    TextView mNumberCopiesSold;

    @Bind(R.id.start_valid_date)
    TextView mDateValidationStartFrom;

    @Bind(R.id.media_view)
    LinearLayout mMediaLayout;

    @Bind(R.id.photo_image_view)
    ImageView mPhotoImageView;

    @Bind(R.id.video_view)
    VideoView mVideoView;

    @Bind(R.id.waiting_layout)
    LinearLayout mWaitingLayout;

    @Bind(R.id.waiting_message)
    TextView mWaitingText;

    @Bind(R.id.waiting_progress_bar)
    ProgressBar mWaitingProgressBar;

    @Bind(R.id.refresh_button)
    Button mRefreshButton;

    @Bind(R.id.add_views)
    LinearLayout addViewLayout;

    @Bind(R.id.parent_scroll_view)
    NestedScrollView mParentScrollView;

    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;

    @Bind(R.id.fetching_dtata_layout)
    RelativeLayout fetchingDtataLayout;

    @Bind(R.id.licence_parent)
    TextView mLicenceParent;

    @Bind(R.id.frame_video_view)
    FrameLayout frame_video_view;

    @Bind(R.id.tvRefundStatus)
    TextView tvRefundStatus;

    @Bind(R.id.tvRefundDescription)
    TextView tvRefundDescription;

    @Bind(R.id.tvRefundRequestType)
    TextView tvRefundRequestType;

    @Bind(R.id.tvRefundrequestReason)
    TextView tvRefundrequestReason;


    /**
     * Preview URL of the first media item, set in showPurchase and passed to playVideo when the
     * item is a video.
     */
    private String mediaUrl;

    /**
     * Read from the licenceRequestId extra, 0 when the extra is absent, and sent with the licence
     * request.
     */
    private long licenseRequestId;

    /**
     * Both injected fields must be set before onViewCreated, which reads the access token from
     * pref and calls the service.
     */
    @Inject
    RenvoVioService renvoVioService;

    @Inject
    Pref pref;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.getUserDetails(pref);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.REFUND_DETAIL.toString());

        // Starts in the loading state: the content scroll view is hidden and the fetching layout
        // shown until data is rendered.
        mParentScrollView.setVisibility(View.GONE);
        fetchingDtataLayout.setVisibility(View.VISIBLE);

        // A purchase passed in the intent is drawn immediately with no network call, and the
        // content is revealed right after.
        if (getActivity().getIntent().hasExtra("newsStock")) {

            NewsStocksPurchased newsStocksPurchased = getActivity().getIntent().getParcelableExtra("newsStock");
            showPurchase(newsStocksPurchased);
            mParentScrollView.setVisibility(View.VISIBLE);
            fetchingDtataLayout.setVisibility(View.GONE);
        } else {
            long newsStockId = getActivity().getIntent().getLongExtra("newsStockId", 0);
            licenseRequestId = getActivity().getIntent().getLongExtra("licenceRequestId", 0);
            // When offline, shows the message as a toast and in tvDataMessage, makes no request,
            // and leaves the loading layout visible.
            if (!AppUtils.isInternetConnected((Context) getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                tvDataMessage.setText(getResources().getString(R.string.no_internet));
            } else {
                // An absent token is sent as the empty string; the request runs asynchronously and
                // the callback is handed this fragment.
                renvoVioService.getPurchasedNewsStockLicence(pref.getValue("access_token", ""), licenseRequestId).enqueue(new RefundRequestDetailsLicenceCallback(this));

            }
        }

    }


    /**
     * Package-private, so other classes in this package can call it after an asynchronous reply;
     * isAdded returns early when the fragment is no longer attached, before any view or activity
     * is touched.
     */
    void showPurchase(NewsStocksPurchased newsStocksPurchased) {
        if (!isAdded()) return;
        TextView tvTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        // The news stock title is shown in lower case in the activity's toolbar title view.
        tvTitle.setText(newsStocksPurchased.getNewsStock().getNewsStockTitle().toLowerCase());
        final long newStockId = newsStocksPurchased.getNewsStock().getNewsStockId();

        tvRefundStatus.setText(newsStocksPurchased.getRefundStatus());
        tvRefundRequestType.setText(newsStocksPurchased.getMyRefundReasonType());

        try {
            // The two reason fields are set only when non-null, each in its own try block so a
            // failure in one does not skip the other.
            if (newsStocksPurchased.getMyRefundReason() != null) {
                tvRefundrequestReason.setText(newsStocksPurchased.getMyRefundReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (newsStocksPurchased.getRedundStatusReason() != null) {
                tvRefundDescription.setText(newsStocksPurchased.getRedundStatusReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            long licenceRequestId = newsStocksPurchased.getLicenceRequestId();
            // Picks the start date source: with a non-exclusive price above zero, for example 20,
            // it uses the purchase's own licence start timestamp; at 0 or below it uses the nested
            // licence's timestamp. Any exception here falls back to the nested licence's
            // timestamp.
            if (newsStocksPurchased.getNewsStock().getNewsStockNonExclusivePrice() > 0) {
                mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStocksPurchased.getLicenceStartTimestamp()));
            } else {
                mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStocksPurchased.getLicence().getLicenceStartTimestamp()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStocksPurchased.getLicence().getLicenceStartTimestamp()));
        }

        SpannableString buySpannable = new SpannableString("$ " + newsStocksPurchased.getNewsStockPrice());
        // Shrinks only character 0, the dollar sign, to 70 percent: a price of 25 gives "$ 25"
        // with a smaller "$".
        buySpannable.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNumberCopiesSold.setText(buySpannable);
        List<LicenceWifeChildArray> licenceWifeChildArrayList = newsStocksPurchased.getLicence().getLicenceWifeChildArray();
        // A non-null holder list, even an empty one, takes this branch: mLicenceParent shows
        // getLicenceParents or, when that is empty, the non-exclusive license text.
        if (licenceWifeChildArrayList != null) {
            mLicenceParent.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(newsStocksPurchased.getLicenceParents())) {
                mLicenceParent.setText(getString(R.string.non_exclusive_license_text));
            } else
                mLicenceParent.setText(newsStocksPurchased.getLicenceParents());
            // Each entry appends two rows to addViewLayout, a 10sp label and below it a 13sp black
            // name in avenir_medium, so three entries add six views; nothing here clears earlier
            // rows.
            for (LicenceWifeChildArray licenceWifeChildArray : licenceWifeChildArrayList) {
                TextView textView = new TextView(getActivity());
                textView.setText(licenceWifeChildArray.getLicenceWifeName());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Rows get 16dp margins on the left, top and right, converted to pixels by dpToPx;
                // the name row uses 4dp on top instead.
                int margin = dpToPx(16);
                layoutParams.setMargins(margin, margin, margin, 0);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(10);
                addViewLayout.addView(textView);

                TextView tvnameLicence = new TextView(getActivity());
                tvnameLicence.setText(licenceWifeChildArray.getLicenceWifeChildName());
                LinearLayout.LayoutParams layoutParamsLicenceName = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsLicenceName.setMargins(margin, dpToPx(4), margin, 0);
                tvnameLicence.setLayoutParams(layoutParamsLicenceName);
                tvnameLicence.setTextSize(13);
                tvnameLicence.setTypeface(ResourcesCompat.getFont(getContext(), R.font.avenir_medium));
                tvnameLicence.setTextColor(getActivity().getResources().getColor(R.color.black));

                addViewLayout.addView(tvnameLicence);

            }
        } else {
            // Without a holder list the price is reset as plain text, dropping the smaller dollar
            // sign, and the non-exclusive licence text plus an info row are shown.
            mNumberCopiesSold.setText("$ " + newsStocksPurchased.getNewsStockPrice());
            // This empty 8sp row with 16dp margins serves only as spacing above the info row.
            TextView textView = new TextView(getActivity());
            mLicenceParent.setText(getString(R.string.non_exclusive_liecence));
            textView.setText("");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = dpToPx(16);
            layoutParams.setMargins(margin, margin, margin, 0);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(8);
            addViewLayout.addView(textView);

            TextView tvnameLicence = new TextView(getActivity());
            tvnameLicence.setText(getResources().getString(R.string.non_exclusive_liecence_info));
            LinearLayout.LayoutParams layoutParamsLicenceName = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsLicenceName.setMargins(margin, dpToPx(4), margin, 0);
            tvnameLicence.setLayoutParams(layoutParamsLicenceName);
            tvnameLicence.setTextSize(12);
            tvnameLicence.setTextColor(getActivity().getResources().getColor(R.color.black));

            addViewLayout.addView(tvnameLicence);
        }

        try {
            // Uses only the first media item; an empty media list or a null thumbnail throws, and
            // the catch below ignores it, leaving the waiting layout visible.
            mediaUrl = ((Media) newsStocksPurchased.getNewsStock().getMedia().get(0)).getS3MediaPreviewPreSigned();
            // A null or empty preview URL leaves the waiting layout shown and loads nothing.
            if (mediaUrl != null && !mediaUrl.isEmpty()) {
                mWaitingLayout.setVisibility(View.GONE);
                // no video thumbnail means the media is a photo
                if (((Media) newsStocksPurchased.getNewsStock().getMedia().get(0)).getS3MediaVideoThumbnailPresigned().isEmpty()) {
                    mPhotoImageView.setVisibility(View.VISIBLE);
                    MediaFileUtils.loadImage(getActivity(), mediaUrl, mPhotoImageView);
                } else {
                    playVideo(mediaUrl);
                }

            }
        } catch (Exception e) {
        }

    }

    /**
     * Switches the preview area from photo to video: hides the photo, shows the frame and the
     * video view, and attaches a MediaController pinned to the bottom of frame_video_view, looked
     * up again through the activity.
     */
    private void playVideo(String mediaUrl) {
        try {
            mPhotoImageView.setVisibility(View.GONE);
            frame_video_view.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(getActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            mediaController.setLayoutParams(params);
            if (mediaController.getParent() != null) {
                ((ViewGroup) mediaController.getParent()).removeView(mediaController);
            }
            ((FrameLayout) getActivity().findViewById(R.id.frame_video_view)).addView(mediaController);
            Uri video = Uri.parse(mediaUrl);
            // The controller is set before the URI; exceptions during setup are logged, and the
            // focus request and prepared listener below are still applied.
            mVideoView.setMediaController(mediaController);
            mVideoView.setVideoURI(video);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        mVideoView.requestFocus();
        mVideoView.setOnPreparedListener(new RefundRequestDetailsVideoPreparedListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Converts density-independent pixels to pixels with the display density and truncates: 16dp
     * at density 1.5 gives 24, and 4dp at density 1.33 gives 5.32, stored as 5. Needs the fragment
     * attached, since it calls getActivity.
     */
    private int dpToPx(int dp) {
        Resources r = getActivity().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Names the layout that must contain every id the view binder requires.
     */
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_refund_request_detail;
    }

}
