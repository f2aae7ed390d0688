/*
 * When preview playback ends, stores the finished player on the preview pager fragment. It then
 * calls onPlaybackCompleted with 0 and the player's full duration in milliseconds.
 */
package com.renvovio.app.android.ui.start.home;

import android.media.MediaPlayer;

final class PagerMediaCompletionListener implements MediaPlayer.OnCompletionListener {
    private UploadMediaPreviewPagerFragment fragment;

    PagerMediaCompletionListener(UploadMediaPreviewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.fragment.mediaPlayer = player;
        UploadMediaPreviewPagerFragment.onPlaybackCompleted(this.fragment, 0, this.fragment.mediaPlayer.getDuration());
    }
}
