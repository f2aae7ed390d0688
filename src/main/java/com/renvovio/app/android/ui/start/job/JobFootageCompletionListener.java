/*
 * Runs when the video reaches its end and resets mPauseVideo's background to the play icon, so the
 * button looks ready to start again.
 */
package com.renvovio.app.android.ui.start.job;

import android.media.MediaPlayer;

import com.renvovio.app.android.R;

final class JobFootageCompletionListener implements MediaPlayer.OnCompletionListener {
      private JobFootageFragment fragment;

      JobFootageCompletionListener(JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onCompletion(MediaPlayer player) {
            this.fragment.mPauseVideo.setBackground(this.fragment.getResources().getDrawable((R.drawable.ic_play)));
      }
}
