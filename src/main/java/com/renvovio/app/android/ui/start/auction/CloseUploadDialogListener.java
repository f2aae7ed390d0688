/*
 * Dialog button handler that closes the upload dialog. When it was not opened from the news stock
 * detail, it first reports completion to the callback, passing a null file name and zero id and
 * type. For post type 2 it also logs a successful upload.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

final class CloseUploadDialogListener implements DialogInterface.OnClickListener {

    private UploadPhotoDialogFragment fragment;

    CloseUploadDialogListener(UploadPhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.isFromNsDetail) {
            dialogInterface.dismiss();
        } else {
            // Without a callback, no completion is reported and no status is logged, but the
            // fragment is still dismissed below.
            if (fragment.callback != null) {
                fragment.callback.onUploadCompleted(null, fragment.postTitle, 0, 0, fragment.totalSizeKb);
                if (fragment.postType == 2) {
                    AnalyticsEvents.logUploadStatus(fragment.pref, fragment.postId, fragment.postTitle, true);
                }
            }
        }

        fragment.dismiss();
    }
}
