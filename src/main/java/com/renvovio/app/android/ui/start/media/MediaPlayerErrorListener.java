/*
 * Swallows every MediaPlayer error. Returning true tells the player the error was handled, so it
 * does not go on to call the completion listener. The fragment argument is ignored.
 */
package com.renvovio.app.android.ui.start.media;

import android.media.MediaPlayer;

final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {

    MediaPlayerErrorListener(MediaPagerFragment fragment) {
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return true;
    }
}
