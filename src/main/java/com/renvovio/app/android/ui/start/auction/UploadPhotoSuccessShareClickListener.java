/*
 * Debounced click handler that forwards a click on the success dialog's share view to the
 * fragment's onClick; the view binder argument is unused.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadPhotoSuccessShareClickListener extends DebouncingOnClickListener {
    private UploadPhotoSuccessDialogFragment fragment;

    UploadPhotoSuccessShareClickListener(UploadPhotoSuccessDialogFragment$$ViewBinder uploadPhotoSuccessDialogFragment$$ViewBinder, UploadPhotoSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
