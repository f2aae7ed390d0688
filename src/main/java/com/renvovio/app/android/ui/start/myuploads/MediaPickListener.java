/*
 * Receives the image picker's selection and accepts it only when exactly one item was chosen. That
 * item becomes a MediaInfo marked as not from the camera, with the picker's video flag and file
 * path, and the resulting list replaces the fragment's mediaInfoList before processPickedMedia
 * runs.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker.PickListener;

/**
 * This is a media picker listener to get callback after media selection.
 */
final class MediaPickListener implements PickListener {
    private UploadNewStockDetailsFragment fragment;

    private MediaPickListener(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        List<MediaInfo> arrayList = new ArrayList<>();
        // An empty or multi-item selection only shows a toast and leaves mediaInfoList untouched.
        if (images.size() == 0) {
            this.fragment.showToast(this.fragment.getString(R.string.msg_no_media_selection));
        } else if (images.size() > 1) {
            this.fragment.showToast(this.fragment.getString(R.string.msg_restrict_one_media_selection));
        } else {
            for (int i = 0; i < images.size(); i++) {
                try {
                    MediaInfo info = new MediaInfo();
                    info.isfromCamera = false;
                    info.isVideo = images.get(i).isVideo;
                    info.imagePath = images.get(i).path;
                    arrayList.add(info);
                } catch (Exception e) {
                    // If building the entry throws, it is skipped and an empty list is still
                    // handed to the fragment.
                    e.printStackTrace();
                }
            }
            this.fragment.mediaInfoList = arrayList;
            this.fragment.processPickedMedia();
        }
    }

    @Override
    public final void onCancel() {}

    MediaPickListener(UploadNewStockDetailsFragment fragmentInstance, byte unused) {
        this(fragmentInstance);
    }
}
