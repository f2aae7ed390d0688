/*
 * Connects a MediaPagerFragment to its inflated layout through ButterKnife. bind finds each view
 * by id in the given source and stores it, cast, in the matching field of the target, and gives
 * fifteen of those views a click listener that passes the tapped view to target.onClick, where the
 * fragment tells the views apart by id. unbind sets the same thirty-seven fields back to null.
 * bind must run after the layout exists and before the fragment reads any of these fields, because
 * onViewCreated uses them straight away; after unbind, every one of them reads as null.
 */
package com.renvovio.app.android.ui.start.media;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class MediaPagerFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.media.MediaPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each anonymous listener captures target rather than
    // view, so reassigning view for the next lookup does not change where earlier listeners send
    // their clicks.
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap
    // reaches onClick only once. doClick just hands on the tapped view; the fragment chooses the
    // action by switching on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // A tap on videoView or on flMediaView (bound further down) reaches the same case in onClick.
    // That case hides the media controller when it is shown and shows it otherwise.
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener are only stored. The fragment sets their text, visibility or
    // alpha itself, for example the two time labels and the seek bar that frame the video playback
    // row.
    view = finder.findRequiredView(source, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
    target.tvMediaStartTime = finder.castView(view, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
    view = finder.findRequiredView(source, R.id.seekbarMedia, "field 'seekbarMedia'");
    target.seekbarMedia = finder.castView(view, R.id.seekbarMedia, "field 'seekbarMedia'");
    view = finder.findRequiredView(source, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
    target.tvMediaEndTime = finder.castView(view, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
    // The play, rewind and forward buttons go through onClick to the fragment's player handling.
    // The fragment also turns their clickability off while a video is loading, so these listeners
    // fire only once the controls have been enabled again.
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRewind, "field 'ivRewind' and method 'onClick'");
    target.ivRewind = finder.castView(view, R.id.ivRewind, "field 'ivRewind'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivForward, "field 'ivForward' and method 'onClick'");
    target.ivForward = finder.castView(view, R.id.ivForward, "field 'ivForward'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flMediaView, "field 'flMediaView' and method 'onClick'");
    target.flMediaView = finder.castView(view, R.id.flMediaView, "field 'flMediaView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'");
    target.ivBackgroundImage = finder.castView(view, R.id.ivBackgroundImage, "field 'ivBackgroundImage'");
    // The cart, delete and favourite taps reach cases that only report the position and media to
    // the fragment's MediaListener. The icons themselves are updated by other fragment methods.
    view = finder.findRequiredView(source, R.id.ivAddToCart, "field 'ivAddToCart' and method 'onClick'");
    target.ivAddToCart = finder.castView(view, R.id.ivAddToCart, "field 'ivAddToCart'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMediaDelete, "field 'ivMediaDelete' and method 'onClick'");
    target.ivMediaDelete = finder.castView(view, R.id.ivMediaDelete, "field 'ivMediaDelete'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMediaFav, "field 'ivMediaFav' and method 'onClick'");
    target.ivMediaFav = finder.castView(view, R.id.ivMediaFav, "field 'ivMediaFav'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // The sold, earned, waiting and block views from here onward are shown or hidden by
    // onViewCreated. It decides based on whether the user created the news stock, whether a
    // preview URL exists, and whether the media or news stock is blocked.
    view = finder.findRequiredView(source, R.id.llMediaBottoms, "field 'llMediaBottoms'");
    target.llMediaBottoms = finder.castView(view, R.id.llMediaBottoms, "field 'llMediaBottoms'");
    view = finder.findRequiredView(source, R.id.tvCopiesSoldText, "field 'tvCopiesSoldText'");
    target.tvCopiesSoldText = finder.castView(view, R.id.tvCopiesSoldText, "field 'tvCopiesSoldText'");
    view = finder.findRequiredView(source, R.id.tvCopiesSold, "field 'tvCopiesSold'");
    target.tvCopiesSold = finder.castView(view, R.id.tvCopiesSold, "field 'tvCopiesSold'");
    view = finder.findRequiredView(source, R.id.llLicenseSolved, "field 'llLicenseSolved'");
    target.llLicenseSolved = finder.castView(view, R.id.llLicenseSolved, "field 'llLicenseSolved'");
    view = finder.findRequiredView(source, R.id.tvAmountEarnedText, "field 'tvAmountEarnedText'");
    target.tvAmountEarnedText = finder.castView(view, R.id.tvAmountEarnedText, "field 'tvAmountEarnedText'");
    view = finder.findRequiredView(source, R.id.tvAmountEarned, "field 'tvAmountEarned'");
    target.tvAmountEarned = finder.castView(view, R.id.tvAmountEarned, "field 'tvAmountEarned'");
    view = finder.findRequiredView(source, R.id.llEarned, "field 'llEarned'");
    target.llEarned = finder.castView(view, R.id.llEarned, "field 'llEarned'");
    view = finder.findRequiredView(source, R.id.llNewStockSoldLayout, "field 'llNewStockSoldLayout'");
    target.llNewStockSoldLayout = finder.castView(view, R.id.llNewStockSoldLayout, "field 'llNewStockSoldLayout'");
    view = finder.findRequiredView(source, R.id.llWaitingMessage, "field 'llWaitingMessage'");
    target.llWaitingMessage = finder.castView(view, R.id.llWaitingMessage, "field 'llWaitingMessage'");
    view = finder.findRequiredView(source, R.id.tvWaitingMessage, "field 'tvWaitingMessage'");
    target.tvWaitingMessage = finder.castView(view, R.id.tvWaitingMessage, "field 'tvWaitingMessage'");
    // A tap here reaches the tvRefreshButton case in onClick. That case passes the position and
    // media to the listener's onMediaDeselected, and only does so when media is set.
    view = finder.findRequiredView(source, R.id.tvRefreshButton, "field 'tvRefreshButton' and method 'onClick'");
    target.tvRefreshButton = finder.castView(view, R.id.tvRefreshButton, "field 'tvRefreshButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.waiting_progress_bar, "field 'waiting_progress_bar'");
    target.waiting_progress_bar = finder.castView(view, R.id.waiting_progress_bar, "field 'waiting_progress_bar'");
    // In onClick the ivAddMedia case has no break. So after onItemSelected, a tap here also runs
    // the branch written for btnBlockMediaView, which opens the full-screen image or video.
    view = finder.findRequiredView(source, R.id.ivAddMedia, "field 'ivAddMedia' and method 'onClick'");
    target.ivAddMedia = finder.castView(view, R.id.ivAddMedia, "field 'ivAddMedia'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cardview_media, "field 'cardview_media'");
    target.cardview_media = finder.castView(view, R.id.cardview_media, "field 'cardview_media'");
    view = finder.findRequiredView(source, R.id.llBlockMedia, "field 'llBlockMedia'");
    target.llBlockMedia = finder.castView(view, R.id.llBlockMedia, "field 'llBlockMedia'");
    view = finder.findRequiredView(source, R.id.btnBlockMediaView, "field 'btnBlockMediaView' and method 'onClick'");
    target.btnBlockMediaView = finder.castView(view, R.id.btnBlockMediaView, "field 'btnBlockMediaView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMediaBlockReason, "field 'tvMediaBlockReason'");
    target.tvMediaBlockReason = finder.castView(view, R.id.tvMediaBlockReason, "field 'tvMediaBlockReason'");
    view = finder.findRequiredView(source, R.id.llNewsstockBlock, "field 'llNewsstockBlock'");
    target.llNewsstockBlock = finder.castView(view, R.id.llNewsstockBlock, "field 'llNewsstockBlock'");
    view = finder.findRequiredView(source, R.id.llMediaButtons, "field 'llMediaButtons'");
    target.llMediaButtons = finder.castView(view, R.id.llMediaButtons, "field 'llMediaButtons'");
    // A tap on the reason link goes to onClick, which only forwards the position to the listener's
    // onItemDeselected.
    view = finder.findRequiredView(source, R.id.tvTapToSeeReason, "field 'tvTapToSeeReason' and method 'onClick'");
    target.tvTapToSeeReason = finder.castView(view, R.id.tvTapToSeeReason, "field 'tvTapToSeeReason'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlProgress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rlProgress, "field 'rlProgress'");
    view = finder.findRequiredView(source, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
    target.rlVideoMediaPlayerSeek = finder.castView(view, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
    view = finder.findRequiredView(source, R.id.rlMediaController, "field 'rlMediaController'");
    target.rlMediaController = finder.castView(view, R.id.rlMediaController, "field 'rlMediaController'");
    // Setting a click listener also makes the overlay clickable, so it takes taps that would
    // otherwise reach the media under it. onClick has no case for this id, so those taps do
    // nothing more. The fragment disables the overlay itself, but a disabled clickable view still
    // takes touches.
    view = finder.findRequiredView(source, R.id.llViolentView, "field 'llViolentView' and method 'onClick'");
    target.llViolentView = finder.castView(view, R.id.llViolentView, "field 'llViolentView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // btnProceedViolent gets a listener but no field, so its description names only the method,
    // and unbind has nothing to clear for it. The fragment enables buttons inside the overlay
    // while disabling the rest, which keeps this button tappable.
    view = finder.findRequiredView(source, R.id.btnProceedViolent, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.videoView = null;
    target.tvMediaStartTime = null;
    target.seekbarMedia = null;
    target.tvMediaEndTime = null;
    target.ivPlay = null;
    target.ivRewind = null;
    target.ivForward = null;
    target.flMediaView = null;
    target.ivBackgroundImage = null;
    target.ivAddToCart = null;
    target.ivMediaDelete = null;
    target.ivMediaFav = null;
    target.llMediaBottoms = null;
    target.tvCopiesSoldText = null;
    target.tvCopiesSold = null;
    target.llLicenseSolved = null;
    target.tvAmountEarnedText = null;
    target.tvAmountEarned = null;
    target.llEarned = null;
    target.llNewStockSoldLayout = null;
    target.llWaitingMessage = null;
    target.tvWaitingMessage = null;
    target.tvRefreshButton = null;
    target.waiting_progress_bar = null;
    target.ivAddMedia = null;
    target.cardview_media = null;
    target.llBlockMedia = null;
    target.btnBlockMediaView = null;
    target.tvMediaBlockReason = null;
    target.llNewsstockBlock = null;
    target.llMediaButtons = null;
    target.tvTapToSeeReason = null;
    target.rlProgress = null;
    target.rlVideoMediaPlayerSeek = null;
    target.rlMediaController = null;
    target.llViolentView = null;
  }
}
