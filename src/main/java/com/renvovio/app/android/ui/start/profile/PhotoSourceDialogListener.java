/*
 * Handles a choice in the photo source dialog by comparing the chosen label with the localized
 * take photo, choose from library and cancel strings. Taking a photo needs camera permission and
 * then storage permission before the camera opens. Choosing from the library needs storage
 * permission only. Each matched choice dismisses the dialog first.
 */
package com.renvovio.app.android.ui.start.profile;

import android.Manifest;
import android.content.DialogInterface;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.CommonUtils;

final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    private EditProfileFragment fragment;
    private CharSequence[] items;

    PhotoSourceDialogListener(EditProfileFragment fragment, CharSequence[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choices are matched by text, so the items array must hold these same localized strings.
        // A label that matches none of them leaves the dialog open.
        if (this.items[which].equals(this.fragment.getActivity().getResources().getString(R.string.take_photo))) {
            dialog.dismiss();
            boolean hasPermissions = true;
            if (!CommonUtils.hasPermissions(this.fragment.getActivity(), Manifest.permission.CAMERA)) {
                // Without camera permission, the system prompt is shown with request code 4 and
                // the camera is not opened on this click.
                this.fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
                hasPermissions = false;
            }
            if (hasPermissions) {
                // The camera opens only when requestStoragePermission returns true; the gallery
                // branch below follows the same rule.
                if (this.fragment.requestStoragePermission()) {
                    this.fragment.openCamera();
                }
            }
        } else if (this.items[which].equals(this.fragment.getActivity().getResources().getString(R.string.choose_from_library))) {
            dialog.dismiss();
            if (this.fragment.requestStoragePermission()) {
                EditProfileFragment.openGallery(this.fragment);
            }
        } else if (this.items[which].equals(this.fragment.getActivity().getResources().getString(R.string.cancel))) {
            dialog.dismiss();
        }
    }
}
