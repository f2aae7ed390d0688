/*
 * Keeps AddInfoFragment's media pager in step with page changes: on each selection it moves the
 * page-indicator dots, pauses playback on the page being left and records the new page as current.
 * Scroll callbacks are left empty.
 */
package com.renvovio.app.android.ui.start.auction;

import android.support.v4.view.ViewPager;

import com.renvovio.app.android.ui.start.home.UploadMediaPagerFragment;
import com.renvovio.app.android.utils.AppUtils;

final class AddInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    private AddInfoFragment fragment;

    AddInfoPageChangeListener(AddInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Dots are only updated when there are two or more media items; a single item leaves them
        // as they are.
        if (this.fragment.uploadMediaList.size() > 1) {
            AppUtils.updatePageDots(this.fragment.indicatorImages, position, this.fragment.uploadMediaList.size());
        }
        ((UploadMediaPagerFragment) this.fragment.pagerAdapter.getItem(this.fragment.currentPageIndex)).pausePlayback();
        // The index is overwritten only after the old page was paused; for example, swiping from
        // page 0 to 2 pauses page 0, then stores 2.
        this.fragment.currentPageIndex = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
