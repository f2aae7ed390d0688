/*
 * Preview playback error handler that returns true for every error, so MediaPlayer treats it as
 * handled and does not call the completion listener.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

final class PagerMediaErrorListener implements MediaPlayer.OnErrorListener {
    PagerMediaErrorListener(UploadMediaPreviewPagerFragment fragment) {
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return true;
    }
}
