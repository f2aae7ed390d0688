/*
 * Once preview playback is prepared, keeps the player on the preview pager fragment and enables
 * its controls. It then sets both time labels and the seek bar from the current position and
 * duration.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class PagerMediaPreparedListener implements MediaPlayer.OnPreparedListener {
    private UploadMediaPreviewPagerFragment fragment;

    PagerMediaPreparedListener(UploadMediaPreviewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        this.fragment.setControlsEnabled(true);
        this.fragment.seekbarMedia.setProgress(0);
        // The bar is reset to 0 with a range of 100, and PagerMediaProgressUpdater later writes
        // its AppUtils.percentOf values into that same range.
        this.fragment.seekbarMedia.setMax(100);
        long duration = this.fragment.mediaPlayer.getDuration();
        long position = this.fragment.mediaPlayer.getCurrentPosition();
        this.fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
        this.fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(position));
        int progress = AppUtils.percentOf(position, duration);
        this.fragment.seekbarMedia.setProgress(progress);
    }
}
