/*
 * Dialog click handler that dismisses the dialog and cancels the S3 uploads. For post type 3 it
 * also records a failed image or video submission and deletes the post's media, then closes the
 * fragment.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;

final class UploadJobCancelListener implements DialogInterface.OnClickListener {
    private UploadJobDialogFragment fragment;

    UploadJobCancelListener(UploadJobDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // cancelAllWithType stops every upload known to the fragment's TransferUtility, not only
        // the uploads of this post.
        this.fragment.transferUtility.cancelAllWithType(TransferType.UPLOAD);
        if (this.fragment.postType == 3) {
            if (this.fragment.mediaType == 1) {
                this.fragment.trackSubmission("Image", "false");
            } else {
                this.fragment.trackSubmission("Video", "false");
            }
        }
        if (this.fragment.postType == 3) {
            this.fragment.deleteMedia(this.fragment.postId);
        }
        this.fragment.dismiss();
    }
}
