/*
 * Wires the views of a CameraFragment's layout into its fields and forwards their taps to the
 * fragment's single onClick method. bind looks up each view by its R.id in the given source, casts
 * it to the field's type and stores it on the target. Fourteen of the views also get a debounced
 * click listener that calls target.onClick with the tapped view. unbind later clears the same
 * twenty-one fields so the fragment stops holding those views. bind must run after the fragment's
 * layout exists, and every id must be present in it, or binding fails.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

/**
 * Typed on the fragment class or a subclass, and it writes the target's fields directly, so those
 * fields must be visible to this package rather than private.
 */
public class CameraFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.home.CameraFragment> implements ViewBinder<T> {
  /**
   * source is whatever the finder searches for the ids. The single local view is reused for each
   * lookup, so each setOnClickListener applies to the view found on the line before it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception quoting this description when the id is absent, so a
    // layout missing any of these ids stops binding at that point instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.texture, "field 'mTextureView'");
    // castView converts the found View to the field's declared type, reporting the same
    // description if the view is of another class.
    target.mTextureView = finder.castView(view, R.id.texture, "field 'mTextureView'");
    view = finder.findRequiredView(source, R.id.record_video, "field 'btnRecordVideo' and method 'onClick'");
    target.btnRecordVideo = finder.castView(view, R.id.record_video, "field 'btnRecordVideo'");
    // DebouncingOnClickListener passes a tap on to doClick but drops further taps that arrive
    // before it re-enables itself on the next main-thread pass, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener here calls the same target.onClick with the tapped view, and the
          // fragment tells the sources apart by the view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.capture, "field 'btnCapture' and method 'onClick'");
    target.btnCapture = finder.castView(view, R.id.capture, "field 'btnCapture'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toggle_camera, "field 'btnToggleCamera' and method 'onClick'");
    target.btnToggleCamera = finder.castView(view, R.id.toggle_camera, "field 'btnToggleCamera'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.camera_mode, "field 'mCameraModeTextView' and method 'onClick'");
    target.mCameraModeTextView = finder.castView(view, R.id.camera_mode, "field 'mCameraModeTextView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.video_mode, "field 'mVideoModeTextView' and method 'onClick'");
    target.mVideoModeTextView = finder.castView(view, R.id.video_mode, "field 'mVideoModeTextView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flash_button, "field 'mFlashImageButton' and method 'onClick'");
    target.mFlashImageButton = finder.castView(view, R.id.flash_button, "field 'mFlashImageButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The timer text, the permission message and the no-permission panel are bound as fields only,
    // with no listener, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.time_count_textview, "field 'mVideoTime'");
    target.mVideoTime = finder.castView(view, R.id.time_count_textview, "field 'mVideoTime'");
    view = finder.findRequiredView(source, R.id.tvCameraPermissionNotAvailable, "field 'tvCameraPermissionNotAvailable'");
    target.tvCameraPermissionNotAvailable = finder.castView(view, R.id.tvCameraPermissionNotAvailable, "field 'tvCameraPermissionNotAvailable'");
    view = finder.findRequiredView(source, R.id.llNoPermission, "field 'llNoPermission'");
    target.llNoPermission = finder.castView(view, R.id.llNoPermission, "field 'llNoPermission'");
    view = finder.findRequiredView(source, R.id.btnPermission, "field 'btnPermission' and method 'onClick'");
    target.btnPermission = finder.castView(view, R.id.btnPermission, "field 'btnPermission'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTasks, "field 'tvTasks' and method 'onClick'");
    target.tvTasks = finder.castView(view, R.id.tvTasks, "field 'tvTasks'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvUpload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = finder.castView(view, R.id.tvUpload, "field 'tvUpload'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvFeed, "field 'tvFeed' and method 'onClick'");
    target.tvFeed = finder.castView(view, R.id.tvFeed, "field 'tvFeed'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvMe, "field 'tvMe' and method 'onClick'");
    target.tvMe = finder.castView(view, R.id.tvMe, "field 'tvMe'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewBackGroundCamera, "field 'viewBackGroundCamera'");
    // This field is typed as plain View, so the found view is stored as is, with no cast.
    target.viewBackGroundCamera = view;
    view = finder.findRequiredView(source, R.id.viewBackGroundVideo, "field 'viewBackGroundVideo'");
    target.viewBackGroundVideo = view;
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
    // The thumbnail frame and the two image views below are each routed to onClick, where the
    // fragment handles all three ids the same way.
    view = finder.findRequiredView(source, R.id.flCapturedImages, "field 'flCapturedImages' and method 'onClick'");
    target.flCapturedImages = finder.castView(view, R.id.flCapturedImages, "field 'flCapturedImages'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivImageNext, "field 'ivImageNext' and method 'onClick'");
    target.ivImageNext = finder.castView(view, R.id.ivImageNext, "field 'ivImageNext'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the twenty-one fields that bind set, so the fragment no longer references those
   * views. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTextureView = null;
    target.btnRecordVideo = null;
    target.btnCapture = null;
    target.btnToggleCamera = null;
    target.mCameraModeTextView = null;
    target.mVideoModeTextView = null;
    target.mFlashImageButton = null;
    target.mVideoTime = null;
    target.tvCameraPermissionNotAvailable = null;
    target.llNoPermission = null;
    target.btnPermission = null;
    target.tvTasks = null;
    target.tvUpload = null;
    target.tvFeed = null;
    target.tvMe = null;
    target.viewBackGroundCamera = null;
    target.viewBackGroundVideo = null;
    target.rlMain = null;
    target.flCapturedImages = null;
    target.ivImage = null;
    target.ivImageNext = null;
  }
}
