/*
 * AsyncTask that prepares and starts the CameraHelper's MediaRecorder off the UI thread and sets
 * the helper's isRecording flag from the outcome. It then tells the view, on the UI thread,
 * whether recording started or stopped.
 */
package com.renvovio.app.android.ui.start.home;

import android.os.AsyncTask;

final class StartRecordingTask extends AsyncTask<Void, Void, Boolean> {
    private CameraHelper camera;

    StartRecordingTask(CameraHelper cameraFragment) {
        this.camera = cameraFragment;
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        return recordVideo();
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        if (result) {
            this.camera.view.onRecordingStarted();
        } else {
            this.camera.view.onRecordingStopped();
        }
    }

    /**
     * Returns true only when both prepare and start succeed. On either failure the recorder is
     * released, which relocks the camera, and isRecording is cleared.
     */
    private Boolean recordVideo() {
        boolean preparedVideo = this.camera.prepareMediaRecorder();
        if (preparedVideo) {
            boolean videoRecordStarted;
            try {
                this.camera.mediaRecorder.start();
                videoRecordStarted = true;
                this.camera.isRecording = true;
            } catch (IllegalStateException exp) {
                exp.printStackTrace();
                this.camera.releaseMediaRecorder();
                this.camera.isRecording = false;
                return false;
            }
            return videoRecordStarted;
        }
        this.camera.releaseMediaRecorder();
        this.camera.isRecording = false;
        return preparedVideo;
    }
}
