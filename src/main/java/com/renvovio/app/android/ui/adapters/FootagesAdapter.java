package com.renvovio.app.android.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.ui.start.job.JobFootageFragment;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;

import java.util.List;

/**
 * Pages one job footage fragment per media item and passes "read full details" clicks from the
 * pages on to the given listener.
 */
public class FootagesAdapter extends FragmentStatePagerAdapter implements OnReadFullDetailsClicked {
    private List<MediaForJob> mediaList;
    private OnReadFullDetailsClicked listener;

    /**
     * Instantiates a new footages adapter.
     *
     * @param fm the fm
     * @param footages the footages
     * @param listener the listener
     */
    public FootagesAdapter(FragmentManager fm,List<MediaForJob> footages,OnReadFullDetailsClicked listener) {
        super(fm);
        mediaList = footages;
        this.listener = listener;
    }

    /**
     * Sets the media list.
     *
     * @param medias the new media list
     */
    public final void setMediaList(List<MediaForJob> medias){
        // Clears the list in place rather than replacing it, so the passed list is never kept. If
        // medias is the same list as mediaList, it already holds the new media and is only
        // redrawn.
        if (medias == mediaList) {
            notifyDataSetChanged();
            return;
        }
        mediaList.clear();
        notifyDataSetChanged();
        mediaList.addAll(medias);
        notifyDataSetChanged();
    }

    /**
     * Gets the media list.
     *
     * @return the media list
     */
    public final List<MediaForJob> getMediaList(){
        return mediaList;
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getItemPosition(java.lang.Object)
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on each notify, so changed
        // media always show.
        return PagerAdapter.POSITION_NONE;
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentStatePagerAdapter#getItem(int)
     */
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created per page and given this adapter as its click callback together
        // with its position.
        return new JobFootageFragment(mediaList.get(position),this,position);
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public int getCount() {
        return mediaList.size();
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getPageTitle(int)
     */
    @Override
    public CharSequence getPageTitle(int position) {
    	super.getPageTitle(position);
        // Titles count from zero, so the first page is "Task 0".
        return "Task " + position;
    }
	
	/* (non-Javadoc)
	 * @see com.renvovio.app.android.utils.OnReadFullDetailsClicked#onReadFullDetails(int)
	 */
	@Override
	public final void onReadFullDetails(int position) {
		listener.onReadFullDetails(position);
	}

}
