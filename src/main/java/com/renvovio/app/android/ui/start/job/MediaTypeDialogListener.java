/*
 * Routes a choice from a list dialog to the camera fragment's gallery photo picker or video
 * picker, or closes the dialog.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

import com.renvovio.app.android.R;

final class MediaTypeDialogListener implements DialogInterface.OnClickListener {
    private JobCameraFragment fragment;
    private CharSequence items[];

    MediaTypeDialogListener(JobCameraFragment jobCameraFragment, CharSequence sequences[]) {
        fragment = jobCameraFragment;
        items = sequences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked item is matched by its text against localized strings, so the items must
        // hold exactly the photo, video or cancel labels; any other text does nothing.
        if(items[i].equals(fragment.getActivity().getResources().getString(R.string.photo)))
            fragment.pickImageFromGallery();
        else
        if(items[i].equals(fragment.getActivity().getResources().getString(R.string.video)))
            fragment.pickVideo();
        else
        if(items[i].equals(fragment.getActivity().getResources().getString(R.string.cancel)))
            dialogInterface.dismiss();
    }
}
