/*
 * Runnable that stores the pager's first-page MediaPagerFragment and the media at mediaIndex on
 * the fragment, so that later favourite and cart callbacks can use them; it does this only when
 * the stock has media and currentPage is 0.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;

final class MediaPagerUpdater implements Runnable {
    private NewStockDetailsFragment fragment;

    MediaPagerUpdater(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.newsStock.getMedia().size() > 0 && fragment.currentPage == 0) {
            fragment.mediaPagerFragment = (MediaPagerFragment) fragment.mediaPagerAdapter.getItem(fragment.currentPage);
            fragment.currentMedia = (Media) fragment.newsStock.getMedia().get(fragment.mediaIndex);
        }
    }
}
