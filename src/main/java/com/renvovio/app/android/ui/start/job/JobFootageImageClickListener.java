/*
 * Tap handler that opens FullScreenImageActvity for the shown item. It passes the URL fixed at
 * construction under the extra key "video", which is also the key used for full-screen video.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.ui.start.FullScreenImageActvity;

final class JobFootageImageClickListener  implements View.OnClickListener {
      private JobFootageFragment fragment;
      private String videoUrl;

      JobFootageImageClickListener(JobFootageFragment fragment, String videoUrl) {
            super();
            this.fragment = fragment;
            this.videoUrl = videoUrl;
      }

      @Override
      public void onClick(View v) {
            Intent intent = new Intent(this.fragment.getActivity(), FullScreenImageActvity.class);
            intent.putExtra("video", this.videoUrl);
            this.fragment.startActivity(intent);
      }
}
