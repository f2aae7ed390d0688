/*
 * Device gallery grid: it gets read access to external storage, loads image paths from the media
 * store in a background task, and acts on a tapped photo. If the starting intent carries the
 * fromTask extra, the path goes back as the activity result; otherwise a one-item list opens the
 * upload preview. LoadImagesTask writes galleryObjects when loading ends, and each tap reads it,
 * so taps made before then are ignored.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.GalleryObject;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceGalleryFragment extends BaseGalleryFragment implements PhotoSelectionListener {

    /**
     * Log tag, also used by LoadImagesTask.
     */
    static final String TAG = DeviceGalleryFragment.class.getSimpleName();
    /**
     * Null until LoadImagesTask delivers its list, which then replaces it.
     */
    List<GalleryObject> galleryObjects;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // There are three paths. With the permission already held, loading starts at once. If a
        // rationale is due, a snackbar's OK action asks again. Otherwise the system prompt opens
        // directly, and a grant then loads through onRequestPermissionsResult.
        if (!CommonUtils.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Snackbar.make(getView(), R.string.storage_permission_msg, Snackbar.LENGTH_LONG)
                        .setAction(R.string.ok, new StoragePermissionClickListener(this)).show();

            } else {
                // Request code 1 must match the case below and the code
                // StoragePermissionClickListener uses.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "[onRequestPermissionsResult]");
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    loadImages();
                }
                return;
            }
        }
    }

    private void loadImages() {
        // Runs on the shared thread pool instead of the serial default executor, so it does not
        // queue behind other AsyncTasks.
        new LoadImagesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final PhotoSelectionListener getPhotoSelectionListener() {
        return this;
    }

    @Override
    public final void onPhotoSelected(final int position) {

        // Bounds check against the loaded list: with 3 images, a tap at position 3, or any tap
        // before loading ends, does nothing.
        if (null != galleryObjects && galleryObjects.size() > position) {
            // With "fromTask" the file path goes back to the caller; otherwise the photo goes to
            // the upload preview, as a gallery pick from the camera screen does.
            if (getActivity().getIntent().hasExtra("fromTask")) {
                // The stored value is a file URI string; parsing it and taking getPath gives back
                // a plain filesystem path.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("path", Uri.parse(galleryObjects.get(position).getImageURL()).getPath()));
                getActivity().finish();
            } else {
                Log.d(TAG, "[photoSelected]: Selected photo path=" + galleryObjects.get(position));
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.imagePath = Uri.parse(galleryObjects.get(position).getImageURL()).getPath();
                ArrayList<MediaInfo> mediaList = new ArrayList<>();
                mediaList.add(mediaInfo);
                // isCapturedMedia false marks the media as picked rather than captured; finishing
                // afterwards removes the gallery from the back stack.
                startActivity(new Intent(getActivity(), UploadMediaPreviewActivity.class)
                        .putParcelableArrayListExtra("lstImage", mediaList).putExtra("isCapturedMedia", false));
                getActivity().finish();
            }

        }
    }
}
