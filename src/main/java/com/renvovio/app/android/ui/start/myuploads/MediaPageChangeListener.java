/*
 * Keeps the fragment in step with the media ViewPager. For each selected page it records the index
 * in both mediaIndex and pageIndex, moves the page dots, pauses playback on that page's fragment
 * and then calls onMediaPageChanged. Scroll events are ignored.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.view.ViewPager;

import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.utils.AppUtils;

final class MediaPageChangeListener implements ViewPager.OnPageChangeListener {
    private UploadNewStockDetailsFragment fragment;

    MediaPageChangeListener(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.mediaIndex = position;
        fragment.pageIndex = position;
        // Dots update only when there are at least two media. For example, with 3 items, selecting
        // page 2 calls updatePageDots(dots, 2, 3).
        if (fragment.newsStock.getMedia().size() > 1) {
            AppUtils.updatePageDots(fragment.dots, position, fragment.newsStock.getMedia().size());
        }
        // The adapter's item at pageIndex is cast to MediaPagerFragment, so the adapter must
        // supply that type.
        fragment.currentPager = (MediaPagerFragment) fragment.pagerAdapter.getItem(fragment.pageIndex);
        fragment.currentPager.pausePlayback();
        fragment.onMediaPageChanged();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
