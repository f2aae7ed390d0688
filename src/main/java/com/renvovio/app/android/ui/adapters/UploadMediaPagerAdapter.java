/*
 * Pager with one UploadMediaPagerFragment per upload item. Each fragment is created the first time
 * its page is requested and then cached by position.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.ui.start.home.UploadMediaPagerFragment;

import java.util.ArrayList;
import java.util.List;

public final class UploadMediaPagerAdapter extends FragmentPagerAdapter {


    /**
     * Holds one slot per item, filled with null by the constructor. Positions at or beyond the
     * item count at construction have no slot.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<UploadMedia> uploadMedia;

    public UploadMediaPagerAdapter(FragmentManager fm, List<UploadMedia> uploadMedia, Activity activity) {
        super(fm);

        this.uploadMedia = uploadMedia;
        for (int i = 0; i < uploadMedia.size(); i++) {
            fragments.add(null);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        if (fragments.get(position) == null) {
            fragments.set(position, UploadMediaPagerFragment.newInstance(uploadMedia.get(position), position));
        }
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return uploadMedia.size();
    }

    /**
     * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, though getItem then hands
     * back the cached fragment for that position.
     */
    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
