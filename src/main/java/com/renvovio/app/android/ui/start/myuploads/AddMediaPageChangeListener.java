/*
 * Tracks which media preview page is selected so that leaving a page pauses its playback;
 * pagerPosition on the fragment is the shared state this listener reads and writes.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.v4.view.ViewPager;

import com.renvovio.app.android.ui.start.home.UploadMediaPreviewPagerFragment;

/**
 * This is a change listener to update the position of the media preview.
 */
final class AddMediaPageChangeListener implements ViewPager.OnPageChangeListener {
    private UploadNewStockDetailsFragment fragment;

    AddMediaPageChangeListener(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        ((UploadMediaPreviewPagerFragment) this.fragment.previewAdapter.getItem(this.fragment.pagerPosition)).pausePlayback();
        this.fragment.pagerPosition = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
