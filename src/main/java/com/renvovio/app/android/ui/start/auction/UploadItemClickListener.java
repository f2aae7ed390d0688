/*
 * Click handler for one upload row's status icon, driven by the integer tag that
 * UploadProgressListener puts on the icon. Tag 2 marks a failed or paused transfer, and a click
 * resumes it. Any other tag, or no tag, opens a cancel confirmation. The package-visible fields
 * are what CancelUploadConfirmListener reads when the user confirms.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.utils.AppUtils;

final class UploadItemClickListener implements View.OnClickListener {

    final UploadPhotoDialogFragment fragment;
    private final ImageView statusImage;
    final TransferObserver observer;
    final RelativeLayout layout;
    final UploadMedia media;

    UploadItemClickListener(UploadPhotoDialogFragment fragment, ImageView statusImage, TransferObserver observer, RelativeLayout layout, UploadMedia media) {
        this.fragment = fragment;
        this.statusImage = statusImage;
        this.observer = observer;
        this.layout = layout;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // getTag() returns an Object, so equals(2) compares against a boxed Integer; a null tag
        // falls through to the cancel dialog.
        if (statusImage.getTag() != null && statusImage.getTag().equals(2)) {
            // Offline, the transfer is not resumed and the icon keeps its error state.
            if (!AppUtils.isInternetConnected(fragment.getActivity())) {
                fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            }
            else if (observer != null) {
                fragment.transferUtility.resume(observer.getId());
                statusImage.setImageResource(R.drawable.icn_cancel);
                // Tag 3 is the same value the progress listener sets for an in-progress transfer,
                // so the next click on this icon asks to cancel instead of resuming.
                statusImage.setTag(3);
            }
        }
        else {
            AppUtils.showMessageDialog(fragment.getActivity(), "", fragment.getString(R.string.msg_cancel_upload),
                    fragment.getString(R.string.yes), fragment.getString(R.string.cancel), false, false,
                    new CancelUploadConfirmListener(this),
                    new DismissDialogListener(this));
        }
    }
}
