/*
 * Keeps the details fragment in step with the media pager. Each page selection records the index
 * in mediaIndex and currentPage, moves the page dots, pauses the newly selected media page and
 * rebinds the shown media. Scroll events are ignored.
 */
package com.renvovio.app.android.ui.start.search;

import android.support.v4.view.ViewPager;

import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.utils.AppUtils;

final class MediaPageChangeListener implements ViewPager.OnPageChangeListener {
    private NewStockDetailsFragment fragment;

    MediaPageChangeListener(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int pos) {
        fragment.mediaIndex = pos;
        fragment.currentPage = pos;
        // Dots move only when there are at least two media; with a single media they are left
        // alone.
        if (fragment.newsStock.getMedia().size() > 1) {
            AppUtils.updatePageDots(fragment.indicatorViews, pos, fragment.newsStock.getMedia().size());
        }
        fragment.mediaPagerFragment = (MediaPagerFragment) fragment.mediaPagerAdapter.getItem(fragment.currentPage);
        fragment.mediaPagerFragment.pausePlayback();
        fragment.bindCurrentMedia();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
