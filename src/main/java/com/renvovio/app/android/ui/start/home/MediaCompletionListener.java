/*
 * When playback ends, stores the finished player on the upload pager fragment. It then calls that
 * fragment's resetPlayback with 0 and the player's full duration in milliseconds.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    private UploadMediaPagerFragment fragment;

    MediaCompletionListener(UploadMediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        UploadMediaPagerFragment.resetPlayback(this.fragment, 0, this.fragment.mediaPlayer.getDuration());
    }
}
