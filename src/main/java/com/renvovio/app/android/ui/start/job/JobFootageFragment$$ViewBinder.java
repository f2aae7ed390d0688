/*
 * Binds the footage fragment's thirteen view fields to their layout views, and connects the pause
 * and delete views to its onClick handler. Binding happens in bind, and unbind clears every field
 * that bind set.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import com.renvovio.app.android.R;

public class JobFootageFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.job.JobFootageFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails when the id is missing from the
   * layout. The quoted text names the field in that failure message. castView then converts the
   * view to the field's declared type, so the layout type must match the field type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.waiting_layout, "field 'mWaitingLayout'");
    target.mWaitingLayout = finder.castView(view, R.id.waiting_layout, "field 'mWaitingLayout'");
    view = finder.findRequiredView(source, R.id.waiting_message, "field 'mWaitingText'");
    target.mWaitingText = finder.castView(view, R.id.waiting_message, "field 'mWaitingText'");
    view = finder.findRequiredView(source, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    target.mWaitingProgressBar = finder.castView(view, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    view = finder.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton'");
    target.mRefreshButton = finder.castView(view, R.id.refresh_button, "field 'mRefreshButton'");
    view = finder.findRequiredView(source, R.id.footage_status, "field 'mFootageStatus'");
    target.mFootageStatus = finder.castView(view, R.id.footage_status, "field 'mFootageStatus'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView'");
    target.mPhotoImageView = finder.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'");
    view = finder.findRequiredView(source, R.id.copies_sold, "field 'mCopiesSold'");
    target.mCopiesSold = finder.castView(view, R.id.copies_sold, "field 'mCopiesSold'");
    view = finder.findRequiredView(source, R.id.media_view, "field 'mMediaLayout'");
    target.mMediaLayout = finder.castView(view, R.id.media_view, "field 'mMediaLayout'");
    // The pause view is bound both as a field and as a click source. Its DebouncingOnClickListener
    // drops repeated taps that arrive too close together, so a fast double tap reaches
    // target.onClick only once.
    view = finder.findRequiredView(source, R.id.btn_pause, "field 'mPauseVideo' and method 'onClick'");
    target.mPauseVideo = finder.castView(view, R.id.btn_pause, "field 'mPauseVideo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.text_time, "field 'mVideoTime'");
    target.mVideoTime = finder.castView(view, R.id.text_time, "field 'mVideoTime'");
    view = finder.findRequiredView(source, R.id.frame_video_view, "field 'mFrameVideoView'");
    target.mFrameVideoView = finder.castView(view, R.id.frame_video_view, "field 'mFrameVideoView'");
    // The delete icon is routed to the same onClick as the pause view, and the fragment tells the
    // two apart by view id.
    view = finder.findRequiredView(source, R.id.delete_media, "field 'mDeleteMedia' and method 'onClick'");
    target.mDeleteMedia = finder.castView(view, R.id.delete_media, "field 'mDeleteMedia'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Every field set in bind is set back to null here, so the fragment keeps no views after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mWaitingLayout = null;
    target.mWaitingText = null;
    target.mWaitingProgressBar = null;
    target.mRefreshButton = null;
    target.mFootageStatus = null;
    target.mVideoView = null;
    target.mPhotoImageView = null;
    target.mCopiesSold = null;
    target.mMediaLayout = null;
    target.mPauseVideo = null;
    target.mVideoTime = null;
    target.mFrameVideoView = null;
    target.mDeleteMedia = null;
  }
}
