/*
 * Loads media details for the preview fragment. doInBackground fills in mediaList through
 * loadMediaInfo off the main thread. onPostExecute then runs on the main thread, stores the
 * result, hides progress and redraws the preview.
 */
package com.renvovio.app.android.ui.start.home;

import android.os.AsyncTask;

import com.renvovio.app.android.datalayer.model.MediaInfo;

import java.util.List;

final class PreviewMediaLoadTask extends AsyncTask<Void, Void, List<MediaInfo>> {
    private UploadMediaPreviewFragment fragment;

    PreviewMediaLoadTask(UploadMediaPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final List<MediaInfo> doInBackground(Void... params) {
        // The user may have left the screen before the task ran; there is no activity to load with.
        if (this.fragment.getActivity() == null) {
            // Without an activity, the current list is passed through unchanged.
            return this.fragment.mediaList;
        }
        return this.fragment.loadMediaInfo(this.fragment.mediaList);
    }

    @Override
    protected final void onPostExecute(List<MediaInfo> result) {
        super.onPostExecute(result);
        // A detached fragment keeps its old list and progress state, since touching its views now
        // could fail.
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.hideProgress();
        this.fragment.mediaList = result;
        this.fragment.updatePreview();
    }
}
