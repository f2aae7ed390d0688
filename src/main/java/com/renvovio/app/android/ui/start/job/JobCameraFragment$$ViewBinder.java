/*
 * ButterKnife view binder for JobCameraFragment: bind looks up each required view in the source,
 * casts it into the matching fragment field, and attaches a debounced click listener that sends
 * every tapped control to the fragment's single onClick, which switches on the view id. unbind
 * clears the fields so the fragment holds no views after its layout is gone.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvovio.app.android.R;

public class JobCameraFragment$$ViewBinder<T extends JobCameraFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with the given description when the id is missing, so every id here
	 * must exist in the fragment's layout.
	 */
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.mTextureView = finder.castView((View) finder.findRequiredView(source, R.id.texture, "field 'mTextureView'"), R.id.texture, "field 'mTextureView'");
		// The same local view is reused for each clickable control: it is looked up, cast into its
		// field, then given its listener before being reassigned.
		View view = (View) finder.findRequiredView(source, R.id.record_video, "field 'btnRecordVideo' and method 'onClick'");
		target.btnRecordVideo = finder.castView(view, R.id.record_video, "field 'btnRecordVideo'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.capture, "field 'btnCapture' and method 'onClick'");
		target.btnCapture = finder.castView(view, R.id.capture, "field 'btnCapture'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.toggle_camera, "field 'btnToggleCameta' and method 'onClick'");
		target.btnToggleCameta = finder.castView(view, R.id.toggle_camera, "field 'btnToggleCameta'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.camera_mode, "field 'mCameraModeTextView' and method 'onClick'");
		target.mCameraModeTextView = finder.castView(view, R.id.camera_mode, "field 'mCameraModeTextView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.video_mode, "field 'mVideoModeTextView' and method 'onClick'");
		target.mVideoModeTextView = finder.castView(view, R.id.video_mode, "field 'mVideoModeTextView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.flash_button, "field 'mFlashImageButton' and method 'onClick'");
		target.mFlashImageButton = finder.castView(view, R.id.flash_button, "field 'mFlashImageButton'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The texture, the time text and rlMain get fields but no click listener.
		target.mVideoTime = finder.castView((View) finder.findRequiredView(source, R.id.time_count_textview, "field 'mVideoTime'"), R.id.time_count_textview, "field 'mVideoTime'");
		target.rlMain = finder.castView((View) finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'"), R.id.rlMain, "field 'rlMain'");
		// upload_button gets only a click listener and no field, so it is the one bound view
		// unbind has nothing to clear for.
		view = (View) finder.findRequiredView(source, R.id.upload_button, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	/**
	 * Only the fields are nulled; the click listeners set in bind stay on the views.
	 */
	@Override public void unbind(T target) {
		target.mTextureView = null;
		target.btnRecordVideo = null;
		target.btnCapture = null;
		target.btnToggleCameta = null;
		target.mCameraModeTextView = null;
		target.mVideoModeTextView = null;
		target.mFlashImageButton = null;
		target.mVideoTime = null;
		target.rlMain = null;
	}
}
