/*
 * Once the player is prepared, keeps it on the upload pager fragment and enables the playback
 * controls. It then fills both time labels and the seek bar from the player's current position and
 * duration.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    private UploadMediaPagerFragment fragment;

    MediaPreparedListener(UploadMediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        UploadMediaPagerFragment.enableControls(this.fragment, true);
        this.fragment.seekbarMedia.setProgress(0);
        // Progress is reset and the bar's range is fixed at 100; both the value from
        // AppUtils.percentOf here and the later values from MediaProgressUpdater are written into
        // that range.
        this.fragment.seekbarMedia.setMax(100);
        long duration = this.fragment.mediaPlayer.getDuration();
        long position = this.fragment.mediaPlayer.getCurrentPosition();
        this.fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
        this.fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(position));
        int progress = AppUtils.percentOf(position, duration);
        this.fragment.seekbarMedia.setProgress(progress);
    }
}
