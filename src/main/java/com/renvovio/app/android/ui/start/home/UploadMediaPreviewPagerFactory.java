/*
 * Holds the arguments for one preview pager page and builds its fragment on demand. Each
 * createFragment call makes a new fragment from the same stored media, position, callback and two
 * flags, so repeated calls never return a shared instance.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.media.MediaInfoListener;

public final class UploadMediaPreviewPagerFactory {
    private MediaInfo mediaInfo;
    private int position;
    private MediaInfoListener callback;
    private boolean isMediaSelectedFlag;
    private boolean isFromCameraFlag;

    public UploadMediaPreviewPagerFactory(MediaInfo mediaInfo, int position, MediaInfoListener callback, boolean isMediaSelectedFlag, boolean isFromCameraFlag) {
        this.mediaInfo = mediaInfo;
        this.position = position;
        this.callback = callback;
        this.isMediaSelectedFlag = isMediaSelectedFlag;
        this.isFromCameraFlag = isFromCameraFlag;
    }

    /**
     * The arguments go to the fragment constructor in the order they were stored, with the
     * selection flag before the camera flag.
     */
    public final UploadMediaPreviewPagerFragment createFragment() {
        return new UploadMediaPreviewPagerFragment(this.mediaInfo, this.position, this.callback, this.isMediaSelectedFlag, this.isFromCameraFlag);
    }
}
