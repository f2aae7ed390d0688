/*
 * Two-page pager adapter: page 0 shows MyUploadNewsStockFragment and page 1 shows
 * UploadedJobsFragment.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvovio.app.android.ui.start.myuploads.MyUploadNewsStockFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadedJobsFragment;

public final class MyUploadsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These hold the latest instance getItem created for each page; each getItem call replaces the
     * field.
     */
    private MyUploadNewsStockFragment myUploadsFragment;
    private UploadedJobsFragment uploadedJobsFragment;

    public MyUploadsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call; FragmentStatePagerAdapter calls getItem only when
        // it has no fragment for that page to reuse.
        switch (position) {
            case 0:
                myUploadsFragment = MyUploadNewsStockFragment.newInstance();
                return myUploadsFragment;

            case 1:
                uploadedJobsFragment = UploadedJobsFragment.newInstance();
                return uploadedJobsFragment;

            // Any position other than 0 or 1 throws, matching the count of 2.
            default:
                throw new ArrayIndexOutOfBoundsException("Pager adapter index exceeds 3");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Titles come from the index alone, giving "Task 0" and "Task 1".
     */
    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return "Task " + position;
    }
}
