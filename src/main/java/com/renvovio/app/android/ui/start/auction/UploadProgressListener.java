/*
 * Transfer listener for one uploaded media item. It keeps the row's icon, progress bar and percent
 * text in step with the S3 transfer and logs outcomes to analytics. It sets integer tags on the
 * status icon (1 done, 2 failed or paused, 3 in progress), which UploadItemClickListener reads to
 * choose between resume and cancel. Completed and cancelled transfers remove their id from the
 * fragment's shared observerIds list. Whichever state change leaves that list empty closes the
 * dialog.
 */
package com.renvovio.app.android.ui.start.auction;

import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.crashlytics.android.Crashlytics;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import javax.net.ssl.SSLException;

final class UploadProgressListener implements TransferListener {

    private final UploadPhotoDialogFragment fragment;
    private final ImageView statusImage;
    private final UploadMedia media;

    private final ProgressBar progressBar;
    private final TextView progressText;

    UploadProgressListener(UploadPhotoDialogFragment fragment, ImageView statusImage, UploadMedia media, ProgressBar progressBar, TextView progressText) {
        this.fragment = fragment;
        this.statusImage = statusImage;
        this.media = media;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    // Updates the item's status icon and closes the dialog once no uploads are left.
    @Override
    public void onStateChanged(int id, TransferState state) {
        // Callbacks can arrive after the fragment is detached; returning early keeps them away
        // from its views and from dismiss.
        if (!fragment.isAdded()) return;
        Log.e(UploadPhotoDialogFragment.TAG, "onstatusChanged " + state.name());
        Log.e(UploadPhotoDialogFragment.TAG, "id onstatusChanged " + id + ":" + state.name());
        int index;
        if (state.equals(TransferState.COMPLETED)) {
            // finished lives on the fragment, not on this item, so one completed upload is enough
            // for the final step to call onUploadsFinished, even if every other item was
            // cancelled.
            fragment.finished = true;
            statusImage.setImageResource(R.drawable.icn_done);
            statusImage.setEnabled(false);
            statusImage.setTag(1);

            // The size check and the index check guard the removal; an id no longer in the list
            // gives -1 from indexOf and is left alone.
            if (fragment.observerIds.size() > 0) {
                index = fragment.observerIds.indexOf(id);
                if (index >= 0) fragment.observerIds.remove(index);
                // The analytics call is wrapped because it reads media.mediaInfo; an exception
                // there must not skip the close check at the end of the method.
                try {
                    AnalyticsEvents.logMediaS3Upload(fragment.pref, fragment.postId, fragment.postTitle,
                            media.mediaId, media.mediaInfo.mediaType, true,
                            TransferState.COMPLETED.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (state.equals(TransferState.CANCELED)) {
            if (fragment.observerIds.size() > 0) {
                index = fragment.observerIds.indexOf(id);
                if (index >= 0) fragment.observerIds.remove(index);
                try {
                    AnalyticsEvents.logMediaS3Upload(fragment.pref, fragment.postId, fragment.postTitle,
                            media.mediaId, media.mediaInfo.mediaType, false,
                            TransferState.CANCELED.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (state.equals(TransferState.FAILED)) {
            statusImage.setImageResource(R.drawable.icn_error);
            statusImage.setTag(2);
            AnalyticsEvents.logMediaS3Upload(fragment.pref, fragment.postId, fragment.postTitle,
                    media.mediaId, media.mediaInfo.mediaType, false,
                    TransferState.FAILED.toString());
        }
        else if (state.equals(TransferState.PAUSED)) {
            statusImage.setImageResource(R.drawable.icn_error);
            statusImage.setTag(2);
        }
        else if (state.equals(TransferState.IN_PROGRESS)) {
            statusImage.setImageResource(R.drawable.icn_cancel);
            statusImage.setTag(3);
        }

        // This check runs after every state change. Example with ids [5, 6]: completing 5 leaves
        // [6] and nothing happens; cancelling 6 then empties the list, and because finished is
        // true, onUploadsFinished runs. If no upload ever completed, the dialog is only dismissed.
        if (fragment.observerIds.size() == 0) {
            try {
                if (fragment.finished) {
                    fragment.onUploadsFinished();
                }
                else {
                    fragment.dismiss();
                }
            } catch (Exception e) {
                // If onUploadsFinished throws, the dialog is still dismissed, so it does not stay
                // open with nothing left to upload.
                e.printStackTrace();
                fragment.dismiss();
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        if (fragment.isAdded()) {
            // The math is done in double so large byte counts do not overflow; for example, 512 of
            // 2048 bytes gives 25. With a bytesTotal of 0 the division yields NaN or infinity,
            // which the int cast turns into 0 or Integer.MAX_VALUE.
            int progress = (int) ((double) bytesCurrent * 100.0 / (double) bytesTotal);
            progressBar.setProgress(progress);
            progressText.setText(progress + " % " + fragment.getString(R.string.percentage_completed));
        }
    }

    @Override
    public void onError(int id, Exception throwable) {
        // Updates the UI to show error for an ID.
        if (!fragment.isAdded()) return;
        Log.e(UploadPhotoDialogFragment.TAG, "Error while uploading file");
        // SSL errors are also reported to Crashlytics; the try keeps a reporting failure from
        // stopping the icon update below.
        if (throwable instanceof SSLException) {
            try {
                Crashlytics.logException(throwable);
                Crashlytics.log(1, "SSLException", throwable.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Tag 2 lets a later click on this icon resume the transfer through
        // UploadItemClickListener.
        statusImage.setImageResource(R.drawable.icn_error);
        statusImage.setTag(2);
    }
}
