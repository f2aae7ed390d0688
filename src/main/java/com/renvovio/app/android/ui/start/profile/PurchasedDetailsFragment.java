/*
 * Shows the details of one purchased item and lets the user download its media or ask for a
 * refund. onViewCreated starts in a loading state. It then either fills the views at once from a
 * parcelable passed in the intent, or asks the service for the licence and hands the reply to
 * PurchasedDetailsLicenceCallback. populateViews copies the item into the views and sets
 * newsStockId, licenceRequestId and refundInProgress, which onClick later reads; clicks before
 * that see the defaults. An OK result from the refund screen marks the refund as in progress and
 * relabels the button.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceWifeChildArray;
import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class PurchasedDetailsFragment extends BaseFragment {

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
    @Bind(R.id.description_text_view)
    TextView mDescriptionTextView;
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
    @Bind(R.id.fragment_add_cart_button)
    Button mAddCartButton;
    @Bind(R.id.add_views)
    LinearLayout addViewLayout;
    @Bind(R.id.parent_scroll_view)
    NestedScrollView mParentScrollView;

    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;
    @Bind(R.id.fetching_dtata_layout)
    RelativeLayout fetchingDtataLayout;
    @Bind(R.id.flBottom)
    FrameLayout flBottom;
    @Bind(R.id.licence_parent)
    TextView mLicenceParent;
    @Bind(R.id.frame_video_view)
    FrameLayout frame_video_view;
    @Bind(R.id.btnRefundRequest)
    TextView btnRefundRequest;
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    /**
     * Package-private, unlike the other state, so classes in this package can replace it before
     * populateViews reads it.
     */
    NewsStocksPurchased newsStock;
    /**
     * Compared as a string against the list of downloading IDs. It is 0 until set from the
     * intent's "newsStockId" extra or from the item in populateViews.
     */
    private long newsStockId = 0;
    private ArrayList<String> downloadingIds;
    /**
     * Preview URL of the first media item. It is used as the image source or as the video URI,
     * depending on whether a video thumbnail exists.
     */
    private String previewUrl;
    /**
     * Sent with download calls and passed to the refund screen; stays 0 until populateViews reads
     * it.
     */
    private long licenceRequestId;
    /**
     * Mirrors the item's refund flag, so onClick can refuse a second request without consulting
     * newsStock.
     */
    private boolean refundInProgress;
    /**
     * Read from the intent only when no parcelable was passed, then sent to the licence lookup; it
     * is 0 if the extra is missing.
     */
    private long pendingLicenseRequestId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.getUserDetails(pref);
        newsStock = new NewsStocksPurchased();


        CommonUtils.trackScreen(Constants.SCREEN_NAME.PURCHASE_DETAIL.toString());
        // Loading state comes first: the content and bottom bar are hidden, and the fetching panel
        // is shown until data is available.
        mParentScrollView.setVisibility(View.GONE);
        fetchingDtataLayout.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.GONE);
        if (getActivity().getIntent() != null) {
            // Marking the notification read is wrapped so that a failure there does not stop the
            // details from loading.
            try {
                if (getActivity().getIntent().hasExtra("id")) {
                    markNotificationRead(getActivity().getIntent().getLongExtra("id", 0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getActivity().getIntent().hasExtra("newsStock")) {
                // With the item already in the intent, no network call is needed, so the content
                // panels are shown straight away.
                newsStock = getActivity().getIntent().getParcelableExtra("newsStock");
                populateViews();
                mParentScrollView.setVisibility(View.VISIBLE);
                fetchingDtataLayout.setVisibility(View.GONE);
                flBottom.setVisibility(View.VISIBLE);
            } else {
                // Without a parcelable, the screen stays in its loading state. When offline, the
                // fetching panel's message becomes the no-internet text and no request is made.
                newsStockId = getActivity().getIntent().getLongExtra("newsStockId", 0);
                pendingLicenseRequestId = getActivity().getIntent().getLongExtra("licenseRequestId", 0);
                if (!AppUtils.isInternetConnected((Context) getActivity())) {
                    showToast(getResources().getString(R.string.no_internet));
                    tvDataMessage.setText(getResources().getString(R.string.no_internet));
                } else {
                    // The callback receives this fragment; what happens with the licence reply is
                    // decided there.
                    renvoVioService.getPurchasedNewsStockLicence(pref.getValue("access_token", ""), pendingLicenseRequestId).enqueue(new PurchasedDetailsLicenceCallback(this));
                }
            }

        }
    }


    /**
     * The isAdded guard skips all work when the fragment is not attached, because getActivity and
     * getString would not be usable then.
     */
    final void populateViews() {
        if (isAdded()) {
            TextView textToolBar = (TextView) getActivity().findViewById(R.id.toolbar_title);
            // The title goes into the hosting activity's toolbar, not this fragment's layout, and
            // is shown in lower case.
            textToolBar.setText(newsStock.getNewsStock().getNewsStockTitle().toLowerCase());
            newsStockId = newsStock.getNewsStock().getNewsStockId();
            refundInProgress = newsStock.isRefundInProgress();
            // The refund view is shown only for refund-eligible items, and its label shows whether
            // a request is already pending.
            if (newsStock.isEligibleForRefund()) {
                btnRefundRequest.setVisibility(View.VISIBLE);
                if (refundInProgress) {
                    btnRefundRequest.setText(R.string.txt_refund_requested);
                } else {
                    btnRefundRequest.setText(R.string.request_refund);
                }
            } else {
                btnRefundRequest.setVisibility(View.GONE);
            }
            // The start date comes from the purchase record when the non-exclusive price is above
            // 0, otherwise from the licence. Any exception here, including one from reading
            // licenceRequestId, falls back to the licence timestamp.
            try {
                licenceRequestId = newsStock.getLicenceRequestId();

                if (newsStock.getNewsStock().getNewsStockNonExclusivePrice() > 0)
                    mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStock.getLicenceStartTimestamp()));
                else
                    mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStock.getLicence().getLicenceStartTimestamp()));
            } catch (Exception e) {
                e.printStackTrace();
                mDateValidationStartFrom.setText(DateFormatter.formatDate(newsStock.getLicence().getLicenceStartTimestamp()));
            }

            mDescriptionTextView.setText(newsStock.getNewsStock().getNewsStockDescription());

            // Example: a price of 25 gives "$ 25". The span covers index 0 to 1, so only the
            // dollar sign is drawn at 70% size.
            SpannableString str = new SpannableString("$ " + newsStock.getNewsStockPrice());
            str.setSpan(new RelativeSizeSpan((float) 0.7), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mNumberCopiesSold.setText(str);
            // A non-null list adds a pair of text views under addViewLayout for each entry. A null
            // list is treated as the non-exclusive case, which shows fixed strings instead.
            List<LicenceWifeChildArray> licenceWifeChildArray = newsStock.getLicence().getLicenceWifeChildArray();
            if (licenceWifeChildArray != null) {
                mLicenceParent.setVisibility(View.VISIBLE);

                // Uses the generic non-exclusive text when the item has no parent licence
                // description.
                if (!TextUtils.isEmpty(newsStock.getLicenceParents())) {
                    mLicenceParent.setText(newsStock.getLicenceParents());
                } else {
                    mLicenceParent.setText(getString(R.string.non_exclusive_license_text));
                }

                for (LicenceWifeChildArray w : licenceWifeChildArray) {
                    TextView textWife = new TextView(getActivity());
                    textWife.setText(w.getLicenceWifeName());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The name line gets 16dp margins, while the second line sits only 4dp below
                    // it, so each pair reads as one block.
                    int padding = dpToPx(16);
                    params.setMargins(padding, padding, padding, 0);
                    textWife.setLayoutParams(params);
                    textWife.setTextSize(10);
                    addViewLayout.addView(textWife);

                    TextView textChild = new TextView(getActivity());
                    textChild.setText(w.getLicenceWifeChildName());
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(padding, dpToPx(4), padding, 0);
                    textChild.setLayoutParams(params2);
                    textChild.setTextSize(13);
                    // The second line of each pair uses the bundled medium font at 13sp, so it
                    // stands out from the 10sp label above it.
                    textChild.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.avenir_medium));
                    textChild.setTextColor(getActivity().getResources().getColor(R.color.black));
                    addViewLayout.addView(textChild);
                }
            } else {
                // Replaces the spanned price set above with plain text, so in this branch the
                // dollar sign keeps its full size.
                mNumberCopiesSold.setText("$ " + newsStock.getNewsStockPrice());


                // An empty 8sp text view gives the info line the same spacing above it that the
                // name line provides in the other branch.
                TextView textWife = new TextView(getActivity());
                mLicenceParent.setText(getString(R.string.non_exclusive_liecence));
                textWife.setText("");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int padding = dpToPx(16);
                params.setMargins(padding, padding, padding, 0);
                textWife.setLayoutParams(params);
                textWife.setTextSize(8);
                addViewLayout.addView(textWife);

                TextView textChild = new TextView(getActivity());
                textChild.setText(getResources().getString(R.string.non_exclusive_liecence_info));
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.setMargins(padding, dpToPx(4), padding, 0);
                textChild.setLayoutParams(params2);
                textChild.setTextSize(12);
                textChild.setTextColor(getActivity().getResources().getColor(R.color.black));
                addViewLayout.addView(textChild);
            }
            try {
                previewUrl = newsStock.getNewsStock().getMedia().get(0).getS3MediaPreviewPreSigned();
                // The waiting panel is hidden as soon as the first media item is read, even when
                // no preview URL follows.
                mWaitingLayout.setVisibility(View.GONE);
                if (previewUrl != null && !previewUrl.isEmpty()) {
                    mWaitingLayout.setVisibility(View.GONE);
                    // An empty video thumbnail means the media is a photo, which is loaded into
                    // the image view; otherwise the same preview URL is played as video.
                    if (newsStock.getNewsStock().getMedia().get(0).getS3MediaVideoThumbnailPresigned().isEmpty()) {
                        mPhotoImageView.setVisibility(View.VISIBLE);
                        MediaFileUtils.loadImage(getActivity(), previewUrl, mPhotoImageView);
                    } else {

                        try {
                            mPhotoImageView.setVisibility(View.GONE);
                            frame_video_view.setVisibility(View.VISIBLE);
                            mVideoView.setVisibility(View.VISIBLE);
                            // The controller is added to the frame found through the activity.
                            // Bottom gravity and full width make it overlay the bottom edge of the
                            // video area.
                            final android.widget.MediaController mediaController = new android.widget.MediaController(getActivity());
                            FrameLayout.LayoutParams mediaControllerParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            mediaControllerParam.gravity = Gravity.BOTTOM;
                            mediaController.setLayoutParams(mediaControllerParam);
                            // A freshly built controller has no parent; the check removes it from
                            // any existing parent so addView does not reject it.
                            if (mediaController.getParent() != null) {
                                ((ViewGroup) mediaController.getParent()).removeView(mediaController);
                            }
                            FrameLayout ll = (FrameLayout) getActivity().findViewById(R.id.frame_video_view);
                            ll.addView(mediaController);
                            Uri videoURL = Uri.parse(previewUrl);
                            mVideoView.setMediaController(mediaController);
                            mVideoView.setVideoURI(videoURL);
                        } catch (Exception e) {
                            Log.e("Error", e.getMessage());
                            e.printStackTrace();
                        }


                        // Focus and the prepared listener are set outside the inner try, so they
                        // still apply if controller setup threw.
                        mVideoView.requestFocus();
                        mVideoView.setOnPreparedListener(new PurchasedDetailsVideoPreparedListener(this));
                    }
                }
            } catch (Exception e) {
                // no usable media: the preview stays hidden
            }
        }
    }

    /**
     * Converts using the device's display density and truncates toward zero. For example, 16dp at
     * density 2.0 gives 32px, and 4dp at density 1.5 gives 6px.
     */
    private int dpToPx(int dp) {
        Resources r = getActivity().getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shared click handler for both bound views; each branch reads state that populateViews sets.
     */
    @OnClick({R.id.fragment_add_cart_button, R.id.btnRefundRequest})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_cart_button:
                // Example: if the stored list holds "42" and newsStockId is 42, the user is told
                // the item is already downloading and no request is sent.
                downloadingIds = AppUtils.getSelectedNewstockIds(pref);
                if (downloadingIds.contains(String.valueOf(newsStockId))) {
                    showToast(getResources().getString(R.string.your_newstock_is_currently_downloading));
                } else if (!AppUtils.isInternetConnected((Context) getActivity())) {
                    showToast(getResources().getString(R.string.no_internet));
                } else {
                    // Stored coordinates are strings. An unset value reads as the "0.00" default,
                    // and a stored coordinate whose text is exactly "0.00" is treated the same
                    // way.
                    String latitude = pref.getValue("DeviceLatitude", "0.00");
                    String longitude = pref.getValue("DeviceLongitude", "0.00");
                    JSONObject tokenJsonObject = AppUtils.getDeviceInfoJson();
                    // the location is only sent when both coordinates are known
                    if (latitude.equalsIgnoreCase("0.00") || longitude.equalsIgnoreCase("0.00")) {
                        // Both variants request the first media item by its ID under the current
                        // licence request, and the reply goes to PurchasedDetailsDownloadCallback.
                        renvoVioService.downloadNewsStock(pref.getValue("access_token", ""), tokenJsonObject.toString(), newsStock.getNewsStock().getMedia().get(0).getMediaId(), licenceRequestId)
                                .enqueue(new PurchasedDetailsDownloadCallback(this));
                    } else {
                        renvoVioService.downloadNewsStock(pref.getValue("access_token", ""), tokenJsonObject.toString(), latitude, longitude, newsStock.getNewsStock().getMedia().get(0).getMediaId(), licenceRequestId)
                                .enqueue(new PurchasedDetailsDownloadCallback(this));
                    }
                }
                break;

            case R.id.btnRefundRequest:
                // Request code 2 starts the refund screen, whose result onActivityResult handles.
                // Once a refund is pending, a tap only shows a message.
                if (!refundInProgress) {
                    Intent refundIntent = new Intent(getActivity(), RefundRequestActivity.class);
                    refundIntent.putExtra("licenceRequestId", licenceRequestId);
                    startActivityForResult(refundIntent, 2);
                } else {
                    showToast(getResources().getString(R.string.msg_request_already_sent));
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Layout holding every view the binder looks up; each required ID must exist in it.
     */
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_purchased_news_stock_details;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, marks the refund as in progress locally and
        // relabels the button; the item is not fetched again.
        if (resultCode == Activity.RESULT_OK) {
            newsStock.setRefundInProgress(true);
            refundInProgress = newsStock.isRefundInProgress();
            if (refundInProgress) {
                btnRefundRequest.setText(R.string.txt_refund_requested);
            } else {
                btnRefundRequest.setText(R.string.request_refund);
            }
        }

    }


}
