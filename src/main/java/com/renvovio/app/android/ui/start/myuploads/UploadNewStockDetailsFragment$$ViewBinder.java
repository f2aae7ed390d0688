/*
 * Connects UploadNewStockDetailsFragment's view fields to the views of its inflated layout and
 * puts click listeners on some of them. bind looks up every view by id in source through the
 * Finder, casts it to the field's class, and writes it straight into the target fragment; 16 of
 * the 48 views also get a listener object built from this binder and the target. unbind sets the
 * same 48 fields back to null. bind must run before the fragment reads any of these fields, and
 * after unbind they all read as null until bind runs again.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.CustomViewPager;
import com.renvovio.app.android.utils.hashtag.HashTagView;

/**
 * T may be the fragment or a subclass of it; the fields written below are assigned from this
 * package, so none of them can be private.
 */
public class UploadNewStockDetailsFragment$$ViewBinder<T extends UploadNewStockDetailsFragment> implements ViewBinder<T> {
    /**
     * source is the root the Finder searches, a view or an activity depending on the Finder kind.
     * Views are bound one at a time in this order, so if one lookup throws, the fields set before
     * it stay set and the later ones keep their old values.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Holds each view that needs both a field and a listener, so the listener goes onto the
        // same object that is stored in the field; it is overwritten at each such view.
        View view;
        // findRequiredView throws when no view has the id, and castView throws when the view is
        // not of the stated class; the quoted description only feeds those error messages, and
        // text naming method 'onClick' marks a view that also gets a listener.
        target.tvDataMessage = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'"), R.id.tvDataMessage, "field 'tvDataMessage'");

        target.rlFetchingData = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlFetchingData, "field 'rlFetchingData'"), R.id.rlFetchingData, "field 'rlFetchingData'");
        // Field and id names differ here: mProgressBar comes from R.id.process_bar, and the error
        // message names the field.
        target.mProgressBar = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'"), R.id.process_bar, "field 'mProgressBar'");
        view = (View)finder.findRequiredView(source, R.id.imgBtnFacebookShare, "field 'imgBtnFacebookShare' and method 'onClick'");
        target.imgBtnFacebookShare = (ImageButton)finder.castView(view, R.id.imgBtnFacebookShare, "field 'imgBtnFacebookShare'");
        // Each listener class gets this binder and the target, and is named after the view it is
        // set on.
        view.setOnClickListener(new UploadDetailsFacebookShareClickListener(this, target));

        // Same field-plus-listener pattern as the Facebook button, repeated for the Twitter and
        // Instagram buttons.
        view = (View)finder.findRequiredView(source, R.id.imgBtntwitterShare, "field 'imgBtntwitterShare' and method 'onClick'");
        target.imgBtntwitterShare = (ImageButton)finder.castView(view, R.id.imgBtntwitterShare, "field 'imgBtntwitterShare'");
        view.setOnClickListener(new UploadDetailsTwitterShareClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.imgBtnInstaShare, "field 'imgBtnInstaShare' and method 'onClick'");
        target.imgBtnInstaShare = (ImageButton)finder.castView(view, R.id.imgBtnInstaShare, "field 'imgBtnInstaShare'");
        view.setOnClickListener(new UploadDetailsInstagramShareClickListener(this, target));
        // tvNewstockView and tvShareonText are only bound; no listener is set on them.
        target.tvNewstockView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNewstockView, "field 'tvNewstockView'"), R.id.tvNewstockView, "field 'tvNewstockView'");

        target.tvShareonText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShareonText, "field 'tvShareonText'"), R.id.tvShareonText, "field 'tvShareonText'");
        // tvNewstockCreatedBy here and ivNewstockCreatedBy further down each get their own
        // listener class, so a change to creator clicks touches both.
        view = (View)finder.findRequiredView(source, R.id.tvNewstockCreatedBy, "field 'tvNewstockCreatedBy' and method 'onClick'");
        target.tvNewstockCreatedBy = (TextView)finder.castView(view, R.id.tvNewstockCreatedBy, "field 'tvNewstockCreatedBy'");
        view.setOnClickListener(new UploadDetailsCreatorNameClickListener(this, target));

        target.tvNewstockCreateTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNewstockCreateTime, "field 'tvNewstockCreateTime'"), R.id.tvNewstockCreateTime, "field 'tvNewstockCreateTime'");

        target.tvRights = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvRights, "field 'tvRights'"), R.id.tvRights, "field 'tvRights'");
        // The like icon is clickable, while its text field tvNewStockLikeStatus below is only
        // bound.
        view = (View)finder.findRequiredView(source, R.id.ivNewStockLikeStatus, "field 'ivNewStockLikeStatus' and method 'onClick'");
        target.ivNewStockLikeStatus = (ImageView)finder.castView(view, R.id.ivNewStockLikeStatus, "field 'ivNewStockLikeStatus'");
        view.setOnClickListener(new UploadDetailsLikeClickListener(this, target));

        target.tvNewStockLikeStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNewStockLikeStatus, "field 'tvNewStockLikeStatus'"), R.id.tvNewStockLikeStatus, "field 'tvNewStockLikeStatus'");
        // The listener is set on the HashTagView itself; tvHashTag further down gets a separate
        // one.
        view = (View)finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView' and method 'onClick'");
        target.hashTagView = (HashTagView)finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
        view.setOnClickListener(new UploadDetailsHashTagViewClickListener(this, target));

        target.tvLocationCaptured = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvLocationCaptured, "field 'tvLocationCaptured'"), R.id.tvLocationCaptured, "field 'tvLocationCaptured'");

        target.tvCameraType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvCameraType, "field 'tvCameraType'"), R.id.tvCameraType, "field 'tvCameraType'");
        // Title and description each have two clickable views, tvNewStockTitle here and
        // tvNewStockTitleText further down, and likewise tvDescription and tvDescriptionText, each
        // with its own listener.
        view = (View)finder.findRequiredView(source, R.id.tvNewStockTitle, "field 'tvNewStockTitle' and method 'onClick'");
        target.tvNewStockTitle = (TextView)finder.castView(view, R.id.tvNewStockTitle, "field 'tvNewStockTitle'");
        view.setOnClickListener(new UploadDetailsTitleClickListener(this, target));

        // llMedia is bound as a LinearLayout with no listener.
        target.llMedia = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llMedia, "field 'llMedia'"), R.id.llMedia, "field 'llMedia'");
        view = (View)finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onClick'");
        target.tvDescription = (TextView)finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        view.setOnClickListener(new UploadDetailsDescriptionClickListener(this, target));

        view = (View)finder.findRequiredView(source, R.id.tvHashTag, "field 'tvHashTag' and method 'onClick'");
        target.tvHashTag = (TextView)finder.castView(view, R.id.tvHashTag, "field 'tvHashTag'");
        view.setOnClickListener(new UploadDetailsHashTagLabelClickListener(this, target));

        // btnShareMore is a Button, while the three share buttons above are ImageButtons; each has
        // its own listener.
        view = (View)finder.findRequiredView(source, R.id.btnShareMore, "field 'btnShareMore' and method 'onClick'");
        target.btnShareMore = (Button)finder.castView(view, R.id.btnShareMore, "field 'btnShareMore'");
        view.setOnClickListener(new UploadDetailsShareMoreClickListener(this, target));

        // tvMediaResolution and tvFileSize, like the matching ...Text fields below, are only
        // bound.
        target.tvMediaResolution = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMediaResolution, "field 'tvMediaResolution'"), R.id.tvMediaResolution, "field 'tvMediaResolution'");
        target.tvFileSize = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvFileSize, "field 'tvFileSize'"), R.id.tvFileSize, "field 'tvFileSize'");
        view = (View)finder.findRequiredView(source, R.id.tvNewStockTitleText, "field 'tvNewStockTitleText' and method 'onClick'");
        target.tvNewStockTitleText = (TextView)finder.castView(view, R.id.tvNewStockTitleText, "field 'tvNewStockTitleText'");
        view.setOnClickListener(new UploadDetailsTitleLabelClickListener(this, target));

        view = (View)finder.findRequiredView(source, R.id.tvDescriptionText, "field 'tvDescriptionText' and method 'onClick'");
        target.tvDescriptionText = (TextView)finder.castView(view, R.id.tvDescriptionText, "field 'tvDescriptionText'");
        view.setOnClickListener(new UploadDetailsDescriptionLabelClickListener(this, target));

        target.tvRightsText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvRightsText, "field 'tvRightsText'"), R.id.tvRightsText, "field 'tvRightsText'");
        target.tvLocationCapturedText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvLocationCapturedText, "field 'tvLocationCapturedText'"), R.id.tvLocationCapturedText, "field 'tvLocationCapturedText'");
        target.tvCameraTypeText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvCameraTypeText, "field 'tvCameraTypeText'"), R.id.tvCameraTypeText, "field 'tvCameraTypeText'");
        target.tvMediaResolutionText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMediaResolutionText, "field 'tvMediaResolutionText'"), R.id.tvMediaResolutionText, "field 'tvMediaResolutionText'");
        target.tvFileSizeText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvFileSizeText, "field 'tvFileSizeText'"), R.id.tvFileSizeText, "field 'tvFileSizeText'");
        // The cast follows the layout type, not the name prefix: the view with id tvAddToCart must
        // be a Button, or castView throws.
        view = (View)finder.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart' and method 'onClick'");
        target.tvAddToCart = (Button)finder.castView(view, R.id.tvAddToCart, "field 'tvAddToCart'");
        view.setOnClickListener(new UploadDetailsAddToCartClickListener(this, target));

        view = (View)finder.findRequiredView(source, R.id.tvReportAbuse, "field 'tvReportAbuse' and method 'onClick'");
        target.tvReportAbuse = (TextView)finder.castView(view, R.id.tvReportAbuse, "field 'tvReportAbuse'");
        view.setOnClickListener(new UploadDetailsReportAbuseClickListener(this, target));

        // flBottom must be a LinearLayout in the layout for this cast to succeed.
        target.flBottom = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.flBottom, "field 'flBottom'"), R.id.flBottom, "field 'flBottom'");
        target.nestedScrollView = (NestedScrollView)finder.castView((View)finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'");
        target.llNewStockDelete = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llNewStockDelete, "field 'llNewStockDelete'"), R.id.llNewStockDelete, "field 'llNewStockDelete'");
        // Only tvNewStockDelete is clickable; llNewStockDelete above is only bound.
        view = (View)finder.findRequiredView(source, R.id.tvNewStockDelete, "field 'tvNewStockDelete' and method 'onClick'");
        target.tvNewStockDelete = (TextView)finder.castView(view, R.id.tvNewStockDelete, "field 'tvNewStockDelete'");
        view.setOnClickListener(new UploadDetailsDeleteClickListener(this, target));

        // This listener is separate from the one on tvNewstockCreatedBy, even though both views
        // are bound from the same fragment.
        view = (View)finder.findRequiredView(source, R.id.ivNewstockCreatedBy, "field 'ivNewstockCreatedBy' and method 'onClick'");
        target.ivNewstockCreatedBy = (ImageView)finder.castView(view, R.id.ivNewstockCreatedBy, "field 'ivNewstockCreatedBy'");
        view.setOnClickListener(new UploadDetailsCreatorImageClickListener(this, target));

        target.rlImageBackGround = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlImageBackGround, "field 'rlImageBackGround'"), R.id.rlImageBackGround, "field 'rlImageBackGround'");
        // viewPager needs the CustomViewPager class, while viewPagerAddMedia below only needs to
        // be a ViewPager.
        target.viewPager = (CustomViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.llIndicatorContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llIndicatorContainer, "field 'llIndicatorContainer'"), R.id.llIndicatorContainer, "field 'llIndicatorContainer'");
        target.tvMediaDateText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMediaDateText, "field 'tvMediaDateText'"), R.id.tvMediaDateText, "field 'tvMediaDateText'");
        target.tvMediaDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMediaDate, "field 'tvMediaDate'"), R.id.tvMediaDate, "field 'tvMediaDate'");
        // UploadNewstockDetailActivity.onBackPressed reads this pager's visibility and swaps it
        // with nestedScrollView, so both must be bound before back is handled.
        target.viewPagerAddMedia = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPagerAddMedia, "field 'viewPagerAddMedia'"), R.id.viewPagerAddMedia, "field 'viewPagerAddMedia'");

        // The block reason and block date fields are plain bindings with no listener.
        target.tvBlockReasonText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvBlockReasonText, "field 'tvBlockReasonText'"), R.id.tvBlockReasonText, "field 'tvBlockReasonText'");
        target.tvBlockReason = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvBlockReason, "field 'tvBlockReason'"), R.id.tvBlockReason, "field 'tvBlockReason'");
        target.tvBlockDateText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvBlockDateText, "field 'tvBlockDateText'"), R.id.tvBlockDateText, "field 'tvBlockDateText'");
        target.tvBlockDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvBlockDate, "field 'tvBlockDate'"), R.id.tvBlockDate, "field 'tvBlockDate'");
        // rlMain is the last required lookup, so it is only set once every earlier view was found
        // and cast.
        target.rlMain = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'"), R.id.rlMain, "field 'rlMain'");
    }

    /**
     * Nulls exactly the 48 fields bind sets, in the same order; a field added to bind needs a
     * matching line here. The listeners set in bind are not removed from the views, and any later
     * read of these fields on the fragment gets null.
     */
    @Override
    public void unbind(T target) {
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
        target.viewPagerAddMedia = null;
        target.tvBlockReasonText = null;
        target.tvBlockReason = null;
        target.tvBlockDateText = null;
        target.tvBlockDate = null;
        target.rlMain = null;
    }
}
