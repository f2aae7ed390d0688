/*
 * Playback error handler that reports every error as handled, so MediaPlayer does not go on to
 * call the completion listener.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    MediaErrorListener(UploadMediaPagerFragment fragment) {
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return true;
    }
}
