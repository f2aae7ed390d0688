/*
 * Refreshes the fragment's playback readout from mediaPlayer. The end and start labels get the
 * formatted duration and current position, and the seek bar gets the value AppUtils.percentOf
 * computes from position and duration. The runnable then reposts itself on fragment.handler every
 * 100 ms.
 */
package com.renvovio.app.android.ui.start.media;

import android.widget.SeekBar;
import android.widget.TextView;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class MediaPagerProgressUpdater implements Runnable {
    private MediaPagerFragment fragment;

    MediaPagerProgressUpdater(MediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            long duration = this.fragment.mediaPlayer.getDuration();
            long position = this.fragment.mediaPlayer.getCurrentPosition();
            TextView endTimeView = this.fragment.tvMediaEndTime;
            String endTime = DateFormatter.formatDuration(duration);
            endTimeView.setText(endTime);
            TextView startTimeView = this.fragment.tvMediaStartTime;
            String startTime = DateFormatter.formatDuration(position);
            startTimeView.setText(startTime);
            int progress = AppUtils.percentOf(position, duration);
            SeekBar seekBar = this.fragment.seekbarMedia;
            seekBar.setProgress(progress);
            // The repost is reached only when every step above succeeds. Any exception is printed,
            // and the loop then ends until something posts this runnable again.
            this.fragment.handler.postDelayed(this, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
