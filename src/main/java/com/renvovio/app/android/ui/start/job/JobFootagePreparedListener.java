package com.renvovio.app.android.ui.start.job;

import android.media.MediaPlayer;
import android.view.View;

import com.renvovio.app.android.R;

/**
 * Stores the prepared player and shows the play control, clearing the time text.
 */
final class JobFootagePreparedListener implements MediaPlayer.OnPreparedListener {
      private JobFootageFragment fragment;

      JobFootagePreparedListener(JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onPrepared(MediaPlayer player) {
            try {
                  this.fragment.mediaPlayer = player;
                  this.fragment.mVideoTime.setText("");
                  this.fragment.mPauseVideo.setVisibility(View.VISIBLE);
                  this.fragment.mPauseVideo.setBackground(this.fragment.getResources()
                      .getDrawable(R.drawable.ic_play));
            }
            catch(Exception ex) {
                  // If the UI update fails, the view's own playback starts; the stored player is
                  // the view's and stays usable for the pause button.
                  this.fragment.mVideoView.start();
            }
      }
}
