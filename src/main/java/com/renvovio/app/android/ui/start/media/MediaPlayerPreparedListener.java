/*
 * Readies the screen once the player has prepared. It stores the player on the fragment, enables
 * the playback controls and gives the seek bar a range of 0 to 100. It then fills the end and
 * start time labels and sets the bar position from the player's duration and current position.
 */
package com.renvovio.app.android.ui.start.media;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;

final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private MediaPagerFragment fragment;

    MediaPlayerPreparedListener(MediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        MediaPagerFragment.enablePlaybackControls(this.fragment, true);
        this.fragment.seekbarMedia.setProgress(0);
        this.fragment.seekbarMedia.setMax(100);
        long duration = this.fragment.mediaPlayer.getDuration();
        long position = this.fragment.mediaPlayer.getCurrentPosition();
        TextView endTimeView = this.fragment.tvMediaEndTime;
        String endTime = DateFormatter.formatDuration(duration);
        endTimeView.setText(endTime);
        TextView startTimeView = this.fragment.tvMediaStartTime;
        String startTime = DateFormatter.formatDuration(position);
        startTimeView.setText(startTime);
        // This is the same readout MediaPagerProgressUpdater repeats, but it runs once and posts
        // nothing, so it does not start the periodic updates.
        int progress = AppUtils.percentOf(position, duration);
        SeekBar seekBar = this.fragment.seekbarMedia;
        seekBar.setProgress(progress);
    }
}
