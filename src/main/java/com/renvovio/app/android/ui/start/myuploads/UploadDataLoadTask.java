/*
 * Builds the media info list on a background thread through loadMediaInfo, then on the main thread
 * stores it on the fragment and calls loadMedia.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.os.AsyncTask;

import com.renvovio.app.android.datalayer.model.MediaInfo;

import java.util.List;

/**
 * This is a Async task to load the media info list in the background.
 */
final class UploadDataLoadTask extends AsyncTask<Void, Void, List<MediaInfo>> {
    private UploadNewStockDetailsFragment fragment;

    UploadDataLoadTask(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    protected final List<MediaInfo> doInBackground(Void... params) {
        return this.fragment.loadMediaInfo();
    }

    @Override
    protected final void onPostExecute(List<MediaInfo> v) {
        super.onPostExecute(v);
        try {
            this.fragment.mediaInfoList = v;
            this.fragment.loadMedia();
        } catch (Exception ex) {
            // If storing or loading throws, the progress indicator is hidden so it does not stay
            // up, and the error is printed.
            this.fragment.hideProgress();
            ex.printStackTrace();
        }
    }
}
