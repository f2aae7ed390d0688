/*
 * Debounced click handler that forwards a click on the task success dialog's button to the
 * fragment's onClick; the view binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadTaskSuccessButtonClickListener extends DebouncingOnClickListener {
    private UploadTaskSuccessDialogFragment fragment;

    UploadTaskSuccessButtonClickListener(UploadTaskSuccessDialogFragment$$ViewBinder uploadTaskSuccessDialogFragment$$ViewBinder, UploadTaskSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
