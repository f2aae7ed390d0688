/*
 * Collects the title, description, hashtags, category, optional price and social-share choices for
 * a set of already uploaded media, then submits them as one newsstock. onViewCreated restores the
 * media list and text from saved state or arguments, fills the pager, the terms text, the hashtag
 * chips and the category radio buttons, and may start a guided hint tour. Taps on the info rows
 * open AddHashTagActivity with a TYPE extra and a request code, and onActivityResult writes each
 * answer back into the fields and views. The post button runs validateAndSubmit, then
 * prepareUpload, then createNewsStock, which builds the request map and enqueues it with a
 * callback object. The two share toggles keep their on/off state as a Boolean tag on the image
 * buttons, and validation, the request, analytics and getSocialShareJson all read that tag.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcase.RectangularShape;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealRectangularShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealRectangularShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.SingletonId;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.UploadMediaPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.SpanLinkMovementMethod;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.hashtag.HashTagView;
import com.renvovio.app.android.utils.hint.HintCaseListener;
import com.renvovio.app.android.utils.hint.HintCaseContentHolder;
import com.renvovio.app.android.utils.hint.HintPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the HintCaseListener passed to every hint overlay, so the tour's skip, next,
 * previous and page buttons call back into this fragment.
 */
public class AddInfoFragment extends BaseFragment
    implements HintCaseListener {

  public static final String TAG = AddInfoFragment.class.getSimpleName();

  @Inject RenvoVioService renvoVioService;
  @Inject Pref prefs;

  /**
   * Created only while still null, so a second onViewCreated on the same fragment instance reuses
   * the existing adapter.
   */
  UploadMediaPagerAdapter pagerAdapter;
  @Bind(R.id.llMedia) LinearLayout llMedia;
  @Bind(R.id.btnPost) Button mpostButton;
  @Bind(R.id.btnFacebookShare) ImageButton mBtnFacebook;
  @Bind(R.id.btnTwitterShare) ImageButton mBtnTwitter;
  @Bind(R.id.btnInstagramShare) ImageButton btnInstagramShare;
  @Bind(R.id.llNewStockCategory) LinearLayout llNewStockCategory;
  @Bind(R.id.llDescription) LinearLayout description_view;
  @Bind(R.id.tvNewstockTitle) TextView tvNewstockTitle;
  @Bind(R.id.tvDescription) TextView mDescriptionTextView;
  @Bind(R.id.hashTagView) HashTagView hashTagView;
  @Bind(R.id.llMarketplaceOptional) LinearLayout mMarketplaceOptionalLL;
  @Bind(R.id.llSocialShare) LinearLayout share_social;
  @Bind(R.id.rlMain) RelativeLayout rlMain;
  @Bind(R.id.tvTerms) TextView mTermsText;
  @Bind(R.id.chTtermsConditions) CheckBox mTermsCoditions;
  @Bind(R.id.tvMediaTitle) TextView mTitleImageText;
  @Bind(R.id.tvDescriptionLable) TextView mDescImageText;
  @Bind(R.id.tvHashTagTitle) TextView mHashTagtext;
  @Bind(R.id.tvNewStockCategory) TextView tvNewStockCategory;
  @Bind(R.id.tvVipPriceLabel) TextView mVIPPriceLable;
  @Bind(R.id.process_bar) ProgressBar mProgressBar;
  @Bind(R.id.llVipPriceView) LinearLayout mVipPriceView;
  @Bind(R.id.scrollViewMain) NestedScrollView mainScrollView;
  @Bind(R.id.flBottom) FrameLayout postLayout;
  @Bind(R.id.llExclusivePrice) LinearLayout mNonExcPriceLayout;
  @Bind(R.id.tvVipPriceText) TextView mVIPPriceTextView;
  @Bind(R.id.llRetry) LinearLayout llRetry;
  @Bind(R.id.viewPager) ViewPager viewPager;
  @Bind(R.id.indicator_container) LinearLayout mIndicatorLayout;

  private String accessToken;

  /**
   * Set only by restoreState; onViewCreated calls size() on it, so the arguments or saved state
   * must carry "lstUploadMedia".
   */
  List<UploadMedia> uploadMediaList;

  private CallbackManager callbackManager;
  private UserDetails userDetails;
  private UserStatsWSResponse userStats;
  /**
   * Needed before a share can be switched on; onClick checks the current token for this permission
   * and requests it if absent.
   */
  private List<String> publishPermissions = Arrays.asList("publish_actions");
  /**
   * Requested first when there is no token or the token lacks email, because publish permissions
   * are only requested once a token exists.
   */
  private List<String> readPermissions = Arrays.asList("email");
  /**
   * Zero means no price chosen; prepareUpload refuses to go on while this is zero or below for a
   * user allowed to set prices, and request 6 in onActivityResult sets it.
   */
  private double nonExclusivePrice = 0;
  /**
   * Filled in createNewsStock from userDetails and read again by logUploadEvent.
   */
  long userId;
  /**
   * Starts empty, and validateAndSubmit blocks posting while it is empty; request 0 in
   * onActivityResult sets it.
   */
  String auctionTitle = "";
  private String description = "";
  /**
   * May hold a single placeholder HashTag titled "TAGS" shown as a prompt chip; validateAndSubmit
   * treats that alone as no tags, and the chip click removes it before editing.
   */
  private List<HashTag> hashTags = new ArrayList<>();
  /**
   * Rebuilt as a comma-separated list in createNewsStock, so logUploadEvent reports it correctly
   * only when called after a request has been built.
   */
  String hashTagsText = "";
  List<NewsStockCategory> newsStockCategories = new ArrayList<>();
  /**
   * Zero means no category chosen; validateAndSubmit refuses to post while it is zero.
   */
  int selectedCategoryId = 0;
  String selectedCategoryName;
  int currentPageIndex;

  List<HintPage> hintItems = new ArrayList<>();
  List<ImageView> indicatorImages;
  /**
   * Index into hintItems and the switch in showHintStep. Cases 0 to 6 match the seven HintPages
   * added in onViewCreated, in the same order.
   */
  int hintStep = 0;
  private boolean canSetPrice = false;
  /**
   * Decides the upload type reported to analytics: true gives "Camera", false gives "Gallery".
   */
  boolean isCapturedMedia = false;

  @Override public final Integer getLayoutResId() {
    return R.layout.fragment_add_info;
  }

  /**
   * Reports a finished upload to two analytics sinks. Each step sits in its own try block, so one
   * failing step still lets the later events go out.
   */
  void logUploadEvent(long newsStockId) {
    String mediaIds = "";
    try {
      for (int count = 0; count < uploadMediaList.size(); count++) {
        // Joins the media ids with commas and no trailing separator; ids 11 and 12 give "11,12",
        // and an empty list leaves "".
        mediaIds = mediaIds.isEmpty() ? String.valueOf(uploadMediaList.get(count).mediaId)
            : mediaIds + "," + String.valueOf(uploadMediaList.get(count).mediaId);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    boolean shareOnFacebook = false;
    boolean shareOnTwitter;
    try {
      // The share state is the Boolean tag on each button; a null tag means the toggle was never
      // touched and counts as off.
      shareOnFacebook = mBtnFacebook.getTag() != null && (boolean) mBtnFacebook.getTag();
      shareOnTwitter = mBtnTwitter.getTag() != null && (boolean) mBtnTwitter.getTag();
    } catch (Exception ex) {
      ex.printStackTrace();
      // If either cast throws, Twitter is reported off, while Facebook keeps whatever was assigned
      // before the throw.
      shareOnTwitter = false;
    }

    String uploadType;
    if (isCapturedMedia) {
      uploadType = "Camera";
    } else {
      uploadType = "Gallery";
    }

    try {
      AnalyticsEvents.logCreateNewstock(prefs, newsStockId, mediaIds, uploadType, auctionTitle,
          String.valueOf(shareOnFacebook), String.valueOf(shareOnTwitter));
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Lists the active share targets: Facebook alone gives "Facebook", both give
    // "Facebook,Twitter", neither gives "".
    String shareType = "";
    try {
      if (shareOnFacebook) {
        shareType = "Facebook";
      }
      if (shareOnTwitter) {
        if (!TextUtils.isEmpty(shareType)) {
          shareType = shareType.concat(",").concat("Twitter");
        } else {
          shareType = "Twitter";
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      FragmentActivity activity = getActivity();
      // Pushes one data-layer event to Google Tag Manager carrying the same title, tags and share
      // data, keyed by the user and newsstock ids.
      TagManager.getInstance(activity).getDataLayer()
          .pushEvent("uploadNewsstock",
              DataLayer.mapOf("userId", String.valueOf(userId), "newsstockID",
                  String.valueOf(newsStockId), "category", selectedCategoryName, "newsstockTitle",
                  auctionTitle, "hashTags", hashTagsText, "shareType", shareType, "uploadType",
                  uploadType, "screenName", "Add Info screen"));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Shows the result dialog for a created newsstock with the media list and the share choices as
   * JSON. It cannot be cancelled, so the user must leave it through its own controls.
   */
  void showUploadDialog(long newsStockId, String message) {
    UploadPhotoDialogFragment dialogFragment =
        UploadPhotoDialogFragment.newInstance(newsStockId, auctionTitle, 2, message,
            uploadMediaList, getSocialShareJson(), false);
    dialogFragment.setCancelable(false);
    try {
      // FragmentManager throws IllegalStateException when the fragment's state has already been
      // saved; catching it means the dialog is silently not shown instead of crashing.
      dialogFragment.show(getFragmentManager(), "dialog");
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the overlay for the current hintStep. Each case first scrolls its target into view by
   * asking the parent to focus it, then highlights it. The null checks skip a step whose view has
   * been unbound, and a hintStep outside 0 to 6 shows nothing.
   */
  void showHintStep() {
    try {
      switch (hintStep) {
        case 0:
          if (mTitleImageText != null) {
            mTitleImageText.getParent().requestChildFocus(mTitleImageText, mTitleImageText);
            showHintCase(mTitleImageText);
          }
          break;
        case 1:
          if (mDescImageText != null) {
            mDescImageText.getParent().requestChildFocus(mDescImageText, mDescImageText);
            showHintCase(mDescImageText);
          }
          break;
        case 2:
          if (tvNewStockCategory != null) {
            tvNewStockCategory.getParent().requestChildFocus(tvNewStockCategory, tvNewStockCategory);
            showHintCase(tvNewStockCategory);
          }
          break;
        case 3:
          if (mHashTagtext != null) {
            mHashTagtext.getParent().requestChildFocus(mHashTagtext, mHashTagtext);
            showHintCase(mHashTagtext);
          }
          break;
        case 4:
          if (share_social != null) {
            share_social.getParent().requestChildFocus(share_social, share_social);
            showHintCase(share_social);
          }
          break;
        case 5:
          if (mTermsCoditions != null) {
            mTermsCoditions.getParent().requestChildFocus(mTermsCoditions, mTermsCoditions);
            // The terms checkbox is highlighted with a circle instead of a rectangle
            HintCase hc = new HintCase(getActivity().getWindow().getDecorView());
            // The content holder gets the page list and the current step so it can show that
            // page's text and wire its buttons back to this listener.
            HintCaseContentHolder content =
                new HintCaseContentHolder(R.layout.layout_hintcase, hintItems, hintStep, this);
            content.getView(getActivity(), hc, null);
            hc.setBackgroundColor(getResources().getColor(R.color.black_transparent_70));
            hc.setTarget(mTermsCoditions, new CircularShape());
            hc.setShapeAnimators(new RevealCircleShapeAnimator(), new UnrevealCircleShapeAnimator());
            hc.setHintBlock(content);
            hc.setCloseOnTouchView(false);
            hc.show();
          }
          break;
        case 6:
          if (mpostButton != null) {
            mpostButton.getParent().requestChildFocus(mpostButton, mpostButton);
            showHintCase(mpostButton);
          }
          break;
        default:
          break;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Copies only the keys that are present and leaves the field defaults otherwise. It serves both
   * the saved state and the arguments bundle, so whoever creates the fragment must use these same
   * keys.
   */
  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("lstUploadMedia")) {
        uploadMediaList = savedInstanceState.getParcelableArrayList("lstUploadMedia");
      }

      if (savedInstanceState.containsKey("isCapturedMedia")) {
        isCapturedMedia = savedInstanceState.getBoolean("isCapturedMedia");
      }

      if (savedInstanceState.containsKey("AUCTION_TITLE")) {
        auctionTitle = savedInstanceState.getString("AUCTION_TITLE");
      }

      if (savedInstanceState.containsKey("DESCRIPTION")) {
        description = savedInstanceState.getString("DESCRIPTION");
      }

      if (savedInstanceState.containsKey("TAGS")) {
        hashTags = savedInstanceState.getParcelableArrayList("TAGS");
      }
    }
  }

  /**
   * Empty title and description are not written, so a restore keeps the default empty strings. The
   * casts need both lists to actually be ArrayList instances.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (!TextUtils.isEmpty(auctionTitle)) {
      outState.putString("AUCTION_TITLE", auctionTitle);
    }
    if (!TextUtils.isEmpty(description)) {
      outState.putString("DESCRIPTION", description);
    }
    if (hashTags != null) {
      outState.putParcelableArrayList("TAGS", (ArrayList<? extends Parcelable>) hashTags);
    }
    if (uploadMediaList != null) {
      outState.putParcelableArrayList("lstUploadMedia",
          (ArrayList<? extends Parcelable>) uploadMediaList);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CommonUtils.trackScreen(Constants.SCREEN_NAME.ADD_INFO.toString());

    // Saved state wins over the arguments, so after recreation the edited title, description and
    // tags are used instead of the values the fragment was started with.
    if (savedInstanceState != null) {
      restoreState(savedInstanceState);
    } else if (getArguments() != null) {
      restoreState(getArguments());
    }

    // Sized to the media count; the list is filled by AppUtils.addPageDots when there is more than
    // one item.
    indicatorImages = new ArrayList<>(uploadMediaList.size());

    if (pagerAdapter == null) {
      pagerAdapter = new UploadMediaPagerAdapter(getChildFragmentManager(), uploadMediaList, getActivity());
    }

    viewPager.setAdapter(pagerAdapter);
    currentPageIndex = viewPager.getCurrentItem();

    // The listener receives this fragment so page changes can update its state, such as
    // currentPageIndex and the dots.
    viewPager.addOnPageChangeListener(new AddInfoPageChangeListener(this));

    // Create page dots
    if (uploadMediaList.size() > 1) {
      AppUtils.addPageDots(getActivity(), indicatorImages, mIndicatorLayout, uploadMediaList.size());
    }
    viewPager.setAdapter(pagerAdapter);
    userDetails = AppUtils.getUserDetails(prefs);
    userStats = AppUtils.getUserStats(prefs);

    String terms_conditions = getString(R.string.upload_terms_conditions);
    int app_color = ContextCompat.getColor(getActivity(), R.color.colorPrimary);

    // A link movement method is needed for the clickable span in the terms text to receive taps.
    mTermsCoditions.setMovementMethod(SpanLinkMovementMethod.getInstance());
    mTermsText.setMovementMethod(SpanLinkMovementMethod.getInstance());

    int spannablePosition = terms_conditions.length();

    SpannableString spannableString = new SpannableString(terms_conditions);

    StyleSpan boldSyanSpan = new StyleSpan(android.graphics.Typeface.BOLD);
    // The last 19 characters of the terms string get bold, the app colour and the clickable span.
    // For a 60-character string that is the range 41 to 60. The string must be at least 19
    // characters long, otherwise setSpan rejects the negative start.
    spannableString.setSpan(boldSyanSpan, spannablePosition - 19, spannablePosition, 0);

    spannableString.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary)),
        spannablePosition - 19, spannablePosition, 0); //Span to set text color

    // Both colour arguments use the app colour, and 0xffeeeeee is passed as the third colour
    // value.
    TermsOfUseSpan myCSpan2 = new TermsOfUseSpan(this, app_color, app_color, 0xffeeeeee);
    spannableString.setSpan(myCSpan2, spannablePosition - 19, spannablePosition, 0);

    mTermsText.setText(spannableString, TextView.BufferType.SPANNABLE);

    mTitleImageText.setText(getResources().getString(R.string.media_title));
    mDescImageText.setText(getResources().getString(R.string.txt_description));

    hashTagView.setAdapter(new HashTagChip(getActivity()));
    // With no restored tags, a placeholder "TAGS" chip is shown instead of an empty view.
    if (hashTags != null && hashTags.size() != 0) {
      hashTagView.setTags(hashTags);
    } else {
      hashTagView.addTag(new HashTag("TAGS"));
    }

    // If no user stats are stored, the NullPointerException is caught and canSetPrice stays false.
    try {
      canSetPrice = userStats.isUserAllowedToSetNewsstockPrice();
    } catch (NullPointerException ex) {
      ex.printStackTrace();
    }

    if (canSetPrice) {
      mNonExcPriceLayout.setVisibility(View.VISIBLE);
      mMarketplaceOptionalLL.setVisibility(View.GONE);
    } else {
      mNonExcPriceLayout.setVisibility(View.GONE);
      mMarketplaceOptionalLL.setVisibility(View.VISIBLE);
    }

    mMarketplaceOptionalLL.setVisibility(View.VISIBLE);

    //Load categories
    String categoryString = prefs.getValue("category", "");
    if (TextUtils.isEmpty(categoryString)) {
      loadCategories();
    } else {
      //set data categories
      newsStockCategories = AppUtils.getSavedCategories(prefs);

      if (newsStockCategories == null) {
        loadCategories();
      } else {
        llRetry.setVisibility(View.GONE);
        llNewStockCategory.setVisibility(View.VISIBLE);
        showCategories();
      }
    }

    // The tour runs until the flag is set. onSkip sets it, and so does finishing at the
    // last step. The one-second delay lets the layout settle before the first target is measured.
    if (!prefs.getHintValue("showAddInfoHint", false)) {
      // The seven pages go in the same order as cases 0 to 6 of showHintStep, and hintStep indexes
      // both, so adding, removing or reordering a page means changing both places.
      hintItems.add(new HintPage(getString(R.string.hintcase_title),
          getString(R.string.hintcase_content)));
      hintItems.add(
          new HintPage(getString(R.string.hintcase_description_title),
              getString(R.string.hintcase_description_content)));
      hintItems.add(
          new HintPage(getString(R.string.hintcase_category_title),
              getString(R.string.hintcase_category_content)));
      hintItems.add(
          new HintPage(getString(R.string.hintcase_addhashtag_title),
              getString(R.string.hintcase_addhashtag_content)));
      hintItems.add(new HintPage(getString(R.string.hintcase_social_title),
          getString(R.string.hintcase_social_content)));
      hintItems.add(new HintPage(getString(R.string.hintcase_term_title),
          getString(R.string.hintcase_term_content)));
      hintItems.add(new HintPage(getString(R.string.hintcase_pay_title),
          getString(R.string.hintcase_pay_content)));
      new Handler().postDelayed(new TitleImageRunnable(this), 1000L);
    }
  }

  @Override public void onStart() {
    super.onStart();
    CommonUtils.trackScreen(getActivity(), "Add Info screen", AppUtils.getUserId(prefs));
  }

  /**
   * Re-reads user details and stats from prefs each time the screen returns, for instance after a
   * login screen. It needs the hosting activity to contain a toolbar_title TextView.
   */
  @Override public void onResume() {
    super.onResume();
    userDetails = AppUtils.getUserDetails(prefs);
    userStats = AppUtils.getUserStats(prefs);

    TextView tvTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
    tvTitle.setText(getString(R.string.create_auction_add_info).toUpperCase());
  }

  @OnClick({
      R.id.llDescription, R.id.llChipView, R.id.llVipPriceView, R.id.btnFacebookShare,
      R.id.btnPost, R.id.btnTwitterShare, R.id.btnInstagramShare, R.id.llMediaTitle, R.id.tvRetry
  }) void onClick(View view) {
    // Request codes used here are 0 for the title, 1 for the description, 2 for the hashtags and 6
    // for the price; onActivityResult dispatches on the same numbers, so they must stay in step.
    switch (view.getId()) {
      case R.id.llMediaTitle:

        Intent intent_title =
            new Intent(getActivity(), AddHashTagActivity.class).putExtra("TYPE", 0)
                .putExtra("TITLE", auctionTitle);
        startActivityForResult(intent_title, 0);
        break;

      case R.id.btnPost:
        validateAndSubmit();
        break;
      case R.id.btnFacebookShare:

        // Tapping an active Facebook toggle switches it off. Switching it on needs a token holding
        // both "email" and "publish_actions"; if either is missing a login flow starts instead,
        // and its callback object decides the result.
        if (mBtnFacebook.getTag() != null && (boolean) mBtnFacebook.getTag()) {
          mBtnFacebook.setImageResource(R.drawable.share_facebook_inactive);
          mBtnFacebook.setTag(false);
        } else {
          if (AccessToken.getCurrentAccessToken() == null) {
            loginWithReadPermissions();
            return; // can't call logInWithPublishPermissions with no token
          } else {
            if (!AccessToken.getCurrentAccessToken().getPermissions().contains("email")) {
              loginWithReadPermissions();
              return;
            } else if (AccessToken.getCurrentAccessToken()
                .getPermissions()
                .contains("publish_actions")) {
              mBtnFacebook.setImageResource(R.drawable.share_facebook_active);
              mBtnFacebook.setTag(true);
              return;
            } else {
              loginWithPublishPermissions();
              return;
            }
          }
        }
        break;

      case R.id.btnInstagramShare:
        AppUtils.showInstagramMessage(getActivity());
        break;

      case R.id.btnTwitterShare:
        if (mBtnTwitter.getTag() != null && (boolean) mBtnTwitter.getTag()) {
          mBtnTwitter.setImageResource(R.drawable.share_twitter_inactive);
          mBtnTwitter.setTag(false);
        } else {
          loginWithTwitter();
        }

        break;

      case R.id.llChipView:

        try {
          // Removes the placeholder chip before the list is handed over for editing, so the editor
          // never receives "TAGS" as a real tag.
          if (hashTagView.getTags().size() > 0
              && ((HashTag) hashTagView.getTags().get(0)).getTitle().equals("TAGS")) {
            hashTagView.getTags().remove(0);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }

        try {
          hashTags = hashTagView.getTags();
        } catch (Exception ex) {
          ex.printStackTrace();
        }

        // The cast requires hashTags to be an ArrayList, which holds for lists from a bundle or an
        // intent.
        Intent intent_hashTags =
            new Intent(getActivity(), AddHashTagActivity.class).putExtra("TYPE", 2)
                .putParcelableArrayListExtra("HASH_TAGS", (ArrayList<? extends Parcelable>) hashTags);

        startActivityForResult(intent_hashTags, 2);

        break;

      case R.id.llVipPriceView:

        Intent intent =
            new Intent(getActivity(), AddHashTagActivity.class).putExtra("TYPE", 3)
                .putExtra("price_type", 2);
        startActivityForResult(intent, 6);

        break;

      case R.id.tvRetry:
        loadCategories();
        break;

      case R.id.llDescription:
        Intent intent_desc =
            new Intent(getActivity(), AddHashTagActivity.class).putExtra("TYPE", 1)
                .putExtra("DESCRIPTION", description);
        startActivityForResult(intent_desc, 1);
        break;
    }
  }

  /**
   * Checks run in a fixed order and only the first failure is shown: title, hashtags, category,
   * terms, then sharing. A lone "TAGS" placeholder counts as no hashtags. A missing category gets
   * a different message when offline, since the categories may not have loaded.
   */
  private void validateAndSubmit() {
    if (auctionTitle.isEmpty()) {
      showToast(getResources().getString(R.string.enter_title));
    } else if (hashTags == null
        || hashTags.size() == 0
        || (hashTags.size() == 1 && hashTags.get(0).getTitle().equalsIgnoreCase("TAGS"))) {
      showLongToast(getResources().getString(R.string.msg_hashtag_mendatory));
    } else if (selectedCategoryId == 0 && !isNetworkAvailable()) {
      showToast(getResources().getString(R.string.category_not_selected_and_no_internet_connection_msg));
    } else if (selectedCategoryId == 0) {
      showToast(getResources().getString(R.string.category_not_selected_msg));
    } else if (!mTermsCoditions.isChecked()) {
      showToast(getResources().getString(R.string.accept_terms_conditions));
    } else if ((mBtnFacebook.getTag() != null || mBtnTwitter.getTag() != null)) {
      prepareUpload();
    } else {
      // Offers a choice between sharing now and proceeding without sharing; the two listeners
      // receive this fragment to carry out whichever is picked.
      AppUtils.showMessageDialog(getActivity(),
          getActivity().getResources().getString(R.string.share_title),
          getActivity().getResources().getString(R.string.share_reminder),
          getActivity().getResources().getString(R.string.share_now),
          getActivity().getResources().getString(R.string.proceed_anyway), false, true,
          new DismissDialogClickListener(this), new RetryDialogClickListener(this));
    }
  }

  /**
   * Guest users go to the login screen, and request 5 comes back through onActivityResult to
   * validate again. A user allowed to set prices must have chosen one above zero. Any exception
   * here, such as missing stats, ends the attempt without a message.
   */
  final void prepareUpload() {

    boolean signIn = prefs.getValue("is_logged_in", false);
    boolean setNonExclusive = false;
    if (signIn) {
      try {
        setNonExclusive = userStats.isUserAllowedToSetNewsstockPrice();

        if (setNonExclusive && nonExclusivePrice <= 0) {
          mNonExcPriceLayout.setVisibility(View.VISIBLE);
          showToast(getResources().getString(R.string.please_set_price));
          return;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        return;
      }

      // createNewsStock runs directly only when requireEmailVerified returns true; request code 21
      // is the one onActivityResult answers by calling createNewsStock.
      if (requireEmailVerified(21)) {// check if email verified or not.
        createNewsStock();
      }
    } else {
      openLoginScreen(5);
    }
  }

  /**
   * The navigateFrom extra tells the login screen which screen opened it.
   */
  private void openLoginScreen(int requestCode) {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    intent.putExtra("navigateFrom",
        Constants.SIGNUP_LOGIN_SCREEN.ADD_INFO_SCREEN.toString());
    startActivityForResult(intent, 5);
  }

  /**
   * Offline, it shows the retry row in place of the categories; tapping tvRetry calls this again.
   * Online, NewsStockCategoryCallback handles the reply.
   */
  private void loadCategories() {
    if (!AppUtils.isInternetConnected(getActivity())) {
      showToast(getResources().getString(R.string.no_internet));
      llRetry.setVisibility(View.VISIBLE);
      llNewStockCategory.setVisibility(View.GONE);
      return;
    } else {
      renvoVioService.getNewstockCategory()
          .enqueue(new NewsStockCategoryCallback(this));
    }
  }

  /**
   * Builds one horizontal, scrollable RadioGroup with a RadioButton per category and appends it to
   * llNewStockCategory. An empty list adds an empty row.
   */
  final void showCategories() {
    final HorizontalScrollView hsv = new HorizontalScrollView(getActivity());
    hsv.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    hsv.setBackgroundColor(Color.WHITE);
    hsv.setForegroundGravity(Gravity.START);
    hsv.setHorizontalScrollBarEnabled(false);

    RadioGroup rg = new RadioGroup(getActivity());
    rg.setOrientation(LinearLayout.HORIZONTAL);
    rg.setGravity(Gravity.START);
    rg.setBackgroundColor(Color.WHITE);

    for (int count = 0; count < this.newsStockCategories.size(); count++) {
      final NewsStockCategory category = newsStockCategories.get(count);

      RadioButton radioButton = new RadioButton(getContext());
      radioButton.setText(category.getCategoryName());

      // An empty StateListDrawable hides the standard radio circle, so the selector background
      // alone shows which category is checked.
      StateListDrawable drawable = new StateListDrawable();
      radioButton.setButtonDrawable(drawable);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Converts 10 dp to pixels for the current screen; at density 2.0 that gives 20 px of
      // padding on every side.
      float left_right =
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
      float top_bottom =
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
      radioButton.setPadding(Math.round(left_right), Math.round(top_bottom), Math.round(left_right),
          Math.round(top_bottom));

      radioButton.setLayoutParams(params);

      radioButton.setBackground(getResources().getDrawable(R.drawable.auction_market_selector));
      radioButton.setTextColor(getActivity().getResources().getColor(R.color.black));

      rg.addView(radioButton);
      radioButton.setGravity(Gravity.CENTER);

      AnimationSet s = new AnimationSet(false);
      // Each button grows from 80% to full size over 150 ms, scaling around the point 80% across
      // and 80% down its own bounds.
      s.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.8f,
          Animation.RELATIVE_TO_SELF, 0.8f));
      s.setDuration(150L);
      s.start();
      radioButton.setAnimation(s);

      // Each button has its own listener holding its category and the scroll view, so selecting
      // one can record that category.
      radioButton.setOnCheckedChangeListener(
          new CategoryCheckedChangeListener(this, hsv, category));
    }

    hsv.addView(rg);
    llNewStockCategory.addView(hsv);
  }

  /**
   * Builds and sends the create request. Being logged in is checked again because request 21 can
   * reach here without passing prepareUpload, and going offline re-enables the post button so the
   * user can try again.
   */
  private void createNewsStock() {

    boolean signIn = prefs.getValue("is_logged_in", false);

    if (signIn) {
    } else {
      openLoginScreen(5);
      return;
    }

    if (!AppUtils.isInternetConnected(getActivity())) {
      showToast(getResources().getString(R.string.no_internet));
      setPostButtonEnabled(true);
    } else {

      signIn = prefs.getValue("is_logged_in", false);
      if (signIn) {
        accessToken = prefs.getValue("access_token", "");
        userId = userDetails.getUserId();
      }

      hashTagsText = "";

      if (hashTags != null) {

        // Joins each tag's toString with commas, and the "#" characters are stripped when the map
        // is filled; tags "#a" and "#b" become "#a,#b" here and "a,b" in the request.
        for (int count = 0; count < hashTags.size(); count++) {

          if (hashTagsText.isEmpty()) {
            hashTagsText = hashTags.get(count).toString();
          } else {
            hashTagsText = hashTagsText + "," + hashTags.get(count).toString();
          }
        }
      }

      // The progress indicator goes up before the request is enqueued, so the callback is expected
      // to dismiss it.
      showProgress();

      HashMap<String, Object> map = new HashMap<>();
      map.put("newsStockTitle", auctionTitle);
      map.put("newsStockDescription", description);
      map.put("newsStockHashTag", hashTagsText.replace("#", ""));
      map.put("newsStockAddress", "");
      map.put("newsStockIsCopyrighted", true);
      map.put("newsStockExclusivePrice", null);

      try {
        // A price is sent only for users allowed to set one; otherwise, or if the stats cannot be
        // read, the key is present with a null value.
        if (userStats.isUserAllowedToSetNewsstockPrice()) {
          map.put("newsStockNonExclusivePrice", nonExclusivePrice);
        } else {
          map.put("newsStockNonExclusivePrice", null);
        }
      } catch (Exception ex) {
        map.put("newsStockNonExclusivePrice", null);
      }

      if ((mBtnFacebook.getTag() != null && (boolean) mBtnFacebook.getTag())) {

        // The current Facebook token goes along only when the user details say the server has no
        // stored token.
        if (!userDetails.isHasFbTokenStored()) {
          map.put("fbshareaccesstoken",
              AccessToken.getCurrentAccessToken().getToken());
        }
        map.put("toShareOnFacebook", "true");
      }

      if ((mBtnTwitter.getTag() != null && (boolean) mBtnTwitter.getTag())) {

        if (!userDetails.isHasTwitterTokenStored()) {
          // The Twitter token and secret come from the active Fabric session and are sent only
          // when no Twitter token is stored.
          com.twitter.sdk.android.core.TwitterSession session =
              io.fabric.sdk.android.Fabric.getKit(com.twitter.sdk.android.core.TwitterCore.class)
                  .getSessionManager()
                  .getActiveSession();

          map.put("twittershareaccesstoken", ((com.twitter.sdk.android.core.TwitterAuthToken) session.getAuthToken()).token);
          map.put("twittershareaccesstokensecret", ((com.twitter.sdk.android.core.TwitterAuthToken) session.getAuthToken()).secret);
        }

        map.put("toShareOnTwitter", "true");
      }

      int categoryId;
      List<SingletonId> uploadMediaIds;

      List<SingletonId> categoryIds = new ArrayList<>();

      // Exactly one category id is sent, wrapped in a list of SingletonId.
      SingletonId singletonId = new SingletonId();

      categoryId = selectedCategoryId;
      singletonId.setId(categoryId);

      categoryIds.add(singletonId);

      uploadMediaIds = new ArrayList<>();

      // mediaIds is left out of the map entirely when there is no media.
      if (uploadMediaList.size() > 0) {
        for (UploadMedia uploadMedia : uploadMediaList) {
          long mediaId = uploadMedia.mediaId;
          singletonId = new SingletonId();
          singletonId.setId(mediaId);
          uploadMediaIds.add(singletonId);
        }

        map.put("mediaIds", uploadMediaIds);
      }

      map.put("categoryIds", categoryIds);

      renvoVioService.createNewsStock(accessToken, map)
          .enqueue(new NewsStockCreateCallback(this));
    }
  }

  /**
   * Called with true when an offline check stops the upload, so the post button can be used again.
   */
  void setPostButtonEnabled(boolean enabled) {
    mpostButton.setEnabled(enabled);
  }

  /**
   * Turns the two toggles into a JSON string; Facebook on and Twitter never touched gives
   * {"isfbshare":true,"istwittershare":false}.
   */
  final String getSocialShareJson() {
    JSONObject json = new JSONObject();
    try {
      if (mBtnFacebook.getTag() != null && ((boolean) mBtnFacebook.getTag())) {
        json.put("isfbshare", true);
      } else {
        json.put("isfbshare", false);
      }
      if (mBtnTwitter.getTag() != null && ((boolean) mBtnTwitter.getTag())) {
        json.put("istwittershare", true);
      } else {
        json.put("istwittershare", false);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return json.toString();
  }

  /**
   * Each call creates a fresh CallbackManager, and onActivityResult forwards Facebook results to
   * the latest one, so only the newest login's callback receives them.
   */
  private void loginWithReadPermissions() {
    callbackManager = CallbackManager.Factory.create();
    LoginManager manager = LoginManager.getInstance();
    manager.registerCallback(callbackManager, new FacebookShareCallback(this));
    manager.logInWithReadPermissions(this, readPermissions);
  }

  /**
   * Same pattern as loginWithReadPermissions, but with the callback that decides the toggle state
   * once publish permission is answered.
   */
  final void loginWithPublishPermissions() {
    callbackManager = CallbackManager.Factory.create();
    LoginManager manager = LoginManager.getInstance();
    manager.registerCallback(callbackManager, new FacebookShareStateCallback(this));
    manager.logInWithPublishPermissions(this, publishPermissions);
  }

  /**
   * Non-null after the first loginWithTwitter; onActivityResult uses it to route Twitter's
   * authorization result.
   */
  private volatile com.twitter.sdk.android.core.identity.TwitterAuthClient twitterAuthHandler;

  /**
   * With an active Twitter session the toggle turns on at once; without one, authorization starts
   * and twitterCallback handles the result.
   */
  private void loginWithTwitter() {
    com.twitter.sdk.android.core.TwitterCore twitterCore =
        io.fabric.sdk.android.Fabric.getKit(com.twitter.sdk.android.core.TwitterCore.class);
    twitterAuthHandler = new com.twitter.sdk.android.core.identity.TwitterAuthClient();

    com.twitter.sdk.android.core.TwitterSession session = twitterCore.getSessionManager().getActiveSession();

    if (session == null) {
      twitterAuthHandler.authorize(getActivity(), twitterCallback);
    } else {
      mBtnTwitter.setImageResource(R.drawable.share_twitter_active);
      mBtnTwitter.setTag(true);
    }
  }

  private com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.TwitterSession> twitterCallback =
      new TwitterLoginCallback(this);

  /**
   * Email verification (request 21) is checked before the RESULT_OK branches, since its success
   * code differs. After the screen's own handling, the result is always passed on as well: to the
   * Twitter client for its request code, otherwise to the Facebook callback manager if one exists.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Email verification (request 21) answers with result code 22, not RESULT_OK.
    if (requestCode == 21 && resultCode == 22) {
      createNewsStock();
    } else if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 0) {
        // Every RESULT_OK branch reads its value from the "data" extra, so the called screens must
        // return an intent carrying it.
        auctionTitle = data.getStringExtra("data");
        tvNewstockTitle.setText(auctionTitle);
      } else if (requestCode == 1) {
        description = data.getStringExtra("data");
        mDescriptionTextView.setText(description);
      } else if (requestCode == 2) {
        // An empty returned list gets the "TAGS" placeholder again so the chip view never shows
        // empty.
        hashTags = data.getParcelableArrayListExtra("data");

        try {
          if (hashTags != null && hashTags.size() != 0) {
            hashTagView.setTags(hashTags);
          } else {
            hashTags.add(new HashTag("TAGS"));
            hashTagView.setTags(hashTags);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      } else if (requestCode == 6) {
        // The price is shown by plain string concatenation, so 5 is displayed as "$5.0".
        nonExclusivePrice = data.getDoubleExtra("selected_price_value", 0);
        mVIPPriceTextView.setText("$" + nonExclusivePrice);
      } else if (requestCode == 5) {
        // After a login, user data is reloaded and the whole validation runs again, so the upload
        // continues without a second tap.
        userDetails = AppUtils.getUserDetails(prefs);
        userStats = AppUtils.getUserStats(prefs);
        canSetPrice = userStats.isUserAllowedToSetNewsstockPrice();
        validateAndSubmit();
      }
    }

    if (twitterAuthHandler != null && requestCode == com.twitter.sdk.android.core.TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
      twitterAuthHandler.onActivityResult(requestCode, resultCode, data);
    } else if (callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Darkens the whole window at 70% and cuts a rectangular highlight around v. Touching the
   * highlighted view does not close the overlay, so the tour moves only through the hint content's
   * own buttons.
   */
  private void showHintCase(View v) {
    try {
      HintCase hc = new HintCase(getActivity().getWindow().getDecorView());

      HintCaseContentHolder content =
          new HintCaseContentHolder(R.layout.layout_hintcase, hintItems, hintStep, this);
      content.getView(getActivity(), hc, null);

      hc.setBackgroundColor(getResources().getColor(R.color.black_transparent_70));
      hc.setTarget(v, new RectangularShape());
      hc.setShapeAnimators(new RevealRectangularShapeAnimator(),
          new UnrevealRectangularShapeAnimator());
      hc.setHintBlock(content);
      hc.setCloseOnTouchView(false);
      hc.show();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Setting the flag to true stops the tour from starting on later visits.
   */
  @Override public final void onSkip(HintCase hintCase) {
    if (hintCase != null) {
      prefs.setHintValue("showAddInfoHint", true);
      try {
        hintCase.hide();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The overlay is hidden first, and NextImageRunnable runs after 500 ms so the hide animation can
   * finish before the next step is shown.
   */
  @Override public final void onNext(HintCase hintCase) {
    if (hintCase != null) {
      try {
        hintCase.hide();
      } catch (Exception e) {
        e.printStackTrace();
      }
      new Handler().postDelayed(new NextImageRunnable(this), 500L);
    }
  }

  @Override public final void onPrevious(HintCase hintCase) {
    if (hintCase != null) {
      try {
        hintCase.hide();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Same as onNext, with a 400 ms delay before PreviousImageRunnable.
      new Handler().postDelayed(new PreviousImageRunnable(this), 400L);
    }
  }

  /**
   * Scrolls back to the media pager. Reaching position 6, the last of the seven pages, marks the
   * tour as seen; any other position clears the flag, so leaving the tour partway shows it again
   * next time.
   */
  @Override public final void onPageSelected(HintCase hintCase, int position) {
    if (hintCase != null) {
      try {
        hintCase.hide();
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        viewPager.getParent().requestChildFocus(viewPager, viewPager);

        if (position == 6) {
          prefs.setHintValue("showAddInfoHint", true);
        } else {
          prefs.setHintValue("showAddInfoHint", false);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
