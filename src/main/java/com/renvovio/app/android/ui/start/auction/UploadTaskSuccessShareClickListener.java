/*
 * Debounced click handler that forwards a click on the task success dialog's share view to the
 * fragment's onClick; the view binder argument is ignored and not stored.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadTaskSuccessShareClickListener extends DebouncingOnClickListener {
    private UploadTaskSuccessDialogFragment fragment;

    UploadTaskSuccessShareClickListener(UploadTaskSuccessDialogFragment$$ViewBinder uploadTaskSuccessDialogFragment$$ViewBinder, UploadTaskSuccessDialogFragment uploadTaskSuccessDialogFragment) {
        this.fragment = uploadTaskSuccessDialogFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
