/*
 * Dialog button handler that cancels every upload in the fragment's transfer utility. For a post
 * of type 2 it also logs a failed upload status to analytics. It then asks the service to delete
 * the news stock, and DeleteStockCallback handles the reply.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

final class CancelAllUploadsListener implements DialogInterface.OnClickListener {

    private UploadPhotoDialogFragment fragment;

    CancelAllUploadsListener(UploadPhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.transferUtility.cancelAllWithType(TransferType.UPLOAD);
        // Only post type 2 gets the analytics entry and the delete request; for any other type the
        // handler stops after cancelling the transfers.
        if (fragment.postType == 2) {
            AnalyticsEvents.logUploadStatus(fragment.pref, fragment.postId, fragment.postTitle, false);
            //Cancel news stock
            fragment.renvoVioService.deleteNewsStock(fragment.pref.getValue("access_token", ""),
                    fragment.postId).enqueue(new DeleteStockCallback(fragment, fragment.postId));
        }
    }
}
