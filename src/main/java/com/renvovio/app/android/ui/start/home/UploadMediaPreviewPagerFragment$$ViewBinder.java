/*
 * Wires the layout of one upload preview pager page to an UploadMediaPreviewPagerFragment: twenty
 * views go into its fields, and seven of them also get a click listener that calls the fragment's
 * onClick with the tapped view. unbind clears all twenty fields and leaves the listeners in place.
 * The fragment's onViewCreated reads these fields straight away, so bind has to have run before
 * it.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renvovio.app.android.R;

/**
 * Generic over T so that a subclass of the fragment can reuse it; only fields declared on
 * UploadMediaPreviewPagerFragment are touched.
 */
public class UploadMediaPreviewPagerFragment$$ViewBinder<T extends UploadMediaPreviewPagerFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    // castView turns the plain view into the ZoomableImageView that the field expects; a different
    // view class under this id makes the cast fail.
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
    target.tvMediaStartTime = finder.castView(view, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
    view = finder.findRequiredView(source, R.id.seekbarMedia, "field 'seekbarMedia'");
    // Only the field is set here; the fragment registers itself as the seek bar's change listener
    // in onViewCreated.
    target.seekbarMedia = finder.castView(view, R.id.seekbarMedia, "field 'seekbarMedia'");
    view = finder.findRequiredView(source, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
    target.tvMediaEndTime = finder.castView(view, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    // Debounced, so a second tap that arrives before the first has been handled does not toggle
    // play and pause twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivRewind, "field 'ivRewind' and method 'onClick'");
    target.ivRewind = finder.castView(view, R.id.ivRewind, "field 'ivRewind'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivForward, "field 'ivForward' and method 'onClick'");
    target.ivForward = finder.castView(view, R.id.ivForward, "field 'ivForward'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Taps on the whole media frame reach onClick too, where they show or hide the player
    // controller.
    view = finder.findRequiredView(source, R.id.flMediaView, "field 'flMediaView' and method 'onClick'");
    target.flMediaView = finder.castView(view, R.id.flMediaView, "field 'flMediaView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flImage, "field 'flImage'");
    target.flImage = finder.castView(view, R.id.flImage, "field 'flImage'");
    // The address and date labels are clickable, but onClick forwards them to the listener only
    // when the item allows that field to be edited.
    view = finder.findRequiredView(source, R.id.tvLocationAddress, "field 'tvLocationAddress' and method 'onClick'");
    target.tvLocationAddress = finder.castView(view, R.id.tvLocationAddress, "field 'tvLocationAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLocationAddMessage, "field 'tvLocationAddMessage'");
    target.tvLocationAddMessage = finder.castView(view, R.id.tvLocationAddMessage, "field 'tvLocationAddMessage'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlVideoMediaPlayerControl, "field 'rlVideoMediaPlayerControl'");
    target.rlVideoMediaPlayerControl = finder.castView(view, R.id.rlVideoMediaPlayerControl, "field 'rlVideoMediaPlayerControl'");
    view = finder.findRequiredView(source, R.id.llLocationDate, "field 'llLocationDate'");
    target.llLocationDate = finder.castView(view, R.id.llLocationDate, "field 'llLocationDate'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    // The post button shares the same onClick; the fragment's postEnabled flag later decides
    // whether the button is visible.
    view = finder.findRequiredView(source, R.id.btnPostMedia, "field 'btnPostMedia' and method 'onClick'");
    target.btnPostMedia = finder.castView(view, R.id.btnPostMedia, "field 'btnPostMedia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlProgress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rlProgress, "field 'rlProgress'");
    view = finder.findRequiredView(source, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
    target.rlVideoMediaPlayerSeek = finder.castView(view, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
    view = finder.findRequiredView(source, R.id.rlMediaController, "field 'rlMediaController'");
    target.rlMediaController = finder.castView(view, R.id.rlMediaController, "field 'rlMediaController'");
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
    target.flImage = null;
    target.tvLocationAddress = null;
    target.tvLocationAddMessage = null;
    target.tvDate = null;
    target.rlVideoMediaPlayerControl = null;
    target.llLocationDate = null;
    target.progressBar = null;
    target.btnPostMedia = null;
    target.rlProgress = null;
    target.rlVideoMediaPlayerSeek = null;
    target.rlMediaController = null;
  }
}
