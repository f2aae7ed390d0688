/*
 * Turns entries chosen in the gallery picker into MediaInfo items and hands them to the fragment's
 * preview. Only entries whose file exists on disk are kept, in picker order. Each is marked as not
 * from the camera, with its video flag and path, and logged as an image or video upload. If none
 * are kept, the fragment shows the invalid-file toast instead.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

final class GalleryPickListener implements Picker.PickListener {
    private CameraFragment fragment;

    private GalleryPickListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    /**
     * The byte argument is not used; construction is the same as with the private constructor.
     */
    GalleryPickListener(CameraFragment cameraFragment, byte flag) {
        this(cameraFragment);
    }

    @Override
    public final void onPickedSuccessfully(ArrayList<ImageEntry> entries) {

        List<MediaInfo> mediaInfoList = new ArrayList<>();

        for (int count = 0; count < entries.size(); count++) {
            if (new File(entries.get(count).path).exists()) {
                try {
                    MediaInfo info = new MediaInfo();
                    info.isfromCamera = false;
                    info.isVideo = entries.get(count).isVideo;
                    info.imagePath = entries.get(count).path;
                    // The item is added before analytics runs, so an analytics failure does not
                    // drop it.
                    mediaInfoList.add(info);
                    try {
                        if (info.isVideo) {
                            AnalyticsEvents.logUploadMedia(this.fragment.pref, "Video");
                        } else {
                            AnalyticsEvents.logUploadMedia(this.fragment.pref, "Image");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }

        if (mediaInfoList.size() > 0) {
            this.fragment.openPreview(mediaInfoList, false);
        } else {
            this.fragment.showToast(this.fragment.getString(R.string.invalid_file));
        }
    }

    @Override
    public final void onCancel() {
    }
}
