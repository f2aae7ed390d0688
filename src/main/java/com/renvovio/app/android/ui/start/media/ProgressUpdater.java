/*
 * Moves the seek bar for MediaPlayerController. Each run sets the bar from the controller's player
 * position and duration via AppUtils.percentOf, then reposts itself on the controller's handler
 * after 100 ms.
 */
package com.renvovio.app.android.ui.start.media;

import android.widget.SeekBar;

import com.renvovio.app.android.utils.AppUtils;

final class ProgressUpdater implements Runnable {
    private MediaPlayerController controller;

    ProgressUpdater(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            long duration = this.controller.getMediaPlayer().getDuration();
            int progress = AppUtils.percentOf(this.controller.getMediaPlayer().getCurrentPosition(), duration);
            SeekBar seekBar = this.controller.fragment.seekbarMedia;

            seekBar.setProgress(progress);
            // An exception here, such as getMediaPlayer returning null, is printed, and this
            // repost is skipped, which stops the loop.
            this.controller.handler.postDelayed(this, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
