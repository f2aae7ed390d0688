package com.renvovio.app.android.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Custom page transformer for {@link android.support.v4.view.ViewPager}
 */
public final class PageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // Example: position 0.1 gives scaleFactor 0.9; on a 1000×2000 page horzMargin is 50
            // and vertMargin 100.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Left and right pages shift in opposite directions by horzMargin minus half of
            // vertMargin.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between 0.85 and 1)
            page.setScaleX(scaleFactor);
            // Scale is floored at 0.85 once |position| reaches 0.15, so alpha runs from 1 at
            // center down to 0.5, never zero.
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * 0.5f);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
