/*
 * Starts playback on the fragment's mVideoView once the media player reports it is prepared;
 * playback goes through the view rather than the player passed in.
 */
package com.renvovio.app.android.ui.start.profile;

import android.media.MediaPlayer;

final class PurchasedDetailsVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsVideoPreparedListener(PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.fragment.mVideoView.start();
    }
}
