/*
 * Touch handler that stops the inline video and then opens FullScreenVIdeoPlayerActvity, with the
 * URL given at construction under the "video" extra. It runs for every touch event delivered, not
 * only a completed tap.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;

final class JobFootageVideoTouchListener  implements View.OnTouchListener {
      private JobFootageFragment fragment;
      private String videoUrl;

      JobFootageVideoTouchListener(JobFootageFragment fragment, String videoUrl) {
            super();
            this.fragment = fragment;
            this.videoUrl = videoUrl;
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
            this.fragment.mVideoView.stopPlayback();
            Intent intent = new Intent(this.fragment.getActivity(), FullScreenVIdeoPlayerActvity.class);
            intent.putExtra("video", this.videoUrl);
            this.fragment.startActivity(intent);
            // Returning false reports the event as not consumed, so the view's own touch handling
            // still runs after playback stops and the full-screen player is started.
            return false;
      }
}
