/*
 * Runs on the UI thread after a media scan and uploads the scanned file path as a camera image for
 * the fragment's current task.
 */
package com.renvovio.app.android.ui.start.job;

final class MediaScanRunnable implements Runnable {
    private PhotoScanListener parent;
    private String path;

    MediaScanRunnable(PhotoScanListener listener, String s) {
        parent = listener;
        path = s;
    }

    @Override
    public final void run() {
        parent.fragment.uploadMedia(path, parent.fragment.taskId, parent.fragment.taskTitle, "Camera", "Image");
    }
}
