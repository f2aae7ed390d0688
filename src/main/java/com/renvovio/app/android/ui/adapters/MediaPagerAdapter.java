/*
 * Pages through the media of one NewsStock with one MediaPagerFragment per media item, and relays
 * every MediaListener event from those pages to the listener it was given. Pages are built lazily
 * in getItem and cached in a list sized to the media count. instantiateItem also writes into that
 * cache, so pages the framework restores are found there too. The stock's admin-block flag and the
 * category array are read once at construction and handed to each page.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.ui.media.MediaListener;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;

import java.util.ArrayList;
import java.util.List;

public final class MediaPagerAdapter extends FragmentStatePagerAdapter implements MediaListener {
    private String[] categories = null;
    /**
     * One slot per media item, null until that page is built or restored. getItem and
     * instantiateItem index it by page position, so it must stay as long as mediaList, whose size
     * getCount reads.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private NewsStock newsStock;
    private List<Media> mediaList;
    private boolean blockedByAdmin, showLastFragment;
    private MediaListener listener;

    public MediaPagerAdapter(FragmentManager fm, NewsStock newsStock, Activity activity, MediaListener listener, String[] categories, boolean showLastFragment) {
        super(fm);
        this.newsStock = newsStock;
        mediaList = newsStock.getMedia();
        blockedByAdmin = newsStock.isBlockedByAdmin();
        this.listener = listener;
        this.categories = categories;
        this.showLastFragment = showLastFragment;
        // Pre-fill with nulls so set(position, ...) works for any page; with 4 media items the
        // list starts as [null, null, null, null].
        for (int i = 0; i < mediaList.size(); i++)
            fragments.add(null);
    }

    @Override
    public Fragment getItem(int position) {
        // The page is built only on the first request for that position; later calls return the
        // cached fragment.
        if (fragments.get(position) == null)
            if (showLastFragment && position == (mediaList.size() - 1))
                fragments.set(position, new MediaPagerFragment(mediaList.get(position), position, newsStock, blockedByAdmin, listener, categories));
            else
                fragments.set(position, new MediaPagerFragment(mediaList.get(position), position, newsStock, blockedByAdmin, listener, categories));

        return fragments.get(position);
    }

    /**
     * Pages that the system restores after recreation come back through here without getItem, so
     * they take their slot in the list.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        fragments.set(position, (Fragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    /**
     * Because every object gets POSITION_NONE, no page keeps its place, so notifyDataSetChanged
     * destroys and rebuilds all pages instead of keeping the current ones.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    /**
     * Each callback below passes its arguments unchanged to the listener supplied at construction.
     */
    @Override
    public void onMediaSelected(int adapterPosition, Media stockMedia) {
        listener.onMediaSelected(adapterPosition, stockMedia);
    }

    @Override
    public void onMediaSelectionChanged(int adapterPosition, Media stockMedia, boolean isUserLikeMedia) {
        listener.onMediaSelectionChanged(adapterPosition, stockMedia, isUserLikeMedia);
    }

    @Override
    public void onMediaDeselectionChanged(int adapterPosition, Media stockMedia, boolean isUserLikeMedia) {
        listener.onMediaDeselectionChanged(adapterPosition, stockMedia, isUserLikeMedia);
    }

    @Override
    public void onMediaDeselected(int adapterPosition, Media stockMedia) {
        listener.onMediaDeselected(adapterPosition, stockMedia);
    }

    @Override
    public void onItemSelected(int adapterPosition) {
        listener.onItemSelected(adapterPosition);
    }

    @Override
    public void onItemDeselected(int adapterPosition) {
        listener.onItemDeselected(adapterPosition);
    }

    @Override
    public void onItemDismissed(int adapterPosition) {
        listener.onItemDismissed(adapterPosition);
    }
}
