/*
 * Keeps the intro activity in step with the pager: each page selection records the page, refreshes
 * the indicators and tracks the screen, and shows the try-now view only on page index 2. Scroll
 * callbacks do nothing.
 */
package com.renvovio.app.android.ui.start.intro;

import android.support.v4.view.ViewPager;
import android.view.View;

final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    private IntroductionActivity activity;
    
    IntroPageChangeListener(final IntroductionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int currentPage) {
        this.activity.currentPage = currentPage;
        this.activity.updateIndicators(currentPage);
        this.activity.trackScreen();
        // Index 2 is the last of the three pages the adapter reports.
        if (currentPage == 2) {
            this.activity.tvTryNow.setVisibility(View.VISIBLE);
        } else {
            this.activity.tvTryNow.setVisibility(View.GONE);
        }
    }
}
