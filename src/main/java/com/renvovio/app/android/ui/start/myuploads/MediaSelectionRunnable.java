/*
 * Caches the current media pager fragment and media item on the fragment, both taken at
 * mediaIndex.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;

/**
 * This is a runnable task that stores the current media page and media item.
 */
final class MediaSelectionRunnable implements Runnable {
    private UploadNewStockDetailsFragment fragment;

    MediaSelectionRunnable(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void run() {
        // With no media the cached values stay as they were; otherwise mediaIndex must be in range
        // for both the pager adapter and the media list, so index 2 needs at least three items in
        // each.
        if (this.fragment.newsStock.getMedia().size() > 0) {
            this.fragment.currentPager = (MediaPagerFragment) this.fragment.pagerAdapter.getItem(this.fragment.mediaIndex);
            this.fragment.currentMedia = (Media) this.fragment.newsStock.getMedia().get(this.fragment.mediaIndex);
        }
    }
}
