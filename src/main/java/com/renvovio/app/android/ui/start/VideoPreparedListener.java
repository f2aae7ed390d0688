/*
 * Starts playback as soon as the MediaPlayer is prepared, so the video begins without a separate
 * play action.
 */
package com.renvovio.app.android.ui.start;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    VideoPreparedListener(FullScreenVideoFragment fragment) {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
