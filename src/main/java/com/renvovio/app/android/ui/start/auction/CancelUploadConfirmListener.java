/*
 * Confirm handler for cancelling one upload row, reading the row's fragment, observer, layout and
 * media through the holder. When the device is online and the transfer is not completed, it
 * cancels that transfer, removes the row from the upload list and asks the fragment to cancel the
 * media on the server.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

final class CancelUploadConfirmListener implements DialogInterface.OnClickListener {

    private UploadItemClickListener holder;

    CancelUploadConfirmListener(UploadItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        if (AppUtils.isInternetConnected(holder.fragment.getActivity())) {
            // With no observer the state stays null, so nothing is cancelled and the row stays.
            TransferState state = null;
            if (holder.observer != null) {
                state = holder.observer.getState();
            }

            if (state != null) {
                // A completed upload is left alone; the dialog was already dismissed above, so
                // this dismiss has no further effect.
                if (state.equals(TransferState.COMPLETED)) {
                    dialogInterface.dismiss();
                }
                else {
                    holder.fragment.transferUtility.cancel(holder.observer.getId());
                    holder.fragment.llUploadData.removeView(holder.layout);
                    holder.fragment.cancelUpload(holder.fragment.postId, holder.media.mediaId,
                            holder.media.mediaInfo.mediaType);
                }
            }
        }
        else {
            // Offline, no transfer is touched and only a toast is shown.
            holder.fragment.showToast(holder.fragment.getResources().getString(R.string.no_internet));
        }
    }
}
