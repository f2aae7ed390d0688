/*
 * Connects AddInfoFragment's view fields and its single click handler to the inflated layout. bind
 * looks up each id in source through the Finder, casts the view to the field's type and stores it
 * on target. For the ids listed with onClick it also installs a listener that forwards to
 * target.onClick, which then picks the action by view id. unbind clears the same fields
 * afterwards. The id-to-field pairs here must match the @Bind and @OnClick annotations in the
 * fragment, because an id changed on only one side fails when binding runs.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Typed on T so the binder also serves subclasses of AddInfoFragment; the fields it writes are
 * package-private there, which is why it sits in the same package.
 */
public class AddInfoFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.auction.AddInfoFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order, and findRequiredView throws as soon as an id is absent from
   * source. A layout missing any one of these views therefore stops binding at that point and
   * leaves the later fields unset. The quoted strings only feed those error messages.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first resolves the view, then castView checks it against the declared
    // field type, so a layout that puts a different view class under this id fails here rather
    // than at first use.
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
    view = finder.findRequiredView(source, R.id.scrollViewMain, "field 'mainScrollView'");
    target.mainScrollView =
        finder.castView(view, R.id.scrollViewMain, "field 'mainScrollView'");
    view = finder.findRequiredView(source, R.id.flBottom, "field 'postLayout'");
    target.postLayout = finder.castView(view, R.id.flBottom, "field 'postLayout'");
    view = finder.findRequiredView(source, R.id.tvNewstockTitle, "field 'tvNewstockTitle'");
    target.tvNewstockTitle = finder.castView(view, R.id.tvNewstockTitle, "field 'tvNewstockTitle'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.tvDescription, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView'");
    target.hashTagView = finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
    view =
        finder.findRequiredView(source, R.id.llMarketplaceOptional, "field 'mMarketplaceOptionalLL'");
    target.mMarketplaceOptionalLL =
        finder.castView(view, R.id.llMarketplaceOptional, "field 'mMarketplaceOptionalLL'");
    // Six views are both stored and clickable: the two share buttons here, the price row, the post
    // button, the Instagram button and the description row; one lookup serves both roles.
    view = finder.findRequiredView(source, R.id.btnFacebookShare,
        "field 'mBtnFacebook' and method 'onClick'");
    target.mBtnFacebook = finder.castView(view, R.id.btnFacebookShare, "field 'mBtnFacebook'");
    // Every listener calls the same target method, and the action that runs is chosen by the view
    // id inside AddInfoFragment.onClick, so a new clickable id also needs a case there.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnTwitterShare,
        "field 'mBtnTwitter' and method 'onClick'");
    target.mBtnTwitter = finder.castView(view, R.id.btnTwitterShare, "field 'mBtnTwitter'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    // The terms checkbox is bound without a listener; the fragment only reads its checked state
    // when the post button is validated.
    view = finder.findRequiredView(source, R.id.chTtermsConditions, "field 'mTermsCoditions'");
    target.mTermsCoditions =
        finder.castView(view, R.id.chTtermsConditions, "field 'mTermsCoditions'");
    view = finder.findRequiredView(source, R.id.tvMediaTitle, "field 'mTitleImageText'");
    target.mTitleImageText = finder.castView(view, R.id.tvMediaTitle, "field 'mTitleImageText'");
    view =
        finder.findRequiredView(source, R.id.tvDescriptionLable, "field 'mDescImageText'");
    target.mDescImageText = finder.castView(view, R.id.tvDescriptionLable, "field 'mDescImageText'");
    view = finder.findRequiredView(source, R.id.tvHashTagTitle, "field 'mHashTagtext'");
    target.mHashTagtext = finder.castView(view, R.id.tvHashTagTitle, "field 'mHashTagtext'");
    view = finder.findRequiredView(source, R.id.tvVipPriceLabel, "field 'mVIPPriceLable'");
    target.mVIPPriceLable = finder.castView(view, R.id.tvVipPriceLabel, "field 'mVIPPriceLable'");
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.llExclusivePrice, "field 'mNonExcPriceLayout'");
    target.mNonExcPriceLayout =
        finder.castView(view, R.id.llExclusivePrice, "field 'mNonExcPriceLayout'");
    view = finder.findRequiredView(source, R.id.tvVipPriceText, "field 'mVIPPriceTextView'");
    target.mVIPPriceTextView =
        finder.castView(view, R.id.tvVipPriceText, "field 'mVIPPriceTextView'");
    view =
        finder.findRequiredView(source, R.id.llVipPriceView, "field 'mVipPriceView' and method 'onClick'");
    target.mVipPriceView = finder.castView(view, R.id.llVipPriceView, "field 'mVipPriceView'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTerms, "field 'mTermsText'");
    target.mTermsText = finder.castView(view, R.id.tvTerms, "field 'mTermsText'");
    view = finder.findRequiredView(source, R.id.btnPost, "field 'mpostButton' and method 'onClick'");
    target.mpostButton = finder.castView(view, R.id.btnPost, "field 'mpostButton'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMedia, "field 'llMedia'");
    target.llMedia = finder.castView(view, R.id.llMedia, "field 'llMedia'");
    view = finder.findRequiredView(source, R.id.btnInstagramShare,
        "field 'btnInstagramShare' and method 'onClick'");
    target.btnInstagramShare = finder.castView(view, R.id.btnInstagramShare, "field 'btnInstagramShare'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llNewStockCategory, "field 'llNewStockCategory'");
    target.llNewStockCategory =
        finder.castView(view, R.id.llNewStockCategory, "field 'llNewStockCategory'");
    view = finder.findRequiredView(source, R.id.llDescription, "field 'description_view' and method 'onClick'");
    target.description_view = finder.castView(view, R.id.llDescription, "field 'description_view'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSocialShare, "field 'share_social'");
    target.share_social = finder.castView(view, R.id.llSocialShare, "field 'share_social'");
    view = finder.findRequiredView(source, R.id.tvNewStockCategory, "field 'tvNewStockCategory'");
    target.tvNewStockCategory =
        finder.castView(view, R.id.tvNewStockCategory, "field 'tvNewStockCategory'");
    view = finder.findRequiredView(source, R.id.llRetry, "field 'llRetry'");
    target.llRetry = finder.castView(view, R.id.llRetry, "field 'llRetry'");
    // The pager gets no listener here; the fragment attaches its adapter and page-change listener
    // itself after binding.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator_container, "field 'mIndicatorLayout'");
    target.mIndicatorLayout =
        finder.castView(view, R.id.indicator_container, "field 'mIndicatorLayout'");
    // These three ids are click-only: the media title row, the hashtag chip area and the retry
    // text have no field, so the local view is used just to attach the listener and nothing refers
    // to them after bind.
    view = finder.findRequiredView(source, R.id.llMediaTitle, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChipView, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRetry, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the fragment drops its references to the old view
   * tree. The three click-only views have no field to clear, and listeners already set on views
   * stay attached.
   */
  @Override public void unbind(T target) {
    target.rlMain = null;
    target.mainScrollView = null;
    target.postLayout = null;
    target.tvNewstockTitle = null;
    target.mDescriptionTextView = null;
    target.hashTagView = null;
    target.mMarketplaceOptionalLL = null;
    target.mBtnFacebook = null;
    target.mBtnTwitter = null;
    target.mTermsCoditions = null;
    target.mTitleImageText = null;
    target.mDescImageText = null;
    target.mHashTagtext = null;
    target.mVIPPriceLable = null;
    target.mProgressBar = null;
    target.mNonExcPriceLayout = null;
    target.mVIPPriceTextView = null;
    target.mVipPriceView = null;
    target.mTermsText = null;
    target.mpostButton = null;
    target.llMedia = null;
    target.btnInstagramShare = null;
    target.llNewStockCategory = null;
    target.description_view = null;
    target.share_social = null;
    target.tvNewStockCategory = null;
    target.llRetry = null;
    target.viewPager = null;
    target.mIndicatorLayout = null;
  }
}
