/*
 * Couples the fragment's seek bar to its media player. While the user drags, queued progress
 * updates are removed so they cannot move the thumb. On release, the player seeks to the chosen
 * spot and updates restart. The handler and the ProgressUpdater made in the constructor work
 * together: that runnable reads the player through getMediaPlayer and reposts itself on this
 * handler. Completion only resets the play icon.
 */
package com.renvovio.app.android.ui.start.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

public final class MediaPlayerController
        implements
        SeekBar.OnSeekBarChangeListener,
        MediaPlayer.OnCompletionListener,
        com.bumptech.glide.manager.LifecycleListener {
    /**
     * Bound to the Looper of the thread that builds the controller, and read directly by
     * ProgressUpdater for its reposts.
     */
    Handler handler;
    private Runnable progressRunnable;
    final MediaPagerFragment fragment;

    /**
     * Works on the fragment's player, play button and seek bar.
     */
    public MediaPlayerController(MediaPagerFragment fragment) {
        this.handler = new Handler();
        this.progressRunnable = new ProgressUpdater(this);
        this.fragment = fragment;
    }

    MediaPlayer getMediaPlayer() {
        return fragment.mediaPlayer;
    }

    /**
     * These Glide lifecycle callbacks do nothing, so lifecycle events never stop the progress
     * loop.
     */
    @Override public void onStart() {}

    @Override public void onStop() {}

    @Override public void onDestroy() {}


    /**
     * Progress changes are not acted on while they happen; seeking waits for the drag to end.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}



    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressRunnable);
    }



    /**
     * Removes any pending progress callback when the drag ends, seeks to the chosen position and
     * restarts the progress updates.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressRunnable);
        MediaPlayer player = getMediaPlayer();
        if (player != null) {
            player.seekTo(AppUtils.scaleValue(seekBar.getProgress(), player.getDuration()));
            this.handler.post(this.progressRunnable);
        }
    }



    /**
     * Only the icon changes here. The player position and the seek bar are left as they were.
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        ImageView mediaToggle = fragment.ivPlay;
        mediaToggle.setImageResource(R.drawable.icn_play);
    }
}
