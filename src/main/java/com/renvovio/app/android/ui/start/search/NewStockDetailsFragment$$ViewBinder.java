/*
 * Connects each view field of NewStockDetailsFragment to its view in the inflated layout and
 * detaches them again. bind looks up each view by resource id through the ButterKnife Finder,
 * casts it to the field's declared type and stores it on the target. For the views that react to
 * taps, bind also installs a listener object built from this binder and the target. unbind sets
 * the same fields back to null. The fragment's code that uses these fields depends on bind having
 * run, and after unbind those fields read as null until the next bind.
 */
package com.renvovio.app.android.ui.start.search;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.CustomViewPager;
import com.renvovio.app.android.utils.hashtag.HashTagView;

/**
 * The type parameter lets one binder serve NewStockDetailsFragment or a subclass. It writes the
 * target's fields directly, so those fields have to stay visible from this package.
 */
public class NewStockDetailsFragment$$ViewBinder<T extends NewStockDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as the fragment's root view. Each lookup uses
   * findRequiredView, which throws an exception naming the description string when the id is not
   * in the layout. Renaming or removing a view in the XML without updating this list therefore
   * breaks binding at runtime instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view goes through the same two steps: find by id, then castView to the field's type. A
    // layout element whose class does not match the field fails at the cast, so the element bound
    // to viewPager must be a CustomViewPager or a subclass of it.
    view = finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'");
    target.tvDataMessage = finder.castView(view, R.id.tvDataMessage, "field 'tvDataMessage'");
    view = finder.findRequiredView(source, R.id.rlFetchingData, "field 'rlFetchingData'");
    target.rlFetchingData = finder.castView(view, R.id.rlFetchingData, "field 'rlFetchingData'");
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
    // Descriptions that mention method 'onClick' mark the views that also lead into the fragment's
    // onClick. The listener is set on the view just found, after the field is assigned, so the
    // field and the listener refer to the same view instance.
    view = finder.findRequiredView(source, R.id.imgBtnFacebookShare, "field 'imgBtnFacebookShare' and method 'onClick'");
    target.imgBtnFacebookShare = finder.castView(view, R.id.imgBtnFacebookShare, "field 'imgBtnFacebookShare'");
    // Each clickable view gets its own listener instance that holds this binder and the target.
    // The fragment's onClick switches on view ids, and its @OnClick list names the same ids as the
    // views given listeners here. Setting a click listener also makes an Android view clickable,
    // which the fragment later switches off for some of these views.
    view.setOnClickListener(new NewStockDetailsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.imgBtntwitterShare, "field 'imgBtntwitterShare' and method 'onClick'");
    target.imgBtntwitterShare = finder.castView(view, R.id.imgBtntwitterShare, "field 'imgBtntwitterShare'");
    view.setOnClickListener(new NewStockDetailsTwitterShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.imgBtnInstaShare, "field 'imgBtnInstaShare' and method 'onClick'");
    target.imgBtnInstaShare = finder.castView(view, R.id.imgBtnInstaShare, "field 'imgBtnInstaShare'");
    view.setOnClickListener(new NewStockDetailsInstagramShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvNewstockView, "field 'tvNewstockView'");
    target.tvNewstockView = finder.castView(view, R.id.tvNewstockView, "field 'tvNewstockView'");
    view = finder.findRequiredView(source, R.id.tvShareonText, "field 'tvShareonText'");
    target.tvShareonText = finder.castView(view, R.id.tvShareonText, "field 'tvShareonText'");
    // The creator name and the creator image get different listener classes. The fragment's
    // onClick handles both ids in one case, which opens the creator's public profile for anyone
    // who is not the owner.
    view = finder.findRequiredView(source, R.id.tvNewstockCreatedBy, "field 'tvNewstockCreatedBy' and method 'onClick'");
    target.tvNewstockCreatedBy = finder.castView(view, R.id.tvNewstockCreatedBy, "field 'tvNewstockCreatedBy'");
    view.setOnClickListener(new NewStockDetailsCreatorNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvNewstockCreateTime, "field 'tvNewstockCreateTime'");
    target.tvNewstockCreateTime = finder.castView(view, R.id.tvNewstockCreateTime, "field 'tvNewstockCreateTime'");
    view = finder.findRequiredView(source, R.id.tvRights, "field 'tvRights'");
    target.tvRights = finder.castView(view, R.id.tvRights, "field 'tvRights'");
    view = finder.findRequiredView(source, R.id.ivNewStockLikeStatus, "field 'ivNewStockLikeStatus' and method 'onClick'");
    target.ivNewStockLikeStatus = finder.castView(view, R.id.ivNewStockLikeStatus, "field 'ivNewStockLikeStatus'");
    view.setOnClickListener(new NewStockDetailsLikeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvNewStockLikeStatus, "field 'tvNewStockLikeStatus'");
    target.tvNewStockLikeStatus = finder.castView(view, R.id.tvNewStockLikeStatus, "field 'tvNewStockLikeStatus'");
    // The tag view and the tags label both lead to the hash tag editor case in onClick. The
    // fragment keeps them non-clickable until it enters edit mode.
    view = finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView' and method 'onClick'");
    target.hashTagView = finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
    view.setOnClickListener(new NewStockDetailsHashTagViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvLocationCaptured, "field 'tvLocationCaptured'");
    target.tvLocationCaptured = finder.castView(view, R.id.tvLocationCaptured, "field 'tvLocationCaptured'");
    view = finder.findRequiredView(source, R.id.tvCameraType, "field 'tvCameraType'");
    target.tvCameraType = finder.castView(view, R.id.tvCameraType, "field 'tvCameraType'");
    view = finder.findRequiredView(source, R.id.tvNewStockTitle, "field 'tvNewStockTitle' and method 'onClick'");
    target.tvNewStockTitle = finder.castView(view, R.id.tvNewStockTitle, "field 'tvNewStockTitle'");
    // The title, description and their label views each get a listener here. Their taps only reach
    // the editors once the fragment makes them clickable again in enterEditMode.
    view.setOnClickListener(new NewStockDetailsTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llMedia, "field 'llMedia'");
    target.llMedia = finder.castView(view, R.id.llMedia, "field 'llMedia'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onClick'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view.setOnClickListener(new NewStockDetailsDescriptionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvHashTag, "field 'tvHashTag' and method 'onClick'");
    target.tvHashTag = finder.castView(view, R.id.tvHashTag, "field 'tvHashTag'");
    view.setOnClickListener(new NewStockDetailsHashTagClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnShareMore, "field 'btnShareMore' and method 'onClick'");
    target.btnShareMore = finder.castView(view, R.id.btnShareMore, "field 'btnShareMore'");
    view.setOnClickListener(new NewStockDetailsShareMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMediaResolution, "field 'tvMediaResolution'");
    target.tvMediaResolution = finder.castView(view, R.id.tvMediaResolution, "field 'tvMediaResolution'");
    view = finder.findRequiredView(source, R.id.tvFileSize, "field 'tvFileSize'");
    target.tvFileSize = finder.castView(view, R.id.tvFileSize, "field 'tvFileSize'");
    view = finder.findRequiredView(source, R.id.tvNewStockTitleText, "field 'tvNewStockTitleText' and method 'onClick'");
    target.tvNewStockTitleText = finder.castView(view, R.id.tvNewStockTitleText, "field 'tvNewStockTitleText'");
    view.setOnClickListener(new NewStockDetailsTitleTextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvDescriptionText, "field 'tvDescriptionText' and method 'onClick'");
    target.tvDescriptionText = finder.castView(view, R.id.tvDescriptionText, "field 'tvDescriptionText'");
    view.setOnClickListener(new NewStockDetailsDescriptionTextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvRightsText, "field 'tvRightsText'");
    target.tvRightsText = finder.castView(view, R.id.tvRightsText, "field 'tvRightsText'");
    view = finder.findRequiredView(source, R.id.tvLocationCapturedText, "field 'tvLocationCapturedText'");
    target.tvLocationCapturedText = finder.castView(view, R.id.tvLocationCapturedText, "field 'tvLocationCapturedText'");
    view = finder.findRequiredView(source, R.id.tvCameraTypeText, "field 'tvCameraTypeText'");
    target.tvCameraTypeText = finder.castView(view, R.id.tvCameraTypeText, "field 'tvCameraTypeText'");
    view = finder.findRequiredView(source, R.id.tvMediaResolutionText, "field 'tvMediaResolutionText'");
    target.tvMediaResolutionText = finder.castView(view, R.id.tvMediaResolutionText, "field 'tvMediaResolutionText'");
    view = finder.findRequiredView(source, R.id.tvFileSizeText, "field 'tvFileSizeText'");
    target.tvFileSizeText = finder.castView(view, R.id.tvFileSizeText, "field 'tvFileSizeText'");
    view = finder.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart' and method 'onClick'");
    target.tvAddToCart = finder.castView(view, R.id.tvAddToCart, "field 'tvAddToCart'");
    // The buy button's listener leads to the add-to-cart case, which checks blocking, login and
    // connectivity before opening license selection.
    view.setOnClickListener(new NewStockDetailsAddToCartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvReportAbuse, "field 'tvReportAbuse' and method 'onClick'");
    target.tvReportAbuse = finder.castView(view, R.id.tvReportAbuse, "field 'tvReportAbuse'");
    view.setOnClickListener(new NewStockDetailsReportAbuseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.flBottom, "field 'flBottom'");
    target.flBottom = finder.castView(view, R.id.flBottom, "field 'flBottom'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.llNewStockDelete, "field 'llNewStockDelete'");
    target.llNewStockDelete = finder.castView(view, R.id.llNewStockDelete, "field 'llNewStockDelete'");
    view = finder.findRequiredView(source, R.id.tvNewStockDelete, "field 'tvNewStockDelete' and method 'onClick'");
    target.tvNewStockDelete = finder.castView(view, R.id.tvNewStockDelete, "field 'tvNewStockDelete'");
    view.setOnClickListener(new NewStockDetailsDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivNewstockCreatedBy, "field 'ivNewstockCreatedBy' and method 'onClick'");
    target.ivNewstockCreatedBy = finder.castView(view, R.id.ivNewstockCreatedBy, "field 'ivNewstockCreatedBy'");
    view.setOnClickListener(new NewStockDetailsCreatorImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlImageBackGround, "field 'rlImageBackGround'");
    target.rlImageBackGround = finder.castView(view, R.id.rlImageBackGround, "field 'rlImageBackGround'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.llIndicatorContainer, "field 'llIndicatorContainer'");
    target.llIndicatorContainer = finder.castView(view, R.id.llIndicatorContainer, "field 'llIndicatorContainer'");
    view = finder.findRequiredView(source, R.id.tvMediaDateText, "field 'tvMediaDateText'");
    target.tvMediaDateText = finder.castView(view, R.id.tvMediaDateText, "field 'tvMediaDateText'");
    view = finder.findRequiredView(source, R.id.tvMediaDate, "field 'tvMediaDate'");
    target.tvMediaDate = finder.castView(view, R.id.tvMediaDate, "field 'tvMediaDate'");
  }

  /**
   * Clears each field that bind assigned, so the fragment holds no references to views once its
   * view hierarchy is gone. The click listeners stay attached to the views themselves. Any
   * fragment code that reads these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.tvDataMessage = null;
    target.rlFetchingData = null;
    target.mProgressBar = null;
    target.imgBtnFacebookShare = null;
    target.imgBtntwitterShare = null;
    target.imgBtnInstaShare = null;
    target.tvNewstockView = null;
    target.tvShareonText = null;
    target.tvNewstockCreatedBy = null;
    target.tvNewstockCreateTime = null;
    target.tvRights = null;
    target.ivNewStockLikeStatus = null;
    target.tvNewStockLikeStatus = null;
    target.hashTagView = null;
    target.tvLocationCaptured = null;
    target.tvCameraType = null;
    target.tvNewStockTitle = null;
    target.llMedia = null;
    target.tvDescription = null;
    target.tvHashTag = null;
    target.btnShareMore = null;
    target.tvMediaResolution = null;
    target.tvFileSize = null;
    target.tvNewStockTitleText = null;
    target.tvDescriptionText = null;
    target.tvRightsText = null;
    target.tvLocationCapturedText = null;
    target.tvCameraTypeText = null;
    target.tvMediaResolutionText = null;
    target.tvFileSizeText = null;
    target.tvAddToCart = null;
    target.tvReportAbuse = null;
    target.flBottom = null;
    target.nestedScrollView = null;
    target.llNewStockDelete = null;
    target.tvNewStockDelete = null;
    target.ivNewstockCreatedBy = null;
    target.rlImageBackGround = null;
    target.viewPager = null;
    target.llIndicatorContainer = null;
    target.tvMediaDateText = null;
    target.tvMediaDate = null;
  }
}
