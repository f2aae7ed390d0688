/*
 * When playback finishes, stores the finished player on the fragment and calls the static
 * MediaPagerFragment.resetPlayback with 0 and that player's duration.
 */
package com.renvovio.app.android.ui.start.media;

import android.media.MediaPlayer;

final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private MediaPagerFragment fragment;

    MediaPlayerCompletionListener(MediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        MediaPagerFragment.resetPlayback(this.fragment, 0, this.fragment.mediaPlayer.getDuration());
    }
}
