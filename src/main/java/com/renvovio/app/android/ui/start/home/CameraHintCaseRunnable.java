/*
 * Posted task that shows the camera capture hint overlay, with title and content from string
 * resources. Closing the overlay hands control to CameraHintCaseClosedListener, which reaches the
 * activity through this class's field.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

final class CameraHintCaseRunnable implements Runnable {
    final CameraActivity activity;

    CameraHintCaseRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils.showHintCase(this.activity, null, this.activity.getString(R.string.hintcase_title_camera_capture), this.activity.getString(R.string.hintcase_content_camera_capture), new CameraHintCaseClosedListener(this));
    }
}
