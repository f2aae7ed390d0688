/*
 * Runs the owner's view of their uploaded news stocks. onViewCreated fills the screen either from
 * the intent's list at position or, given a stock id, from a detail fetch. refreshView then binds
 * newsStock, and onMediaPageChanged shows the metadata of the media at mediaIndex. User actions
 * (edit, delete, like, share, add media) enqueue network requests with callback objects built with
 * this fragment. The screen's state (newsStock, position, mediaIndex, editMode, liked) lives in
 * fields, so those objects and later steps see the same values; it must be set before a request is
 * enqueued.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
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
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.MediaPagerAdapter;
import com.renvovio.app.android.ui.adapters.UploadMediaPreviewPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.media.MediaInfoListener;
import com.renvovio.app.android.ui.media.MediaListener;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.UploadPhotoDialogFragment;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.CustomViewPager;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.DatePickerFragment;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.hashtag.HashTagView;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import net.yazeed44.imagepicker.util.Picker;

/**
 * Detail and edit screen for the user's own news stocks. It shows one stock of the list handed over
 * by the caller (or the one stock named by "newsStockId"), swipes to the previous or next one,
 * loads more pages, and lets the owner edit the title, description and hashtags, delete media or
 * the whole stock, add a media (picker, date and place, then the upload dialog) and share it.
 */
public class UploadNewStockDetailsFragment extends BaseFragment implements MediaListener, MediaInfoListener {

