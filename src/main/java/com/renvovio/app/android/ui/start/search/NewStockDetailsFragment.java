/*
 * Shows one news stock entry from a list handed over by the launching activity: its media pager,
 * metadata, map, like and view counts, share buttons, and buy or edit actions. onViewCreated reads
 * the list and position from the activity's intent, prepares the views and calls bindNewsStock.
 * bindNewsStock fills the screen from newsStock and, through bindCurrentMedia, from the selected
 * media. Taps arrive in onClick and the MediaListener methods, which check blocking, login and
 * connectivity and then issue RenvoVioService calls; the callback objects receive this fragment
 * and work on shared fields such as newsStock, currentMedia, mediaIndex, likeCount and
 * newsStockList. Results from launched screens return through onActivityResult, keyed by request
 * codes. The host activity is cast to NewsStockDetailsActivity in several places.
 */
package com.renvovio.app.android.ui.start.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.media.MediaListener;
import com.renvovio.app.android.ui.adapters.MediaPagerAdapter;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.ui.start.profile.SelectLicenceActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.CustomViewPager;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.hashtag.HashTagView;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewStockDetailsFragment extends BaseFragment implements MediaListener {

    /**
     * Injected preferences, read for "is_logged_in", "access_token" and the stored user details
     * and statistics.
     */
    @Inject
    Pref prefs;
    @Inject
    RenvoVioService renvoVioService;

    @Bind(R.id.tvNewstockView)
    TextView tvNewstockView;
    @Bind(R.id.hashTagView)
    public HashTagView hashTagView;

    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.rlImageBackGround)
    RelativeLayout rlImageBackGround;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.llIndicatorContainer)
    LinearLayout llIndicatorContainer;
    @Bind(R.id.tvRights)
    TextView tvRights;
    @Bind(R.id.imgBtnFacebookShare)
    ImageButton imgBtnFacebookShare;
    @Bind(R.id.imgBtntwitterShare)
    ImageButton imgBtntwitterShare;
    @Bind(R.id.imgBtnInstaShare)
    ImageButton imgBtnInstaShare;
    @Bind(R.id.ivNewStockLikeStatus)
    ImageView ivNewStockLikeStatus;
    @Bind(R.id.tvNewStockLikeStatus)
    TextView tvNewStockLikeStatus;
    @Bind(R.id.tvNewstockCreatedBy)
    TextView tvNewstockCreatedBy;
    @Bind(R.id.tvNewstockCreateTime)
    TextView tvNewstockCreateTime;
    @Bind(R.id.tvNewStockTitle)
    TextView tvNewStockTitle;
    @Bind(R.id.tvDescription)
    TextView tvDescription;
    @Bind(R.id.tvHashTag)
    TextView tvHashTag;
    @Bind(R.id.tvMediaDate)
    TextView tvMediaDate;
    @Bind(R.id.tvCameraType)
    TextView tvCameraType;
    @Bind(R.id.tvLocationCaptured)
    TextView tvLocationCaptured;
    @Bind(R.id.tvFileSize)
    TextView tvFileSize;
    @Bind(R.id.tvMediaResolution)
    TextView tvMediaResolution;
    @Bind(R.id.btnShareMore)
    Button btnShareMore;
    @Bind(R.id.tvShareonText)
    TextView tvShareonText;
    @Bind(R.id.ivNewstockCreatedBy)
    ImageView ivNewstockCreatedBy;
    @Bind(R.id.llMedia)
    LinearLayout llMedia;
    @Bind(R.id.flBottom)
    LinearLayout flBottom;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.rlFetchingData)
    RelativeLayout rlFetchingData;
    @Bind(R.id.llNewStockDelete)
    LinearLayout llNewStockDelete;
    @Bind(R.id.tvAddToCart)
    Button tvAddToCart;
    @Bind(R.id.tvReportAbuse)
    TextView tvReportAbuse;
    @Bind(R.id.tvNewStockTitleText)
    TextView tvNewStockTitleText;
    @Bind(R.id.tvDescriptionText)
    TextView tvDescriptionText;
    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;
    @Bind(R.id.tvRightsText)
    TextView tvRightsText;
    @Bind(R.id.tvLocationCapturedText)
    TextView tvLocationCapturedText;
    @Bind(R.id.tvNewStockDelete)
    TextView tvNewStockDelete;
    @Bind(R.id.tvCameraTypeText)
    TextView tvCameraTypeText;
    @Bind(R.id.tvMediaResolutionText)
    TextView tvMediaResolutionText;
    @Bind(R.id.tvFileSizeText)
    TextView tvFileSizeText;
    @Bind(R.id.tvMediaDateText)
    TextView tvMediaDateText;

    /**
     * Checked before the map is requested in onViewCreated. showLocationOnMap draws nothing while
     * this field is null.
     */
    GoogleMap googleMap;

    long newsStockId;


    /**
     * Kept apart from the views because saveNewsStock sends these values. onActivityResult
     * replaces them with whatever the title and description editors return.
     */
    String newsStockTitle = "";
    String newsStockDescription = "";

    /**
     * Search state copied from the intent when the entry comes from the search list.
     * loadMoreNewsStock sends it back to fetch further result pages.
     */
    public String searchQuery;
    /**
     * The entries the user can move through; position is the index of the one on screen.
     * removeDeletedNewsStock removes from this list, and openReportAbuse reads the creator from
     * it.
     */
    public List<NewsStock> newsStockList = new ArrayList<>();
    /**
     * Like count from the server statistics. The like text shows this value plus or minus one for
     * a pending change; the field itself is not adjusted.
     */
    long likeCount = 0;
    private long statCount = 0;
    public int position = 0;
    public int pageNumber;
    public int sortOrder;
    public int categoryId;
    public boolean fromSearchList;
    public boolean fromFavorites;
    public boolean fromPublicProfile;
    /**
     * Page size for further search pages. It is replaced by the ITEMS_IN_PAGE extra, whose default
     * is 0, when the entry comes from the search list.
     */
    public int itemsPerPage = 20;
    private String mediaShareUrl = "";
    double latitude = 0;
    double longitude = 0;
    UserDetails currentUser;

    /**
     * newsStock is the entry on screen and currentMedia the media at mediaIndex within it.
     * bindCurrentMedia reassigns currentMedia, while the media listener methods change mediaIndex
     * before acting.
     */
    NewsStock newsStock = null;
    Media currentMedia = null;
    int mediaIndex = 0;
    private String navigateFrom = "";

    int currentPage;
    MediaPagerAdapter mediaPagerAdapter;
    List<ImageView> indicatorViews;
    MediaPagerFragment mediaPagerFragment;

    /**
     * Like state received from the server at bind time. toggleLike sends the opposite of this
     * value.
     */
    boolean isLiked;

    private Animation zoomInAnimation;

    UserStatsWSResponse userStats;

    private TextView toolbarTitle;

    /**
     * Static, so every instance shares it and it keeps the last array loaded. Only the search list
     * and favorites entries load it; the public profile entry reuses whatever was loaded earlier,
     * which may still be null.
     */
    private static String[] screenMessages = null;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_search_news_stock_details;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All entry data comes from the host activity's intent, selected by navigateFrom. The
        // match ignores case, and an unknown or missing value leaves every field at its default.
        if (getActivity().getIntent().getExtras() != null) {

            navigateFrom = getActivity().getIntent().getExtras().getString("navigateFrom");

            if (navigateFrom != null) {
                if (navigateFrom.equalsIgnoreCase("SearchListScreen")) {
                    // Search list entries also carry the paging state needed to request further
                    // results, with the page defaulting to 1 and the sort type to 1.
                    categoryId = getActivity().getIntent().getIntExtra("category_id", 0);
                    position = getActivity().getIntent().getIntExtra("position", 0);
                    pageNumber = getActivity().getIntent().getIntExtra("page", 1);
                    sortOrder = getActivity().getIntent().getIntExtra("type", 1);
                    itemsPerPage = getActivity().getIntent().getIntExtra("ITEMS_IN_PAGE", 0);
                    searchQuery = getActivity().getIntent().getStringExtra("searchQuery");
                    newsStockList = getActivity().getIntent().getParcelableArrayListExtra("newstockList");
                    screenMessages = getResources().getStringArray(R.array.MESSAGES_FOR_MY_VIEW);
                    fromSearchList = true;
                } else if (navigateFrom.equalsIgnoreCase("FavoriteScreen")) {
                    position = getActivity().getIntent().getIntExtra("position", 0);
                    newsStockList = getActivity().getIntent().getParcelableArrayListExtra("newstockList");
                    screenMessages = getResources().getStringArray(R.array.MESSAGES_FOR_MY_UPLOADS);

                    fromFavorites = true;
                } else if (navigateFrom.equalsIgnoreCase("PublicProfileScreen")) {
                    position = getActivity().getIntent().getIntExtra("position", 0);
                    newsStockList = getActivity().getIntent().getParcelableArrayListExtra("newstockList");
                    fromPublicProfile = true;
                }
            }

        }

        // Touches the Twitter kit before creating the auth client whose login results
        // onActivityResult forwards.
        com.twitter.sdk.android.core.TwitterCore.getInstance();

        twitterAuthClient = new com.twitter.sdk.android.core.identity.TwitterAuthClient();

        // With no Facebook session, getCurrentAccessToken returns null and this call throws. The
        // exception is swallowed and facebookToken stays null, so a tap on the Facebook share
        // button starts a login.
        try {
            facebookToken = AccessToken.getCurrentAccessToken().getToken();
        } catch (Exception e) {
        }

        // Either value may be null. The owner checks below test currentUser before comparing ids.
        currentUser = AppUtils.getUserDetails(prefs);
        userStats = AppUtils.getUserStats(prefs);

        try {
            // If the animation fails to load, zoomInAnimation stays null and playZoomAnimation
            // does nothing.
            zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title_left);
        // Starts in the loading state; bindNewsStock reverses these three visibilities once the
        // data is bound.
        nestedScrollView.setVisibility(View.GONE);
        rlFetchingData.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.GONE);

        hashTagView.setAdapter(new HashTagChip(getActivity()));

        // getMapAsync delivers the map later through StockMapReadyCallback, so the first bind can
        // run before a map exists.
        if (googleMap == null) {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            supportMapFragment.getMapAsync(new StockMapReadyCallback(this));
        }


        // Setting click listeners in the binder made these views clickable. They are switched off
        // here so that title, description and tags open their editors only after enterEditMode.
        tvNewStockTitleText.setClickable(false);
        tvNewStockTitle.setClickable(false);
        tvDescriptionText.setClickable(false);
        tvDescription.setClickable(false);
        hashTagView.setClickable(false);
        tvHashTag.setClickable(false);
        // Placeholder chip shown while no real tags exist. The hash tag click removes it before
        // handing the tags to the editor.
        hashTagView.addTag(new HashTag("TAGS"));

        // position comes from the intent and must index an existing entry, because List.get throws
        // for an index outside the list.
        newsStock = newsStockList.get(position);
        bindNewsStock();

        nestedScrollView.setOnTouchListener(new NewStockSwipeListener(this, getActivity()));


    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen view each time the fragment becomes visible.
        CommonUtils.trackScreen(getActivity(), "Marketplace detail screen", AppUtils.getUserId(prefs));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the host's cart badge from the stored statistics for logged-in users. Any
        // failure, including a host of another type, is caught and printed.
        try {
            if (prefs.getValue("is_logged_in", false)) {
                if (userStats != null) {
                    int noofMediaAddedToCart = userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart();
                    userStats.getUserStatistics().getUserCurrentStat().setNoofMediaAddedToCart(noofMediaAddedToCart);
                    ((NewsStockDetailsActivity) getActivity()).setCartCount(userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void bindNewsStock() {

        // Tracks the detail screen each time an entry is bound, including rebinds after login or
        // deletion.
        CommonUtils.trackScreen(Constants.SCREEN_NAME.NEWSTOCK_DETAIL.toString());

        // Removes the page dots of the previous entry before new ones are added.
        if (llIndicatorContainer != null) {
            llIndicatorContainer.removeAllViews();
        }

        // Media details are filled only when the first media is selected. At any other index, the
        // metadata from the earlier binding stays on screen.
        if (mediaIndex == 0) {
            bindCurrentMedia();
        }


        // An entry without media hides the pager, and no adapter or dots are created for it.
        if (newsStock.getMedia().size() <= 0) {
            viewPager.setVisibility(View.GONE);
        } else {

            viewPager.setVisibility(View.VISIBLE);
            // The size given here is only the list's starting capacity. AppUtils.addPageDots fills
            // the list only when there are at least two media, so a single media shows no dots.
            indicatorViews = new ArrayList<ImageView>(newsStock.getMedia().size());
            mediaPagerAdapter = new MediaPagerAdapter(getChildFragmentManager(), newsStock, getActivity(), this, screenMessages, false);
            viewPager.addOnPageChangeListener(new MediaPageChangeListener(this));

            if (newsStock.getMedia().size() > 1) {
                AppUtils.addPageDots(getActivity(), indicatorViews, llIndicatorContainer, newsStock.getMedia().size());
            }

            viewPager.setAdapter(mediaPagerAdapter);
            // Keeps every media page alive. With 5 media, up to 5 pages on each side of the
            // current one stay loaded.
            viewPager.setOffscreenPageLimit(newsStock.getMedia().size());

            currentPage = viewPager.getCurrentItem();

            // MediaPagerUpdater runs 300 ms later on this thread's looper, after the adapter has
            // been attached.
            new Handler().postDelayed(new MediaPagerUpdater(this), 300);
        }

        // Guests see a login prompt on the buy button and no report option.
        if (!prefs.getValue("is_logged_in", false)) {
            tvReportAbuse.setVisibility(View.GONE);
            tvAddToCart.setText(getString(R.string.login_to_buy_license));
        } else {
            tvAddToCart.setText(getString(R.string.buy_license));
            tvReportAbuse.setVisibility(View.VISIBLE);
        }

        // Leaves the loading state. The delete row stays hidden until enterEditMode shows it.
        llNewStockDelete.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        rlFetchingData.setVisibility(View.GONE);
        flBottom.setVisibility(View.VISIBLE);

        mProgressBar.setVisibility(View.GONE);

        toolbarTitle.setText(newsStock.getNewsStockTitle());

        newsStockId = newsStock.getNewsStockId();
        long createdByUserId = newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId();

        // Everything from the view count request to the analytics call sits in one
        // NullPointerException guard. A missing user detail or description therefore skips the
        // rest of this block but not the bindings that follow it.
        try {
            HashMap<String, Object> params = new HashMap<>();
            // The view count request always carries a device id and adds the user id only when
            // logged in.
            if (prefs.getValue("is_logged_in", false)) {
                params.put("userId", AppUtils.getUserDetails(prefs).getUserId());
            }

            params.put("uniqueId", AppUtils.getDeviceUuid(getContext()));

            renvoVioService.updateViewCount(newsStockId, params).enqueue(new ViewStatisticsCallback(this));

            newsStockDescription = newsStock.getNewsStockDescription();

            // The owner is a stored user whose id equals the creator id. The owner gets edit-side
            // controls and everyone else gets buy and report controls.
            if (currentUser != null && createdByUserId == currentUser.getUserId()) {
                showOwnerActions();
            } else {
                showBuyerActions();
            }
            AnalyticsEvents.logContentView2(prefs, String.valueOf(newsStockId), newsStock.getNewsStockTitle());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Without statistics, views show 0 and likes show likeCount as left by an earlier binding,
        // which is 0 on the first bind.
        if (newsStock.getNewsStockStatistics() != null) {
            playZoomAnimation(tvNewstockView);
            tvNewstockView.setText(getString(R.string.views_news_stock, newsStock.getNewsStockStatistics().getNewsStockViews()));
            likeCount = newsStock.getNewsStockStatistics().getNewsStockLikes();
            playZoomAnimation(tvNewStockLikeStatus);
            tvNewStockLikeStatus.setText(getString(R.string.likes, newsStock.getNewsStockStatistics().getNewsStockLikes()));
        } else {
            playZoomAnimation(tvNewstockView);
            tvNewstockView.setText(getString(R.string.views_news_stock, 0L));
            playZoomAnimation(tvNewStockLikeStatus);
            tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount));
        }

        // The "By " prefix is three characters long, and setSpannableText relies on that for where
        // its span starts.
        tvNewstockCreatedBy.setText("By " + newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUsername());
        setSpannableText(tvNewstockCreatedBy, newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId());
        tvNewstockCreateTime.setText(String.format("%s", DateFormatter.formatDateTime(newsStock.getNewsStockCreatedDate())));
        tvNewStockTitle.setText(newsStock.getNewsStockTitle());

        newsStockDescription = newsStock.getNewsStockDescription();

        newsStockTitle = newsStock.getNewsStockTitle();


        // Outside edit mode the title rows stay hidden; the toolbar already shows the title.
        tvNewStockTitle.setVisibility(View.GONE
        );
        tvNewStockTitleText.setVisibility(View.GONE);
        tvDescription.setText(newsStock.getNewsStockDescription());

        // Turns the comma-separated tag string into chips. Every "#" is stripped and a single one
        // is put back, so "news,#city" shows "#news" and "#city". A null or empty string hides
        // both the chips and the label.
        if (newsStock.getNewsStockHashtag() == null || newsStock.getNewsStockHashtag().isEmpty()) {
            hashTagView.setVisibility(View.GONE);
            tvHashTag.setVisibility(View.GONE);
        } else {
            List<String> tags = Arrays.asList(newsStock.getNewsStockHashtag().split(","));
            List<HashTag> hashTags = new ArrayList<>(tags.size());
            for (int i = 0; i < tags.size(); i++) {
                try {
                    String hashTag = tags.get(i).replace("#", "");
                    hashTags.add(new HashTag("#" + hashTag));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            try {
                if (hashTags.size() == 0) {
                    hashTags.add(new HashTag("TAG"));
                    hashTagView.setTags(hashTags);
                } else {
                    hashTagView.setTags(hashTags);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // The user like record is read without a null check, so each entry bound here needs one.
        isLiked = newsStock.getUserLikeBO().getNewsStockLiked();
        setLikeIcon(isLiked);

        // The share icons are reset to their inactive look on every bind.
        imgBtnFacebookShare.setImageResource(R.drawable.share_facebook_inactive);
        imgBtntwitterShare.setImageResource(R.drawable.share_twitter_inactive);
    }

    /**
     * Shows the user name after the "By " prefix in bold and in the primary color.
     */
    private void setSpannableText(TextView textView, long userId) {
        // StyleSpan(1) is the bold style. For "By abc" the length is 6, so bold and color cover
        // indexes 3 to 6, which is just the name.
        int length = textView.getText().length();
        SpannableString spannableString = new SpannableString(textView.getText());
        int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
        spannableString.setSpan(new StyleSpan(1), 3, length, 0);
        spannableString.setSpan(new ForegroundColorSpan(color), 3, length, 0);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    final void bindCurrentMedia() {

        // Does nothing for an entry without media, so currentMedia keeps its earlier value.
        if (newsStock.getMedia().size() > 0) {
            currentMedia = newsStock.getMedia().get(mediaIndex);

            // A presigned video thumbnail marks the media as video, which switches the labels to
            // video wording.
            if (!TextUtils.isEmpty(currentMedia.getS3MediaVideoThumbnailPresigned())) {
                tvLocationCapturedText.setText(getString(R.string.video_location));
                tvMediaDateText.setText(getString(R.string.video_date));
                tvMediaResolutionText.setText(getString(R.string.video_size));
                tvFileSizeText.setText(getString(R.string.file_size));
            } else {
                tvLocationCapturedText.setText(getString(R.string.image_location));
                tvMediaDateText.setText(getString(R.string.image_date));
                tvMediaResolutionText.setText(getString(R.string.image_size));
                tvFileSizeText.setText(getString(R.string.file_size));
            }
            tvRights.setText(R.string.multiple_rights);
            if (!TextUtils.isEmpty(currentMedia.getS3MediaVideoThumbnailPresigned())) {
            }
            tvMediaDate.setText(String.format("%s", DateFormatter.formatDateTime(currentMedia.getCapturedTimestamp())));
            tvCameraType.setText(currentMedia.getMediaDevice());
            tvLocationCaptured.setText(currentMedia.getMediaLocationAddress());
            try {

                // The coordinates go to the map even when it is not ready yet; showLocationOnMap
                // then skips drawing.
                latitude = currentMedia.getMediaLatitude();
                longitude = currentMedia.getMediaLongitude();

                showLocationOnMap(latitude, longitude);

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                mediaShareUrl = currentMedia.getMediaShareUrl();
                try {
                    // File size is shown only when both a non-zero size and a unit exist, for
                    // example size 3 with unit MB shows "3 MB". Otherwise the previous text stays.
                    if (currentMedia.getMediaSize() != 0 && currentMedia.getMediaSizeUnit() != null) {
                        tvFileSize.setText(currentMedia.getMediaSize() + " " + currentMedia.getMediaSizeUnit());
                    }


                    tvMediaResolution.setText(currentMedia.getMediaResolution());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Every view with a click listener leads here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.imgBtnFacebookShare, R.id.imgBtntwitterShare, R.id.imgBtnInstaShare, R.id.ivNewStockLikeStatus, R.id.tvReportAbuse, R.id.tvAddToCart, R.id.ivNewstockCreatedBy, R.id.tvNewstockCreatedBy, R.id.tvNewStockTitleText, R.id.tvNewStockTitle, R.id.tvDescriptionText, R.id.tvDescription, R.id.tvHashTag, R.id.hashTagView, R.id.btnShareMore, R.id.tvNewStockDelete})
    void onClick(View view) {
        switch (view.getId()) {
            // Reporting is offered only while neither the entry nor its current media is blocked
            // or deleted; in that case no message is shown.
            case R.id.tvReportAbuse:
                if (!isContentBlocked()) {
                    AppUtils.showReportAbuseSheet(getActivity(), new MediaClickListener(this), new ShareClickListener(this));
                }
                break;

            // For the owner, taps on their own name or image do nothing. Everyone else opens the
            // creator's public profile with the creator id.
            case R.id.tvNewstockCreatedBy:
            case R.id.ivNewstockCreatedBy:
                if (currentUser != null && (currentUser.getUserId() == newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
                } else {
                    long userId = newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId();
                    Intent intent = new Intent(getActivity(), PublicProfileActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
                break;
            case R.id.hashTagView:
            case R.id.tvHashTag:

                // Drops the placeholder chip so the editor receives only real tags. With no tags,
                // get(0) throws, and that exception is caught.
                try {

                    if (hashTagView.getTags().get(0).getTitle().equals("TAGS")) {
                        hashTagView.getTags().remove(0);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // Request code 2 matches the tag branch in onActivityResult. The title and
                    // description editors use codes 0 and 1 the same way, and each editor returns
                    // its value in the "data" extra.
                    startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                            .putExtra("TYPE", 2).putParcelableArrayListExtra("HASH_TAGS", new ArrayList<>(hashTagView.getTags())), 2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvNewStockTitleText:
            case R.id.tvNewStockTitle:
                startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                        .putExtra("TYPE", 0).putExtra("TITLE", tvNewStockTitle.getText().toString()), 0);

                break;
            case R.id.tvDescriptionText:
            case R.id.tvDescription:
                startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                        .putExtra("TYPE", 1).putExtra("DESCRIPTION", tvDescription.getText().toString()), 1);

                break;

            // Shares a web link to this entry through the system chooser. For logged-in users the
            // link carries the value of getReferalCode.
            case R.id.btnShareMore:
                if (isContentBlocked()) {
                    showToast(getString(R.string.msg_content_block));
                } else {
                    AnalyticsEvents.logNewStockShare(prefs, newsStockId, newsStockTitle, "Other");
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    String link = "";
                    if (prefs.getValue("is_logged_in", false)) {
                        link = "https://www.media-market.example/marketplace-detail/" + newsStockId +  "?referalcode=" + currentUser.getReferalCode();
                    } else {
                        link = "https://www.media-market.example/marketplace-detail/" + newsStockId;
                    }
                    i.putExtra(Intent.EXTRA_TEXT, link);
                    startActivity(Intent.createChooser(i, "Share"));
                }
                break;
            case R.id.imgBtnFacebookShare:

                if (isContentBlocked()) {
                    showToast(getString(R.string.msg_content_block));
                } else {
                    setLikeButtonEnabled(false);
                    try {
                        // Facebook sharing needs a token, then the email permission, then the
                        // publish permission. Each missing step starts the matching login, and the
                        // share runs only when all three are present.
                        if (facebookToken == null) {
                            startFacebookLogin();
                        } else if (!AccessToken.getCurrentAccessToken().getPermissions().contains("email")) {
                            //Do the login again
                            startFacebookLogin();
                        } else if (!AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
                            startFacebookPublishLogin();
                        } else {
                            shareOnFacebook(newsStock.getNewsStockId(), true, facebookToken, currentUser);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure the progress is hidden and awaitingFacebookLogin is cleared,
                        // so onActivityResult stops forwarding results to the Facebook callback
                        // manager.
                        hideProgress();
                        awaitingFacebookLogin = false;
                    }
                }


                break;
            case R.id.imgBtnInstaShare:
                if (isContentBlocked()) {
                    showToast(getString(R.string.msg_content_block));
                } else {
                    // Instagram sharing requires the app to be installed, a share URL for the
                    // current media and a connection. A missing URL or connection does nothing and
                    // shows no message.
                    if (AppUtils.isPackageInstalled(getActivity(), "com.instagram.android")) {
                        if (!TextUtils.isEmpty(mediaShareUrl)) {

                            String createdBybyUserId = AppUtils.getUserIdOrGuest(currentUser);
                            if (AppUtils.isInternetConnected(getActivity())) {
                                try {
                                    shareNewsMedia(mediaShareUrl, createdBybyUserId, newsStockId, newsStockTitle, currentMedia.getS3MediaPreviewPreSigned());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        showToast(getResources().getString(R.string.instagram_is_not_installed));
                    }
                }

                break;
            case R.id.imgBtntwitterShare:

                if (isContentBlocked()) {
                    showToast(getString(R.string.msg_content_block));
                } else {

                    try {
                        // An active Twitter session supplies the token and secret for sharing.
                        // Without one, the authorize flow starts, and its result comes back
                        // through onActivityResult under the Twitter request code.
                        com.twitter.sdk.android.core.TwitterCore twitterCore = Fabric.getKit(com.twitter.sdk.android.core.TwitterCore.class);

                        if (twitterCore.getSessionManager().getActiveSession() == null) {
                            //not logged in
                            twitterAuthClient.authorize(getActivity(), twitterCallback);
                            AppUtils.getRotation(getActivity());

                        } else {
                            //already logged in
                            com.twitter.sdk.android.core.TwitterAuthToken twitterAuthToken = ((com.twitter.sdk.android.core.TwitterSession) twitterCore.getSessionManager().getActiveSession()).getAuthToken();
                            String authToken = twitterAuthToken.token;
                            String secret = twitterAuthToken.secret;

                            shareOnTwitter(newsStock.getNewsStockId(), false, authToken, secret, currentUser);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                        showLongToast(getResources().getString(R.string.twitter_login_failed_message));
                    }
                }

                break;
            case R.id.ivNewStockLikeStatus:
                if (isContentBlocked()) {
                    // Blocked or deleted content refuses the like with a message that names the
                    // action.
                    showToast(getString(R.string.msg_content_block_deleted, "Like"));
                } else {
                    toggleLike();
                }

                break;
            case R.id.tvNewStockDelete:
                // Deletion asks for confirmation first. The confirm path goes through
                // ConfirmDialogListener, which receives this fragment.
                AppUtils.showMessageDialog(getActivity(), "", getActivity().getResources().getString(R.string.delete_conform_message), getActivity().getResources().getString(R.string.cancel), getActivity().getResources().getString(R.string.delete), true, false, new DismissDialogListener(this), new ConfirmDialogListener(this));
                break;
            case R.id.tvAddToCart:

                if (isContentBlocked()) {
                    showToast(getString(R.string.msg_content_block_deleted, "Buy this media"));
                } else {

                    // Request code 11 makes a login started from here rebind the entry in
                    // onActivityResult.
                    boolean canProceed = canProceedWithAction(11);

                    if (canProceed) {
                        openLicenseSelection();

                    }
                }
                break;
        }
    }

    /**
     * Does nothing when the animation failed to load. Errors from starting it are printed and
     * ignored.
     */
    void playZoomAnimation(TextView v) {
        if (zoomInAnimation != null) {
            try {
                v.startAnimation(zoomInAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void playZoomAnimation(ImageView imageView) {
        if (zoomInAnimation != null) {
            try {
                imageView.startAnimation(zoomInAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Login state for the Facebook and Twitter share flows. onActivityResult forwards results to
     * facebookCallbackManager only while awaitingFacebookLogin is set; otherwise it forwards
     * Twitter request codes to twitterAuthClient.
     */
    private CallbackManager facebookCallbackManager;
    String facebookToken;
    boolean awaitingFacebookLogin;

    private volatile com.twitter.sdk.android.core.identity.TwitterAuthClient twitterAuthClient;
    private List<String> facebookReadPermissions = Arrays.asList("email");
    private List<String> facebookPublishPermissions = Arrays.asList("publish_actions");

    /**
     * Creates a new callback manager for each login attempt and sets the wait flag that makes
     * onActivityResult pass the result to it.
     */
    private void startFacebookLogin() {
        awaitingFacebookLogin = true;
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager facebookLoginManager = LoginManager.getInstance();
        facebookLoginManager.registerCallback(facebookCallbackManager, new FacebookLoginCallback(this));
        facebookLoginManager.logInWithReadPermissions(getActivity(), facebookReadPermissions);

    }

    /**
     * Unlike startFacebookLogin, this leaves awaitingFacebookLogin unchanged. onActivityResult
     * forwards the result only if that flag is already set.
     */
    final void startFacebookPublishLogin() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager facebookLoginManager = LoginManager.getInstance();
        facebookLoginManager.registerCallback(facebookCallbackManager, new FacebookShareCallback(this));
        facebookLoginManager.logInWithPublishPermissions(getActivity(), facebookPublishPermissions);

    }

    /**
     * loadMoreNewsStock clears this before sending a search page request.
     */
    boolean requestAllowed = true;


    /**
     * Analytics sits in its own try because currentMedia can be null. The license screen receives
     * the whole entry plus the media index, and nothing opens when currentMedia is null.
     */
    private void openLicenseSelection() {

        try {
            AnalyticsEvents.logBuyLicense(prefs, newsStock.getNewsStockId(), newsStock.getNewsStockTitle(), currentMedia.getMediaId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (currentMedia != null) {
                Intent intent = new Intent(getActivity(), SelectLicenceActivity.class);
                intent.putExtra("mediaPosition", mediaIndex);
                intent.putExtra("newstock", newsStock);
                intent.putExtra("isFrom", "NewStockDetail");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleLike() {

        // Offline taps only show a message.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            // Uses request code 5, so that onActivityResult calls toggleLike again once a login or
            // verification finishes successfully.
            boolean canProceed = requireLogin(prefs, 5, Constants.SIGNUP_LOGIN_SCREEN.NEWSTOCK_DETAIL_SCREEN.toString()) && requireEmailVerified(5);
            if (canProceed) {

                // Updates the count before the server answers: with likeCount 10, unliking shows 9
                // and liking shows 11. isLiked itself is not changed here.
                if (isLiked) {
                    setLikeIcon(false);
                    playZoomAnimation(tvNewStockLikeStatus);
                    tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount - 1));
                } else {
                    setLikeIcon(true);
                    playZoomAnimation(tvNewStockLikeStatus);
                    tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount + 1));
                }

                // Disables the like button while the request is sent. The value sent is the
                // opposite of isLiked, and UserLikeCallback receives this fragment.
                setLikeButtonEnabled(false);
                renvoVioService.upDateUserLike(prefs.getValue("access_token", ""), newsStockId, currentUser.getUserId(), isLiked ? false : true)
                        .enqueue(new UserLikeCallback(this));
            }
        }
    }

    void setLikeIcon(boolean liked) {
        if (liked) {
            playZoomAnimation(ivNewStockLikeStatus);
            ivNewStockLikeStatus.setImageResource(R.drawable.like_checked);

        } else {
            playZoomAnimation(ivNewStockLikeStatus);
            ivNewStockLikeStatus.setImageResource(R.drawable.like_uncheck);
        }

    }

    void setLikeButtonEnabled(boolean enabled) {
        ivNewStockLikeStatus.setEnabled(enabled);
    }

    /**
     * Buyers get the buy button, the bottom bar and the host's right button, and the report option
     * only when logged in.
     */
    private void showBuyerActions() {
        if (prefs.getValue("is_logged_in", false)) {
            tvReportAbuse.setVisibility(View.VISIBLE);
        }

        tvAddToCart.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.VISIBLE);
        imgBtnInstaShare.setVisibility(View.GONE);
        ((NewsStockDetailsActivity) getActivity()).setRightButtonVisible(true);

        // The cart badge appears only when both a stored user and stored statistics exist.
        if (currentUser != null && userStats != null) {
            ((NewsStockDetailsActivity) getActivity()).setCartVisible(true);
            ((NewsStockDetailsActivity) getActivity()).setCartCount(userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
        } else {
            ((NewsStockDetailsActivity) getActivity()).setCartVisible(false);
        }
    }

    /**
     * Owners lose the buy, report and cart controls and gain Instagram sharing. The host's right
     * button gets the edit label and is hidden.
     */
    private void showOwnerActions() {
        tvReportAbuse.setVisibility(View.GONE);
        tvAddToCart.setVisibility(View.GONE);
        flBottom.setVisibility(View.GONE);
        ((NewsStockDetailsActivity) getActivity()).rightButton.setText(getString(R.string.edit));
        llNewStockDelete.setVisibility(View.GONE);
        imgBtnInstaShare.setVisibility(View.VISIBLE);
        ((NewsStockDetailsActivity) getActivity()).setRightButtonVisible(false);
        ((NewsStockDetailsActivity) getActivity()).setCartVisible(false);

    }

    /**
     * clear removes everything drawn before it, so the map ends with one marker at the
     * coordinates, centered and zoomed to level 14. Marker taps go to MarkerInfoWindowListener.
     */
    void showLocationOnMap(double latitude, double longitude) {
        try {


            if (googleMap != null) {


                googleMap.addCircle(new CircleOptions()
                        .center(new LatLng(latitude, longitude)));

                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }

                LatLng addingSEsitate = new LatLng(latitude, longitude);
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(addingSEsitate));
                googleMap.setOnMarkerClickListener(new MarkerInfoWindowListener(this));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(addingSEsitate));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));


            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> twitterCallback = new TwitterShareCallback(this);

    public final void saveNewsStock() {
        showProgress();
        // joinHashTags leaves out a placeholder "TAGS" chip, so this check rejects it.
        String hashTags = AppUtils.joinHashTags(hashTagView);

        // An empty tag string stops the save with a message, because at least one tag is required.
        if (TextUtils.isEmpty(hashTags)) {
            showToast(getString(R.string.msg_hashtag_mendatory));
            hideProgress();
        } else {
            // Leaves edit mode before the request, so the fields are no longer editable while it
            // runs.
            tvNewStockTitle.setVisibility(View.GONE);
            tvNewStockTitleText.setVisibility(View.GONE);
            tvNewStockTitleText.setClickable(false);
            tvNewStockTitle.setClickable(false);
            tvDescriptionText.setClickable(false);
            tvDescription.setClickable(false);

            hashTagView.setClickable(false);
            tvHashTag.setClickable(false);

            hashTagView.setClickable(false);
            llNewStockDelete.setVisibility(View.GONE);

            showProgress();

            HashMap<String, Object> params = new HashMap<>();
            params.put("newsStockId", newsStockId);
            params.put("newsStockTitle", newsStockTitle);
            params.put("newsStockDescription", newsStockDescription);
            // Every "#" is removed from the joined tags, so "#news" is sent as "news".
            params.put("newsStockHashTag", hashTags.replace("#", ""));

            // NewsStockUpdateCallback receives the joined tags with their "#" signs still in
            // place.
            renvoVioService.updateNewsStock(prefs.getValue("access_token", ""), params)
                    .enqueue(new NewsStockUpdateCallback(this, hashTags));
        }
    }

    public final void enterEditMode() {

        // Reverses the locked state set in onViewCreated and saveNewsStock: title, description and
        // tags become visible and tappable, and the delete row appears.
        tvNewStockTitle.setVisibility(View.VISIBLE);
        tvNewStockTitleText.setVisibility(View.VISIBLE);
        tvNewStockTitleText.setClickable(true);
        tvNewStockTitle.setClickable(true);
        tvDescriptionText.setClickable(true);
        tvDescription.setClickable(true);
        tvHashTag.setClickable(true);
        hashTagView.setClickable(true);
        hashTagView.setVisibility(View.VISIBLE);
        tvHashTag.setVisibility(View.VISIBLE);
        llNewStockDelete.setVisibility(View.VISIBLE);

        try {

            // An empty tag view gets the placeholder chip back, so there is something to tap.
            if (hashTagView.getTags().size() == 0) {
                hashTagView.addTag(new HashTag("TAGS"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final boolean canProceedWithAction(int requestCode) {

        // Passes only for a logged-in, email-verified user with a connection. The request code is
        // handed to the login checks so that onActivityResult can resume the action. For example,
        // a guest tapping buy fails the first check, progress is hidden and false is returned.
        boolean canProceed = true;

        if (requireLogin(prefs, requestCode, Constants.SIGNUP_LOGIN_SCREEN.NEWSTOCK_DETAIL_SCREEN.toString())) {
            if (requireEmailVerified(requestCode)) {
                if (!AppUtils.isInternetConnected(getActivity())) {
                    hideProgress();
                    showToast(getResources().getString(R.string.no_internet));
                    canProceed = false;
                } else {
                    canProceed = true;
                }
            } else {
                canProceed = false;
            }
        } else {
            canProceed = false;
            hideProgress();
        }

        return canProceed;
    }

    @Override
    public final void onMediaSelected(int position, Media media) {
        // Asks whether to remove the media at position. When it is the entry's last media, the
        // message says so.
        mediaIndex = position;

        String message;

        if (newsStock.getMedia().size() == 1) {
            message = getString(R.string.msg_delete_media_for_last_one);
        } else {
            message = getString(R.string.msg_delete_media);
        }
        AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name), message,
                getString(R.string.cancel), getString(R.string.remove), true, false, new DismissOnlyListener(this),
                new DismissAndSelectListener(this));
    }

    private boolean isContentBlocked() {
        boolean isBlocked = false;

        // Blocked or deleted at either the stock or the current media level; a stock with no media
        // has only the stock level.
        if (newsStock.isBlockedByAdmin() || (currentMedia != null && currentMedia.isBlockedByAdmin()) || newsStock.isDeleted() || (currentMedia != null && currentMedia.isDeleted())) {
            isBlocked = true;
        }

        return isBlocked;
    }

    @Override
    public final void onMediaSelectionChanged(int position, Media media, boolean isSelected) {
        mediaIndex = position;
        // Selecting adds the current media to the cart under request code 8. Deselecting asks for
        // confirmation before removing it from the cart.
        if (isSelected) {

            if (isContentBlocked()) {
                showToast(getString(R.string.msg_content_block_deleted, "Add this media"));
            } else {
                showProgress();
                if (canProceedWithAction(8)) {
                    renvoVioService.AddMediaToCart(prefs.getValue("access_token", ""), currentMedia.getMediaId())
                            .enqueue(new MediaAddToCartCallback(this));
                }
            }
        } else {
            AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name),
                    getString(R.string.msg_remove_media_from_cart),
                    getString(R.string.cancel), "Remove", true,
                    false, new CancelDialogListener(this),
                    new DismissAndDeleteListener(this));
        }
    }

    @Override
    public final void onMediaDeselectionChanged(int position, Media media, boolean isFavorite) {
        mediaIndex = position;
        if (isContentBlocked()) {
            showToast(getString(R.string.msg_content_block_deleted, "Favorite this media"));
        } else {
            // Request code 7 is passed to the login checks, and FavouriteMediaCallback receives
            // the requested favorite state.
            boolean canProceedWithAction = canProceedWithAction(7);
            if (canProceedWithAction) {
                renvoVioService.updateFavorite(prefs.getValue("access_token", ""), currentMedia.getMediaId(), isFavorite)
                        .enqueue(new FavouriteMediaCallback(this, isFavorite));
            }
        }
    }

    @Override
    public final void onMediaDeselected(int position, Media media) {
        // Unlike the other listener methods, this one stores the media passed in and reloads the
        // whole entry from the server. Offline, it only shows the no-internet message.
        currentMedia = media;
        mediaIndex = position;

        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            tvDataMessage.setText(getResources().getString(R.string.no_internet));

        } else {
            String accessToken = prefs.getValue("access_token", "");
            renvoVioService.getNewsStockDetail(accessToken, newsStockId).enqueue(new NewsStockDetailCallback(this));
        }

    }

    @Override
    public final void onItemSelected(int position) {

    }

    @Override
    public final void onItemDeselected(int position) {

    }

    @Override
    public final void onItemDismissed(int position) {
        // Dismisses the dialog, stores true under "isAboveEighteenYears" and binds the entry
        // again.
        AppUtils.dismissDialog();
        // Setting shared preferneces
        prefs.setValue("isAboveEighteenYears", true);
        bindNewsStock();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("NewStockDetailFragment", "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
        hideKeyboard();
        // Any OK result first reloads the stored user and statistics, so the branches below see a
        // login that just finished.
        if (resultCode == Activity.RESULT_OK) {

            currentUser = AppUtils.getUserDetails(prefs);
            userStats = AppUtils.getUserStats(prefs);

            // Codes 5, 8 and 11 resume the action that required login: the like, the owner or
            // buyer controls, and a full rebind. Codes 0, 1 and 2 carry the edited title,
            // description or tags in the "data" extra.
            if (requestCode == 5) {
                toggleLike();
            } else if (requestCode == 8) {
                if (currentUser != null && (currentUser.getUserId() == newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
                    showOwnerActions();
                } else {
                    showBuyerActions();
                }

            } else if (requestCode == 11) {
                bindNewsStock();
            } else if (requestCode == 0) {
                newsStockTitle = data.getStringExtra("data");
                tvNewStockTitle.setText(newsStockTitle);
            } else if (requestCode == 1) {
                newsStockDescription = data.getStringExtra("data");
                tvDescription.setText(newsStockDescription);
            } else if (requestCode == 2) {
                List<HashTag> hashTags = data.getParcelableArrayListExtra("data");
                List<HashTag> hashTagsTemp;


                try {

                    // A null or empty tag result restores the placeholder chip.
                    if (hashTags == null || hashTags.size() == 0) {
                        hashTagsTemp = new ArrayList<>();
                        hashTagsTemp.add(new HashTag("TAGS"));
                        hashTagView.setTags(hashTagsTemp);
                    } else {
                        hashTagView.setTags(hashTags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs whatever the result code, so cancelled or failed logins also reach the Facebook or
        // Twitter handlers.
        if (facebookCallbackManager != null && awaitingFacebookLogin) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            if (requestCode == com.twitter.sdk.android.core.TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
                twitterAuthClient.onActivityResult(requestCode, resultCode, data);

            }

        }
    }

    void openReportAbuse(boolean isNewsStock, long reportedId) {
        // Users cannot report their own news stock
        if (currentUser.getUserId() != newsStockList.get(position).getNewsStockCreatedBy().getNewsStockCreatedByUserId()) {
            // The reported id is sent as a string extra, with the isNewsStock flag passed through
            // unchanged.
            Intent intent = new Intent(getActivity(), ReportAbuseActivity.class);
            intent.putExtra("newsStockId", String.valueOf(reportedId));
            intent.putExtra("newsStockTitle", newsStock.getNewsStockTitle());
            intent.putExtra("isNewsStock", isNewsStock);
            startActivity(intent);
        }
    }

    void logMediaEvent(boolean value, boolean added) {
        // An addition logs two analytics events and a removal logs one. A null currentMedia throws
        // before any event is logged, and the exception is caught.
        try {
            if (added) {
                AnalyticsEvents.logAddToCart2(prefs, newsStock.getNewsStockId(), currentMedia.getMediaId(), value);
                AnalyticsEvents.logAddToCartCustom(prefs, newsStock.getNewsStockId(), currentMedia.getMediaId(), value);
            } else {
                AnalyticsEvents.logRemoveFromCart(prefs, newsStock.getNewsStockId(), currentMedia.getMediaId(), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void loadMoreNewsStock() {
        // Repeats the original search with the stored category, sort, query, page and page size.
        // Guests send a null access token.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            requestAllowed = false;
            Map<String, Object> params = new HashMap<>();
            params.put("category_id", categoryId);
            params.put("sort", sortOrder);
            params.put("q", searchQuery);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", itemsPerPage);
            (!prefs.getValue("is_logged_in", false) ? renvoVioService.searchNewsStock(null, params)
                    : renvoVioService.searchNewsStock(prefs.getValue("access_token", ""), params))
                    .enqueue(new SearchStockCallback(this));
        }
    }

    void deleteMedia(int mediaPosition) {
        // The server request uses currentMedia's id, and mediaPosition is handed to
        // MediaRemoveCallback.
        showProgress();
        if (!AppUtils.isInternetConnected(getActivity())) {
            hideProgress();
            showToast(getResources().getString(R.string.no_internet));
        } else {
            renvoVioService.deleteMedifromNewstock(prefs.getValue("access_token", ""), currentMedia.getMediaId())
                    .enqueue(new MediaRemoveCallback(this, mediaPosition));
        }
    }

    void updateLikeStatus(boolean liked) {
        // Shows the count relative to likeCount without changing it, and never below zero. With
        // likeCount 4 it shows 5 when liked and 3 when unliked; with likeCount 0 an unlike shows
        // 0.
        if (liked) {
            setLikeIcon(liked);
            playZoomAnimation(tvNewStockLikeStatus);
            tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount + 1));
        } else {
            setLikeIcon(liked);
            if (likeCount > 0) {
                playZoomAnimation(tvNewStockLikeStatus);
                tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount - 1));
            } else {
                likeCount = 0;
                playZoomAnimation(tvNewStockLikeStatus);
                tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount));
            }
        }
    }

    void removeMediaFromCart(int mediaPosition) {
        // Shows progress before the checks. canProceedWithAction hides it again when the login or
        // connection check fails.
        showProgress();
        if (canProceedWithAction(8)) {
            renvoVioService.removeMediaFromCartCart(prefs.getValue("access_token", ""), currentMedia.getMediaId())
                    .enqueue(new MediaRemoveFromCartCallback(this));
        }
    }

    void deleteNewsStock() {
        // DeleteStockCallback receives this fragment and handles the server's answer for the whole
        // entry.
        renvoVioService.deleteNewsStcok(prefs.getValue("access_token", ""), newsStockId).enqueue(new DeleteStockCallback(this));
    }

    /**
     * The stock is removed from the shared list, then the item that moved into its index is shown;
     * the screen closes only when no item is left at that index.
     */
    void removeDeletedNewsStock() {
        // Example: with three entries at position 1, the former third entry becomes index 1 and is
        // shown from its first media. At position 2 the list shrinks to two entries and the screen
        // closes.
        newsStockList.remove(position);
        // Shows the news stock that moved into this position, otherwise leaves the screen
        if (newsStockList.size() != 0 && position <= newsStockList.size() - 1) {
            newsStock = newsStockList.get(position);
            mediaIndex = 0;
            bindNewsStock();
        } else {
            getActivity().onBackPressed();
        }
    }
}
