/*
 * Pages through a list of tasks and creates a new JobCardFragment for each page from the task, its
 * index and the listener given at construction. Every page except the last takes 0.9 of the pager
 * width, which leaves a tenth of the width for the next card. A single task, or the last one,
 * fills the whole width.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.ui.start.job.JobCardFragment;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;

import java.util.List;

public class SimilarJobsFragmentListAdapter extends FragmentStatePagerAdapter implements OnReadFullDetailsClicked {

    private List<Task> tasks;
    private OnReadFullDetailsClicked listener;
    /**
     * Holds the fragment from the most recent getItem call. This is not necessarily the page on
     * screen, since the pager may create neighbouring pages in advance.
     */
    private JobCardFragment currentFragment;

    public SimilarJobsFragmentListAdapter(FragmentManager fm, List<Task> tasks,
                                          OnReadFullDetailsClicked listener) {
        super(fm);
        this.tasks = tasks;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        currentFragment = new JobCardFragment(tasks.get(position), position, listener);
        return currentFragment;
    }

    @Override public final void onReadFullDetails(int position) {

    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        // Titles count from zero, so the first page is titled "Task 0".
        return "Task " + position;
    }

    @Override public float getPageWidth(int position) {
        // With 3 tasks, positions 0 and 1 return 0.9 and position 2 returns 1. With 1 task,
        // position 0 returns 1.
        return tasks.size() == 1 || tasks.size() - 1 == position ? 1 : .9F;
    }
}
