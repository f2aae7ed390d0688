/*
 * Self-reposting task that updates the preview pager's time labels and seek bar from the player
 * every 100 ms, through the fragment's handler field.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class PagerMediaProgressUpdater implements Runnable {
    private UploadMediaPreviewPagerFragment fragment;

    PagerMediaProgressUpdater(UploadMediaPreviewPagerFragment fragment) {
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
            // The repost is skipped whenever an exception is thrown above, so one failure stops
            // the refresh loop until something posts this task again.
            this.fragment.handler.postDelayed(this, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
