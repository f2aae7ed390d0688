/*
 * Self-reposting task that refreshes the upload pager's start and end time labels and its seek bar
 * from the player every 100 ms, using the same formatting and percentage as the prepared listener.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class MediaProgressUpdater implements Runnable {
    private UploadMediaPagerFragment fragment;

    MediaProgressUpdater(UploadMediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            long duration = this.fragment.mediaPlayer.getDuration();
            long position = this.fragment.mediaPlayer.getCurrentPosition();
            this.fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
            this.fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(position));
            int progress = AppUtils.percentOf(position, duration);
            this.fragment.seekbarMedia.setProgress(progress);
            // The repost sits inside the try, so any exception above skips it and ends the refresh
            // loop instead of retrying.
            this.fragment.progressHandler.postDelayed(this, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
