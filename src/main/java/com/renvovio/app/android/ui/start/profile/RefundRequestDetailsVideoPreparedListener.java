/*
 * Starts the refund details video in the fragment's mVideoView once the media player signals it is
 * prepared, through the view rather than the player argument.
 */
package com.renvovio.app.android.ui.start.profile;

import android.media.MediaPlayer;

final class RefundRequestDetailsVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private RefundRequestDetailsFragment fragment;

    RefundRequestDetailsVideoPreparedListener(RefundRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.fragment.mVideoView.start();
    }
}
