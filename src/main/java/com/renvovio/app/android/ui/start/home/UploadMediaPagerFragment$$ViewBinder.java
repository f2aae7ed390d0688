/*
 * Fills UploadMediaPagerFragment's annotated view fields from the layout and attaches the click
 * handlers its @Bind and @OnClick annotations ask for. bind looks up each id as a required view,
 * so a layout missing any of them fails with the field description given. It then casts the view
 * into the matching field. Play, rewind, forward and the media frame each get their own listener
 * object, which holds this binder and the fragment. unbind nulls the same fields that bind set, so
 * the fragment stops referring to the views. Until bind runs, all of these fields stay null.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class UploadMediaPagerFragment$$ViewBinder<T extends UploadMediaPagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so each setOnClickListener acts on the view found
        // just before it.
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
        target.tvMediaStartTime = finder.castView(view, R.id.tvMediaStartTime, "field 'tvMediaStartTime'");
        view = finder.findRequiredView(source, R.id.seekbarMedia, "field 'seekbarMedia'");
        target.seekbarMedia = finder.castView(view, R.id.seekbarMedia, "field 'seekbarMedia'");
        view = finder.findRequiredView(source, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
        target.tvMediaEndTime = finder.castView(view, R.id.tvMediaEndTime, "field 'tvMediaEndTime'");
        // The description names both the field and the onClick handler, so a missing-view error
        // points at both.
        view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
        // The play button's listener is built with the binder and target, and forwards clicks on
        // behalf of the fragment.
        view.setOnClickListener(
                new UploadMediaPagerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivRewind, "field 'ivRewind' and method 'onClick'");
        target.ivRewind = finder.castView(view, R.id.ivRewind, "field 'ivRewind'");
        view.setOnClickListener(
                new UploadMediaPagerRewindClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivForward, "field 'ivForward' and method 'onClick'");
        target.ivForward = finder.castView(view, R.id.ivForward, "field 'ivForward'");
        view.setOnClickListener(
                new UploadMediaFragmentClickListener(this, target));
        // The media frame is clickable too; in the fragment, tapping it toggles the controller
        // overlay.
        view = finder.findRequiredView(source, R.id.flMediaView, "field 'flMediaView' and method 'onClick'");
        target.flMediaView = finder.castView(view, R.id.flMediaView, "field 'flMediaView'");
        view.setOnClickListener(
                new UploadMediaPagerMediaViewClickListener(this, target));
        // The last three containers have no click handlers and are bound only as fields.
        view = finder.findRequiredView(source, R.id.rlProgress, "field 'rlProgress'");
        target.rlProgress = finder.castView(view, R.id.rlProgress, "field 'rlProgress'");
        view = finder.findRequiredView(source, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
        target.rlVideoMediaPlayerSeek = finder.castView(view, R.id.rlVideoMediaPlayerSeek, "field 'rlVideoMediaPlayerSeek'");
        view = finder.findRequiredView(source, R.id.rlMediaController, "field 'rlMediaController'");
        target.rlMediaController = finder.castView(view, R.id.rlMediaController, "field 'rlMediaController'");
    }

    /**
     * Clears all twelve fields assigned in bind. The listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.ivImage = null;
        target.videoView = null;
        target.tvMediaStartTime = null;
        target.seekbarMedia = null;
        target.tvMediaEndTime = null;
        target.ivPlay = null;
        target.ivRewind = null;
        target.ivForward = null;
        target.flMediaView = null;
        target.rlProgress = null;
        target.rlVideoMediaPlayerSeek = null;
        target.rlMediaController = null;
    }
}
