/*
 * Supplies the intro pages to the pager, building each through IntroFragmentFactory and storing
 * the most recently built fragment in the activity's introFragment field.
 */
package com.renvovio.app.android.ui.start.intro;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class IntroPagerAdapter extends FragmentPagerAdapter {
    private IntroductionActivity activity;
    private int pageCount = 0;
    
    public IntroPagerAdapter(final IntroductionActivity activity, final FragmentManager fragmentManager, final int count) {
        super(fragmentManager);
        this.activity = activity;
        // The pager always sees three pages, indices 0 to 2.
        this.pageCount = 3;
    }
    
    @Override
    public final Fragment getItem(final int position) {
        return this.activity.introFragment = new IntroFragmentFactory(position).build();
    }
    
    @Override
    public final int getCount() {
        return this.pageCount;
    }
}
