/*
 * Posted task that moves the preview pager to the fragment's selectedPosition. An
 * IllegalStateException from the pager is printed, and the move is skipped.
 */
package com.renvovio.app.android.ui.start.home;

final class PreviewPagerSetItemRunnable implements Runnable {
    private UploadMediaPreviewFragment fragment;

    PreviewPagerSetItemRunnable(UploadMediaPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            this.fragment.viewPager.setCurrentItem(this.fragment.selectedPosition);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
}
