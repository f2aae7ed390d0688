/*
 * When the preview pager changes page, pauses playback on the page being left and then records the
 * new page as current.
 */
package com.renvovio.app.android.ui.start.home;

import android.support.v4.view.ViewPager;

final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    private UploadMediaPreviewFragment fragment;

    PreviewPageChangeListener(UploadMediaPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ((UploadMediaPreviewPagerFragment)this.fragment.pagerAdapter.getItem(this.fragment.currentPosition)).pausePlayback();
        this.fragment.currentPosition = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