    /**
     * Request code for the place picker. Codes 0, 1 and 2 are taken by the title, description and
     * hashtag editors started in onClick, so this one must stay different from them.
     */
    private static final int PLACE_PICKER_REQUEST = 3;

    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;

    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;
    @Bind(R.id.rlFetchingData)
    RelativeLayout rlFetchingData;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.imgBtnFacebookShare)
    ImageButton imgBtnFacebookShare;
    @Bind(R.id.imgBtntwitterShare)
    ImageButton imgBtntwitterShare;
    @Bind(R.id.imgBtnInstaShare)
    ImageButton imgBtnInstaShare;
    @Bind(R.id.tvNewstockView)
    TextView tvNewstockView;
    @Bind(R.id.tvShareonText)
    TextView tvShareonText;
    @Bind(R.id.tvNewstockCreatedBy)
    TextView tvNewstockCreatedBy;
    @Bind(R.id.tvNewstockCreateTime)
    TextView tvNewstockCreateTime;
    @Bind(R.id.tvRights)
    TextView tvRights;
    @Bind(R.id.ivNewStockLikeStatus)
    ImageView ivNewStockLikeStatus;
    @Bind(R.id.tvNewStockLikeStatus)
    TextView tvNewStockLikeStatus;
    @Bind(R.id.hashTagView)
    HashTagView hashTagView;
    @Bind(R.id.tvLocationCaptured)
    TextView tvLocationCaptured;
    @Bind(R.id.tvCameraType)
    TextView tvCameraType;
    @Bind(R.id.tvNewStockTitle)
    TextView tvNewStockTitle;
    @Bind(R.id.llMedia)
    LinearLayout llMedia;
    @Bind(R.id.tvDescription)
    TextView tvDescription;
    @Bind(R.id.tvHashTag)
    TextView tvHashTag;
    @Bind(R.id.btnShareMore)
    Button btnShareMore;
    @Bind(R.id.tvMediaResolution)
    TextView tvMediaResolution;
    @Bind(R.id.tvFileSize)
    TextView tvFileSize;
    @Bind(R.id.tvNewStockTitleText)
    TextView tvNewStockTitleText;
    @Bind(R.id.tvDescriptionText)
    TextView tvDescriptionText;
    @Bind(R.id.tvRightsText)
    TextView tvRightsText;
    @Bind(R.id.tvLocationCapturedText)
    TextView tvLocationCapturedText;
    @Bind(R.id.tvCameraTypeText)
    TextView tvCameraTypeText;
    @Bind(R.id.tvMediaResolutionText)
    TextView tvMediaResolutionText;
    @Bind(R.id.tvFileSizeText)
    TextView tvFileSizeText;
    @Bind(R.id.tvAddToCart)
    Button tvAddToCart;
    @Bind(R.id.tvReportAbuse)
    TextView tvReportAbuse;
    @Bind(R.id.flBottom)
    LinearLayout flBottom;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.llNewStockDelete)
    LinearLayout llNewStockDelete;
    @Bind(R.id.tvNewStockDelete)
    TextView tvNewStockDelete;
    @Bind(R.id.ivNewstockCreatedBy)
    ImageView ivNewstockCreatedBy;
    @Bind(R.id.rlImageBackGround)
    RelativeLayout rlImageBackGround;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.llIndicatorContainer)
    LinearLayout llIndicatorContainer;
    @Bind(R.id.tvMediaDateText)
    TextView tvMediaDateText;
    @Bind(R.id.tvMediaDate)
    TextView tvMediaDate;
    @Bind(R.id.viewPagerAddMedia)
    ViewPager viewPagerAddMedia;
    @Bind(R.id.tvBlockReasonText)
    TextView tvBlockReasonText;
    @Bind(R.id.tvBlockReason)
    TextView tvBlockReason;
    @Bind(R.id.tvBlockDateText)
    TextView tvBlockDateText;
    @Bind(R.id.tvBlockDate)
    TextView tvBlockDate;
    @Bind(R.id.rlMain)
    RelativeLayout rlMain;

    /**
     * The stocks the screen moves through; handed back to the caller on back ("newstockList").
     */
    List<NewsStock> newStocks = new ArrayList<>();
    /**
     * The stock on screen. On the list path it is taken from newStocks at position.
     */
    NewsStock newsStock;
    /**
     * Index of newsStock in newStocks. removeDeletedNewsStock removes the item at this index.
     */
    int position = 0;
    /**
     * Page number and page size that loadMoreNewsStock sends. The defaults of 1 and 20 are
     * replaced by the intent's values on the list path.
     */
    int page = 1;
    int itemsInPage = 20;
    /**
     * True when the caller handed over a paged list (it sent "page"), which may load more pages.
     */
    boolean isPaged;
    /**
     * True when the screen was opened for one stock by its id; back then only closes it.
     */
    boolean isNewUpload;
    /**
     * True when the stock was just uploaded from the camera flow; back then reopens the camera.
     */
    boolean isFromCamera;
    /**
     * True while the stock is being edited or fetched by id; NewsStockDetailCallback then adds or
     * replaces the fetched stock instead of always overwriting the one at position.
     */
    boolean editMode;
    /**
     * Cleared while a page is loading, so a second swipe does not load the same page again.
     */
    boolean canLoadMore = true;
    /**
     * Whether more pages may follow. It starts equal to isPaged.
     */
    boolean hasMore;
    private boolean instShare;

    /**
     * Index of the media page shown in viewPager. refreshView restores it with setCurrentItem,
     * onMediaSelected sets it to the tapped page, and removeDeletedNewsStock resets it to 0.
     */
    int mediaIndex = 0;
    int pageIndex = 0;
    /**
     * Page of the add-media preview pager.
     */
    int pagerPosition = 0;
    /**
     * Item of the add-media preview whose date is being picked.
     */
    int selectedDateIndex;

    /**
     * Working copies of the title and description. The editors write here and onBackClicked sends
     * them, so they can differ from newsStock until they are saved.
     */
    String title = "";
    String description = "";
    /**
     * Media picked for adding. loadMediaInfo fills in their metadata, and the add-media pager,
     * date picker and place picker address them by index.
     */
    List<MediaInfo> mediaInfoList = new ArrayList<>();
    /**
     * Handed to the upload dialog in uploadAddedMedia.
     */
    List<UploadMedia> uploadedMedia;

    UserDetails userDetails;
    /**
     * Token of the current Facebook login, read once in onViewCreated. It is null when there is no
     * login, which sends the Facebook share through the read login first.
     */
    String facebookAccessToken;
    /**
     * Set before a Facebook login so that onActivityResult passes results to
     * facebookCallbackManager instead of the Twitter client.
     */
    boolean awaitingFacebookLogin;
    /**
     * Like total shown next to the heart. refreshView takes it from the stock's statistics.
     */
    long likeCount = 0;
    /**
     * The like state before a like request; LikeToggleCallback flips it once the server agrees.
     */
    boolean liked;

    GoogleMap googleMap;
    /**
     * Coordinates of the shown media, set in onMediaPageChanged and used for the map marker.
     */
    double latitude = 0;
    double longitude = 0;

    /**
     * Recreated on each refreshView with room for one dot per media. AppUtils.addPageDots is only
     * called when there are two or more media.
     */
    List<ImageView> dots;
    MediaPagerFragment currentPager;
    Media currentMedia;
    MediaPagerAdapter pagerAdapter;
    UploadMediaPreviewPagerAdapter previewAdapter;

    private Animation zoomInAnimation;
    /**
     * Because the field is static, the messages loaded in onViewCreated are shared by all
     * instances. refreshView passes them to MediaPagerAdapter.
     */
    private static String[] screenMessages = null;
    private CallbackManager facebookCallbackManager;
    /**
     * Created in onViewCreated. onActivityResult forwards the Twitter authorization result to it.
     */
    private volatile com.twitter.sdk.android.core.identity.TwitterAuthClient twitterAuthClient;
    private com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> twitterCallback = new TwitterShareCallback(this);
    /**
     * The two permission lists serve the two Facebook steps: the e-mail read permission on login,
     * then publishing in requestFacebookProfile.
     */
    private List<String> facebookReadPermissions = Arrays.asList("email");
    private List<String> facebookPublishPermissions = Arrays.asList("publish_actions");

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_myupload_newstock_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        // Loaded before refreshView runs on either path, since it passes these messages to the
        // pager adapter.
        screenMessages = getResources().getStringArray(R.array.MESSAGES_FOR_MY_UPLOADS);
        twitterAuthClient = new com.twitter.sdk.android.core.identity.TwitterAuthClient();
        // With no Facebook login, getCurrentAccessToken returns null and getToken throws. The
        // empty catch leaves facebookAccessToken null.
        try {
            facebookAccessToken = AccessToken.getCurrentAccessToken().getToken();
        } catch (Exception e) {
        }
        // If the animation cannot load, zoomInAnimation stays null and playZoomAnimation skips it.
        try {
            zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        hashTagView.setAdapter(new HashTagChip(getActivity()));
        // The screen starts read-only, and onEditClicked makes the fields clickable.
        setEditable(false);
        tvReportAbuse.setVisibility(View.GONE);
        tvAddToCart.setVisibility(View.GONE);
        flBottom.setVisibility(View.GONE);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // googleMap stays null until the map is ready, and showLocationOnMap does nothing while it
        // is null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyCallback(this));
        }

        Intent intent = getActivity().getIntent();
        // When set, refreshView starts one Instagram share right after the stock is bound.
        instShare = intent.getBooleanExtra("instShare", false);
        if (intent.hasExtra("newsStockId")) {
            // Opened for one stock: it is fetched and added to the empty list.
            isNewUpload = intent.getBooleanExtra("fromView", false) || intent.getBooleanExtra("FromNotification", false);
            isFromCamera = intent.getBooleanExtra("fromSuccessDialog", false);
            editMode = true;
            // The content stays hidden behind the fetching view until refreshView swaps them back.
            nestedScrollView.setVisibility(View.GONE);
            rlFetchingData.setVisibility(View.VISIBLE);
            // A missing id falls back to 0. replace is false because the list has nothing to
            // replace yet.
            fetchNewsStock(intent.getLongExtra("newsStockId", 0), false);
        } else {
            // List path: the caller's list and index. A page extra turns on paging and sets the
            // next page to request, and the page size defaults to 20.
            position = intent.getIntExtra("position", 0);
            isPaged = intent.hasExtra("page");
            hasMore = isPaged;
            page = intent.getIntExtra("page", 1);
            itemsInPage = intent.getIntExtra("ITEMS_IN_PAGE", 20);
            newStocks = intent.getParcelableArrayListExtra("newstockList");
            // The caller's list must contain an item at position, since get throws otherwise.
            newsStock = newStocks.get(position);
            refreshView();
        }
        // Swipes on the scroll view move to the previous or next stock.
        nestedScrollView.setOnTouchListener(new NewStockSwipeListener(this, getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen each time it becomes visible, including when returning from another
        // activity.
        CommonUtils.trackScreen(getActivity(), "My upload detail screen", AppUtils.getUserId(pref));
    }

    /**
     * Without a connection, only the toast and the message text are set, so the fetching view
     * stays up showing the no-internet text. With a connection, NewsStockDetailCallback receives
     * the result along with the replace flag.
     */
    private void fetchNewsStock(long newsStockId, boolean replace) {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            tvDataMessage.setText(getResources().getString(R.string.no_internet));
        } else {
            renvoVioService.getNewsStockDetail(pref.getValue("access_token", ""), newsStockId)
                    .enqueue(new NewsStockDetailCallback(this, replace));
        }
    }

    /**
     * Binds newsStock to every view and counts a view of it.
     */
    final void refreshView() {
        // Swaps the fetching view for the content, which the id path hid in onViewCreated.
        rlFetchingData.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        // Old dots are removed first because each call builds a fresh set.
        llIndicatorContainer.removeAllViews();
        // A stock without media hides the pager and skips onMediaPageChanged, so the media
        // metadata views keep their previous text.
        if (newsStock.getMedia().size() <= 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            dots = new ArrayList<>(newsStock.getMedia().size());
            pagerAdapter = new MediaPagerAdapter(getChildFragmentManager(), newsStock, getActivity(), this, screenMessages, false);
            // Listeners are cleared before one is added, so repeated refreshes do not stack them.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new MediaPageChangeListener(this));
            // A single media gets no dots, while three media get three.
            if (newsStock.getMedia().size() > 1) {
                AppUtils.addPageDots(getActivity(), dots, llIndicatorContainer, newsStock.getMedia().size());
            }
            viewPager.setAdapter(pagerAdapter);
            // With the offscreen limit equal to the media count, every page stays loaded while the
            // user swipes.
            viewPager.setOffscreenPageLimit(newsStock.getMedia().size());
            viewPager.setCurrentItem(mediaIndex);
            // MediaSelectionRunnable runs 300 ms later on a handler created on the main thread.
            new Handler().postDelayed(new MediaSelectionRunnable(this), 300);
            // Shows the metadata for mediaIndex right away instead of waiting for a page change.
            onMediaPageChanged();
        }

        ((UploadNewstockDetailActivity) getActivity()).setEditVisible(false);
        ((UploadNewstockDetailActivity) getActivity()).setAddMediaVisible(false);
        // The progress bar stays visible while the view count is sent, and ViewCountCallback
        // receives the result.
        mProgressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        // The view is counted per user id and per device id.
        params.put("userId", userDetails.getUserId());
        params.put("uniqueId", AppUtils.getDeviceUuid(getContext()));
        renvoVioService.updateViewCount(newsStock.getNewsStockId(), params).enqueue(new ViewCountCallback(this));

        // Without statistics, the view count reads 0.
        if (newsStock.getNewsStockStatistics() != null) {
            tvNewstockView.setText(getString(R.string.views_news_stock, newsStock.getNewsStockStatistics().getNewsStockViews()));
            likeCount = newsStock.getNewsStockStatistics().getNewsStockLikes();
        } else {
            tvNewstockView.setText(getString(R.string.views_news_stock, 0L));
        }
        // The stock counts as liked only when the user's like record exists and says so.
        liked = newsStock.getUserLikeBO() != null && newsStock.getUserLikeBO().getNewsStockLiked();
        setLikeButtonState(liked);

        tvNewstockCreatedBy.setText("By " + newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUsername());
        tvNewstockCreateTime.setText(DateFormatter.formatDateTime(newsStock.getNewsStockCreatedDate()));
        title = newsStock.getNewsStockTitle();
        description = newsStock.getNewsStockDescription();
        tvNewStockTitle.setText(title);
        tvDescription.setText(description);
        ((TextView) getActivity().findViewById(R.id.toolbar_title_left)).setText(title);

        List<HashTag> hashTags = new ArrayList<>();
        // Tags are stored as one comma-separated string. Each part has every # removed and one #
        // put in front, so "#sea,sky" gives #sea and #sky.
        if (!TextUtils.isEmpty(newsStock.getNewsStockHashtag())) {
            for (String tag : newsStock.getNewsStockHashtag().split(",")) {
                hashTags.add(new HashTag("#" + tag.replace("#", "")));
            }
        }
        hashTagView.setTags(hashTags);

        // Block reason and date are shown only for a stock blocked by an admin.
        if (newsStock.isBlockedByAdmin()) {
            tvBlockReasonText.setVisibility(View.VISIBLE);
            tvBlockReason.setVisibility(View.VISIBLE);
            tvBlockDateText.setVisibility(View.VISIBLE);
            tvBlockDate.setVisibility(View.VISIBLE);
            tvBlockReason.setText(newsStock.getBlockedByAdminReason());
            tvBlockDate.setText(DateFormatter.formatDateTime(newsStock.getBlockedByAdminTimestamp()));
        } else {
            tvBlockReasonText.setVisibility(View.GONE);
            tvBlockReason.setVisibility(View.GONE);
            tvBlockDateText.setVisibility(View.GONE);
            tvBlockDate.setVisibility(View.GONE);
        }

        // Both share icons are reset to inactive for each stock shown.
        imgBtnFacebookShare.setImageResource(R.drawable.share_facebook_inactive);
        imgBtntwitterShare.setImageResource(R.drawable.share_twitter_inactive);

        // Opened from the Instagram share reminder: the share starts once the stock is shown.
        if (instShare) {
            // The flag is cleared first, so later refreshes, such as after a swipe, do not share
            // again.
            instShare = false;
            shareOnInstagram();
        }
    }

    /**
     * Shows the metadata of the media at mediaIndex.
     */
    final void onMediaPageChanged() {
        // Guards against a mediaIndex past the end of the media list, such as after a media was
        // deleted or the stock changed. Nothing is updated in that case.
        if (newsStock.getMedia().size() <= mediaIndex) {
            return;
        }
        currentMedia = newsStock.getMedia().get(mediaIndex);
        // A video thumbnail marks the media as a video, which selects the video labels.
        if (!TextUtils.isEmpty(currentMedia.getS3MediaVideoThumbnailPresigned())) {
            tvLocationCapturedText.setText(getString(R.string.video_location));
            tvMediaDateText.setText(getString(R.string.video_date));
            tvMediaResolutionText.setText(getString(R.string.video_size));
        } else {
            tvLocationCapturedText.setText(getString(R.string.image_location));
            tvMediaDateText.setText(getString(R.string.image_date));
            tvMediaResolutionText.setText(getString(R.string.image_size));
        }
        tvFileSizeText.setText(getString(R.string.file_size));
        tvRights.setText(R.string.multiple_rights);
        tvMediaDate.setText(DateFormatter.formatDateTime(currentMedia.getCapturedTimestamp()));
        tvCameraType.setText(currentMedia.getMediaDevice());
        tvLocationCaptured.setText(currentMedia.getMediaLocationAddress());
        tvMediaResolution.setText(currentMedia.getMediaResolution());
        // The file size is set only when both the size and the unit are present; otherwise the
        // previous text stays.
        if (currentMedia.getMediaSize() != 0 && currentMedia.getMediaSizeUnit() != null) {
            tvFileSize.setText(currentMedia.getMediaSize() + " " + currentMedia.getMediaSizeUnit());
        }
        latitude = currentMedia.getMediaLatitude();
        longitude = currentMedia.getMediaLongitude();
        showLocationOnMap(latitude, longitude);
    }

    @OnClick({R.id.imgBtnFacebookShare, R.id.imgBtntwitterShare, R.id.imgBtnInstaShare, R.id.tvNewstockCreatedBy, R.id.ivNewStockLikeStatus, R.id.hashTagView, R.id.tvNewStockTitle, R.id.tvDescription, R.id.tvHashTag, R.id.btnShareMore, R.id.tvNewStockTitleText, R.id.tvDescriptionText, R.id.tvAddToCart, R.id.tvReportAbuse, R.id.tvNewStockDelete, R.id.ivNewstockCreatedBy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNewStockTitle:
            case R.id.tvNewStockTitleText:
                // Request codes 0, 1 and 2 let onActivityResult tell the title, description and
                // hashtag results apart, and the TYPE extra carries the same number.
                startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                        .putExtra("TYPE", 0).putExtra("TITLE", title), 0);
                break;
            case R.id.tvDescription:
            case R.id.tvDescriptionText:
                startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                        .putExtra("TYPE", 1).putExtra("DESCRIPTION", description), 1);
                break;
            case R.id.hashTagView:
            case R.id.tvHashTag:
                startActivityForResult(new Intent(getActivity(), AddHashTagActivity.class)
                        .putExtra("TYPE", 2).putParcelableArrayListExtra("HASH_TAGS", new ArrayList<>(hashTagView.getTags())), 2);
                break;
            case R.id.tvNewStockDelete:
                // Deletion happens only through the dialog's listeners, after the user confirms.
                AppUtils.showMessageDialog(getActivity(), "", getString(R.string.delete_conform_message), getString(R.string.cancel),
                        getString(R.string.delete), true, false, new DismissDialogListener(this), new DismissAndDeleteListener(this));
                break;
            case R.id.ivNewStockLikeStatus:
                toggleLike();
                break;
            case R.id.btnShareMore:
                // The share is logged under the channel "Other" before the system chooser opens.
                AnalyticsEvents.logNewStockShare(pref, newsStock.getNewsStockId(), title, "Other");
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the stock's public page with the user's referral code as a
                // query parameter.
                share.putExtra(Intent.EXTRA_TEXT, "https://www.media-market.example/marketplace-detail/" + newsStock.getNewsStockId()
                        + "?referalcode=" + userDetails.getReferalCode());
                startActivity(Intent.createChooser(share, "Share"));
                break;
            case R.id.imgBtnFacebookShare:
                // The like button is disabled while a Facebook login may run, and only the
                // direct-share branch enables it again here.
                setLikeButtonEnabled(false);
                // Three cases: no token or no e-mail permission starts the read login; a missing
                // publish permission asks for it; with both, the share runs at once. A null token
                // short-circuits before getCurrentAccessToken is used.
                if (facebookAccessToken == null || !AccessToken.getCurrentAccessToken().getPermissions().contains("email")) {
                    awaitingFacebookLogin = true;
                    // A new CallbackManager per login means only this login's callback receives
                    // the result that onActivityResult forwards.
                    facebookCallbackManager = CallbackManager.Factory.create();
                    LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback(this));
                    LoginManager.getInstance().logInWithReadPermissions(getActivity(), facebookReadPermissions);
                } else if (!AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
                    requestFacebookProfile();
                } else {
                    setLikeButtonEnabled(true);
                    shareOnFacebook(newsStock.getNewsStockId(), true, facebookAccessToken, userDetails);
                }
                break;
            case R.id.imgBtntwitterShare:
                com.twitter.sdk.android.core.TwitterCore twitterCore = Fabric.getKit(com.twitter.sdk.android.core.TwitterCore.class);
                // Without an active Twitter session, authorization starts with twitterCallback.
                // Otherwise the session's token and secret are used directly.
                if (twitterCore.getSessionManager().getActiveSession() == null) {
                    twitterAuthClient.authorize(getActivity(), twitterCallback);
                } else {
                    com.twitter.sdk.android.core.TwitterAuthToken token = twitterCore.getSessionManager().getActiveSession().getAuthToken();
                    shareOnTwitter(newsStock.getNewsStockId(), false, token.token, token.secret, userDetails);
                }
                break;
            case R.id.imgBtnInstaShare:
                shareOnInstagram();
                break;
            default:
                // The creator is the user, and cart and report do not apply to one's own stock.
                break;
        }
    }

    private void shareOnInstagram() {
        // The Instagram share needs the app installed and a share URL on the shown media. Without
        // a URL, nothing happens.
        if (!AppUtils.isPackageInstalled(getActivity(), "com.instagram.android")) {
            showToast(getResources().getString(R.string.instagram_is_not_installed));
        } else if (currentMedia != null && !TextUtils.isEmpty(currentMedia.getMediaShareUrl())) {
            // The title is passed as both text arguments.
            shareNewsMedia(currentMedia.getMediaShareUrl(), currentMedia.getS3MediaVideoThumbnailPresigned(),
                    newsStock.getNewsStockId(), title, title);
        }
    }

    /**
     * Second Facebook step after the read login: asks for the publish permission, then
     * FacebookShareCallback shares.
     */
    final void requestFacebookProfile() {
        // A fresh manager replaces the one from the read login, so the publish result reaches
        // FacebookShareCallback.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookShareCallback(this));
        LoginManager.getInstance().logInWithPublishPermissions(getActivity(), facebookPublishPermissions);
    }

    private void toggleLike() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        // Optimistic: the new state shows at once, LikeToggleCallback restores it on failure.
        setLikeButtonState(!liked);
        // liked still holds the old state here. With a count of 10, a liked stock shows 9 and an
        // unliked one shows 11.
        tvNewStockLikeStatus.setText(getString(R.string.likes, liked ? likeCount - 1 : likeCount + 1));
        setLikeButtonEnabled(false);
        // The request asks for !liked, and liked itself is left for the callback to change.
        renvoVioService.upDateUserLike(pref.getValue("access_token", ""), newsStock.getNewsStockId(), userDetails.getUserId(), !liked)
                .enqueue(new LikeToggleCallback(this));
    }

    /**
     * Also resets the like text to likeCount, which is why toggleLike writes its own count after
     * calling this.
     */
    void setLikeButtonState(boolean state) {
        playZoomAnimation(tvNewStockLikeStatus);
        ivNewStockLikeStatus.setImageResource(state ? R.drawable.like_checked : R.drawable.like_uncheck);
        tvNewStockLikeStatus.setText(getString(R.string.likes, likeCount));
    }

    void setLikeButtonEnabled(boolean enabled) {
        ivNewStockLikeStatus.setEnabled(enabled);
    }

    void playZoomAnimation(TextView view) {
        if (zoomInAnimation != null) {
            view.startAnimation(zoomInAnimation);
        }
    }

    void showLocationOnMap(double latitude, double longitude) {
        if (googleMap != null) {
            // The my-location layer is enabled only with fine location granted, since the map
            // requires that permission for it.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }
            LatLng latLng = new LatLng(latitude, longitude);
            // Old markers are cleared so that only the current media's marker shows. Zoom level 14
            // is then animated after the move.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));
        }
    }

    /**
     * One switch for every editable view; the delete row shows only while editing.
     */
    private void setEditable(boolean editable) {
        tvNewStockTitle.setClickable(editable);
        tvNewStockTitleText.setClickable(editable);
        tvDescription.setClickable(editable);
        tvDescriptionText.setClickable(editable);
        hashTagView.setClickable(editable);
        tvHashTag.setClickable(editable);
        llNewStockDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Toolbar "Edit".
     */
    final void onEditClicked() {
        editMode = true;
        setEditable(true);
        // An empty tag view gets a TAGS placeholder, so there is something to tap to edit tags.
        if (hashTagView.getTags().size() == 0) {
            hashTagView.addTag(new HashTag("TAGS"));
        }
    }

    /**
     * Toolbar "Done": saves the title, description and hashtags.
     */
    final void onBackClicked() {
        // Tags are read before edit mode ends. The server gets them with the # signs removed,
        // while the callback gets the string with them.
        String hashTags = AppUtils.joinHashTags(hashTagView);
        editMode = false;
        setEditable(false);
        // Edit mode ends even when offline, in which case the changes stay only on screen.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("newsStockId", newsStock.getNewsStockId());
        params.put("newsStockTitle", title);
        params.put("newsStockDescription", description);
        params.put("newsStockHashTag", hashTags.replace("#", ""));
        renvoVioService.updateNewsStock(pref.getValue("access_token", ""), params)
                .enqueue(new SaveDetailsCallback(this, hashTags));
    }

    /**
     * Toolbar add-media icon (and the pager's add button): picks one media from the gallery.
     */
    final void onAddMediaClicked() {
        if (requestStoragePermission()) {
            // The picker allows one media per add, and the byte 0 is passed to MediaPickListener
            // as given.
            Picker.Builder builder = new Picker.Builder(getActivity(), new MediaPickListener(this, (byte) 0), R.style.MyMaterialTheme);
            builder.setLimit(1);
            builder.build().startActivity();
        }
    }

    void processPickedMedia() {
        showProgress();
        // Metadata is read in UploadDataLoadTask while the progress bar shows.
        new UploadDataLoadTask(this).execute();
    }

    /**
     * Runs off the main thread: reads date, place and size of the picked media from the file.
     */
    List<MediaInfo> loadMediaInfo() {
        // Each item gets its metadata from the file: video metadata for a video, EXIF for an
        // image.
        for (MediaInfo mediaInfo : mediaInfoList) {
            if (mediaInfo.isVideo) {
                AppUtils.readVideoMetadata(getActivity(), mediaInfo);
            } else {
                AppUtils.readImageExif(mediaInfo);
            }
            // Reverse geocoding runs only when a location was read; 0,0 counts as no location.
            if (mediaInfo.latitude != 0 || mediaInfo.longitude != 0) {
                mediaInfo.mediaAddress = AppUtils.reverseGeocode(getActivity(), mediaInfo.latitude, mediaInfo.longitude);
            }
            // Each item gets a new random id. Its format is set from the video flag, mp4 or jpg,
            // regardless of the file name.
            mediaInfo.uuid = UUID.randomUUID().toString();
            mediaInfo.fileName = new File(mediaInfo.imagePath).getName();
            mediaInfo.mediaFormat = mediaInfo.isVideo ? "mp4" : "jpg";
            mediaInfo.mediaUploadedDevice = AppUtils.getDeviceName();
        }
        return mediaInfoList;
    }

    /**
     * Shows the picked media in the add-media pager, where its date and place can be set and it
     * can be posted.
     */
    void loadMedia() {
        // The detail content is replaced by the preview pager, and the toolbar's edit and
        // add-media items are made visible.
        hideProgress();
        previewAdapter = new UploadMediaPreviewPagerAdapter(getChildFragmentManager(), mediaInfoList, getActivity(), this, false, true);
        viewPagerAddMedia.setAdapter(previewAdapter);
        viewPagerAddMedia.clearOnPageChangeListeners();
        viewPagerAddMedia.addOnPageChangeListener(new AddMediaPageChangeListener(this));
        // pagerPosition restarts at 0 for the new adapter.
        pagerPosition = 0;
        viewPagerAddMedia.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        ((UploadNewstockDetailActivity) getActivity()).setEditVisible(true);
        ((UploadNewstockDetailActivity) getActivity()).setAddMediaVisible(true);
    }

    void setSelectedDate(Calendar calendar) {
        // selectedDateIndex must already point at the item being dated. The edited flag marks the
        // date as set by the user.
        MediaInfo mediaInfo = mediaInfoList.get(selectedDateIndex);
        mediaInfo.mediaDate = calendar.getTimeInMillis();
        mediaInfo.isMediaEdited = true;
        previewAdapter.updateMedia(mediaInfo, selectedDateIndex);
    }

    /**
     * Date tapped in the add-media pager.
     */
    @Override
    public void onMediaShare(int pos, MediaInfo media) {
        // The listener carries pos, so the chosen date lands on that item.
        DatePickerFragment.newInstance(new AddMediaDateSetListener(this, pos))
                .show(getFragmentManager(), "datePicker");
    }

    /**
     * Place tapped in the add-media pager.
     */
    @Override
    public void onMediaPreview(int pos, MediaInfo media) {
        // Records which item the place result belongs to, for onActivityResult.
        pagerPosition = pos;
        try {
            // Without usable Play services, building the intent throws and only a toast is shown.
            startActivityForResult(new PlacePicker.IntentBuilder().build(getActivity()), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            showToast(getString(R.string.google_play_not_available));
        }
    }

    /**
     * "Post" tapped in the add-media pager: registers the media with the stock, then
     * AddMediaCallback starts the upload.
     */
    @Override
    public void onMediaDelete(int pos, MediaInfo media) {
        // Posting needs a location (0,0 counts as none) and a date above 0, checked in that order
        // and before the connection.
        if (media.latitude == 0 && media.longitude == 0) {
            showToast(getString(R.string.select_location_to_post_media));
        } else if (media.mediaDate <= 0) {
            showToast(getString(R.string.select_date_to_post_medias));
        } else if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getString(R.string.no_internet));
        } else {
            showProgress();
            // The media's fields are sent as a map together with the stock id.
            renvoVioService.addMetaDataInNewstock(pref.getValue("access_token", ""), AppUtils.getMediaInfoMap(media), newsStock.getNewsStockId())
                    .enqueue(new AddMediaCallback(this));
        }
    }

    /**
     * Closes the add-media pager and uploads the registered media; the activity's
     * onUploadCompleted then calls refreshAfterUpload.
     */
    void uploadAddedMedia() {
        viewPagerAddMedia.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        // The dialog gets the stock id, the title, the share URL and the registered media, and it
        // cannot be cancelled.
        UploadPhotoDialogFragment dialogFragment = UploadPhotoDialogFragment.newInstance(newsStock.getNewsStockId(), title, 2,
                newsStock.getNewsStockShareUrl(), uploadedMedia, "{}", true);
        dialogFragment.setCancelable(false);
        // show throws IllegalStateException once the activity has saved its state; the exception
        // is caught and only logged.
        try {
            dialogFragment.show(getFragmentManager(), "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * After an upload, the stock is fetched again so the new media show.
     */
    final void refreshAfterUpload() {
        reloadMedia();
    }

    /**
     * Fetches the shown stock again and replaces it in the list.
     */
    void reloadMedia() {
        // editMode makes the detail callback add or replace the fetched stock instead of
        // overwriting it, and replace true swaps it within the list.
        editMode = true;
        fetchNewsStock(newsStock.getNewsStockId(), true);
    }

    void loadMoreNewsStock() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        // Cleared before the request so further swipes do not start the same page again. page and
        // itemsInPage are sent as they stand.
        canLoadMore = false;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", itemsInPage);
        renvoVioService.getMyNewsStockFootagesUploaded(pref.getValue("access_token", ""), params)
                .enqueue(new UploadNewStockCallback(this));
    }

    void deleteMedia(int mediaPosition) {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        showProgress();
        // mediaPosition must be a valid index into the stock's media, and the callback receives it
        // too.
        renvoVioService.deleteMedifromNewstock(pref.getValue("access_token", ""), newsStock.getMedia().get(mediaPosition).getMediaId())
                .enqueue(new MediaDeleteCallback(this, mediaPosition));
    }

    void logMediaDeleted(boolean success) {
        // Any exception from logging, such as when no media is current, is caught so that
        // analytics cannot break the delete flow.
        try {
            AnalyticsEvents.logMyUploadDeleteMedia(pref, newsStock.getNewsStockId(), currentMedia.getMediaId(), success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void deleteNewsStock() {
        showProgress();
        // Deletes the whole stock on the server, and NewStockActionCallback receives the result.
        renvoVioService.deleteNewsStcok(pref.getValue("access_token", ""), newsStock.getNewsStockId())
                .enqueue(new NewStockActionCallback(this));
    }

    /**
     * Removes the deleted stock from the list and shows the one that moved into its place; the
     * screen closes when none is left there.
     */
    void removeDeletedNewsStock() {
        // After removal, the next stock moves into position. For example, deleting index 2 of 5
        // shows the former index 3, while deleting index 4 of 5 closes the screen.
        newStocks.remove(position);
        if (newStocks.size() != 0 && position <= newStocks.size() - 1) {
            newsStock = newStocks.get(position);
            mediaIndex = 0;
            refreshView();
        } else {
            // Going back returns the shortened list to the caller.
            getActivity().onBackPressed();
        }
    }

    /**
     * Delete tapped on a media page; deleting the last media deletes the whole stock.
     */
    @Override
    public final void onMediaSelected(int position, Media media) {
        // mediaIndex is set first so the delete path and its logging refer to this media.
        mediaIndex = position;
        // Deleting the only media is offered as removing the whole upload.
        if (newsStock.getMedia().size() == 1) {
            AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name), getString(R.string.msg_delete_media_for_last_one),
                    getString(R.string.cancel), getString(R.string.remove), true, false, new CancelDeleteUploadListener(this), new DeleteUploadListener(this));
        } else {
            AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name), getString(R.string.msg_delete_media),
                    getString(R.string.cancel), getString(R.string.remove), true, false, new DismissOnlyListener(this), new DeleteMediaDialogListener(this, position));
        }
    }

    /**
     * Refresh tapped on a media whose preview is not ready yet.
     */
    @Override
    public final void onMediaDeselected(int position, Media media) {
        // Refresh fetches the whole stock again rather than a single media.
        reloadMedia();
    }

    /**
     * Add tapped on a media page.
     */
    @Override
    public final void onItemSelected(int position) {
        onAddMediaClicked();
    }

    @Override
    public final void onItemDeselected(int position) {
    }

    /**
     * Proceed tapped on the violent-content warning.
     */
    @Override
    public final void onItemDismissed(int position) {
        // The age confirmation is stored, and refreshView rebuilds the pager so the content shows.
        pref.setValue("isAboveEighteenYears", true);
        refreshView();
    }

    @Override
    public final void onMediaSelectionChanged(int position, Media media, boolean storagePermitted) {
    }

    @Override
    public final void onMediaDeselectionChanged(int position, Media media, boolean storagePermitted) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results update the screen, and data is read without a null check in
        // those branches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                title = data.getStringExtra("data");
                tvNewStockTitle.setText(title);
            } else if (requestCode == 1) {
                description = data.getStringExtra("data");
                tvDescription.setText(description);
            } else if (requestCode == 2) {
                List<HashTag> hashTags = data.getParcelableArrayListExtra("data");
                // An empty tag result shows the TAGS placeholder, the same as onEditClicked does.
                if (hashTags == null || hashTags.size() == 0) {
                    hashTags = new ArrayList<>();
                    hashTags.add(new HashTag("TAGS"));
                }
                hashTagView.setTags(hashTags);
            } else if (requestCode == PLACE_PICKER_REQUEST) {
                Place place = PlacePicker.getPlace(data, getActivity());
                if (place != null) {
                    MediaInfo mediaInfo = mediaInfoList.get(pagerPosition);
                    mediaInfo.latitude = place.getLatLng().latitude;
                    mediaInfo.longitude = place.getLatLng().longitude;
                    // A picked place is marked as entered by hand and as containing a location,
                    // and then the preview item is updated.
                    mediaInfo.mediaAddress = String.valueOf(place.getAddress());
                    mediaInfo.isLatLongManuallyEntered = true;
                    mediaInfo.doesContainsLocation = true;
                    previewAdapter.updateMedia(mediaInfo, pagerPosition);
                }
            }
        }
        // While a Facebook login is awaited, every result goes to the Facebook manager first.
        // Otherwise, only the Twitter authorization code is passed to the Twitter client.
        if (facebookCallbackManager != null && awaitingFacebookLogin) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == com.twitter.sdk.android.core.TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
