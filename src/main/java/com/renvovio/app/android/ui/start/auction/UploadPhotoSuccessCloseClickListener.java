/*
 * Debounced click handler that passes a click on the success dialog's close view to the fragment's
 * onClick; the view binder argument is unused.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadPhotoSuccessCloseClickListener extends DebouncingOnClickListener {
    private UploadPhotoSuccessDialogFragment fragment;

    UploadPhotoSuccessCloseClickListener(UploadPhotoSuccessDialogFragment$$ViewBinder uploadPhotoSuccessDialogFragment$$ViewBinder, UploadPhotoSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
