/*
 * Three-tab pager of job lists, each tab a JobListFragment sharing one ItemActionCallback:
 * position 0 shows public tasks, 1 assigned tasks and 2 favourited tasks. The constructor and
 * setTasks split a single task list into the assigned and favourite lists, while public tasks
 * arrive separately through setPublicTasks. References to the live fragments are kept from getItem
 * and instantiateItem, so later task updates and refresh calls reach tabs that already exist.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.ui.start.job.JobListFragment;
import com.renvovio.app.android.utils.Constants.NavigationFromJobScreen;

import java.util.ArrayList;
import java.util.List;

public final class JobPagerAdapter extends FragmentStatePagerAdapter {

    private List<Task> tasks;
    private JobListFragment publicFragment;
    private JobListFragment assignedFragment;
    private JobListFragment favoriteFragment;
    private List<Task> publicTasks;
    private List<Task> assignedTasks;
    private List<Task> favoriteTasks;
    private ItemActionCallback callback;

    public JobPagerAdapter(FragmentManager fm, List<Task> tasks, ItemActionCallback callback) {
        super(fm);
        this.tasks = tasks;
        this.callback = callback;
        assignedTasks = new ArrayList<>();
        publicTasks = new ArrayList<>();
        favoriteTasks = new ArrayList<>();

        // Public tasks start empty. Here each task goes to exactly one of assigned or favourite,
        // decided by its favourited flag alone; setTasks filters more strictly.
        for (Task task : tasks) {
            if (!task.getMyTaskStatus().getIsFavourited()) {
                assignedTasks.add(task);
            }

            if (task.getMyTaskStatus().getIsFavourited()) {
                favoriteTasks.add(task);
            }
        }
    }

    @Override
    public final Fragment getItem(int position) {

        switch (position) {
            case 0:
                publicFragment = JobListFragment.newInstance(publicTasks, callback, NavigationFromJobScreen.PublicJob.toString());
                return publicFragment;
            case 1:
                assignedFragment = JobListFragment.newInstance(assignedTasks, callback, NavigationFromJobScreen.AssignedJob.toString());
                return assignedFragment;
            case 2:
                favoriteFragment = JobListFragment.newInstance(favoriteTasks, callback, NavigationFromJobScreen.FavoriteJob.toString());
                return favoriteFragment;
            default:

                // Only positions 0 to 2 exist, matching getCount.
                throw new RuntimeException();
        }
    }

    /**
     * Tabs that the system restores after recreation come back through here without getItem, so
     * the stored references are taken from here too.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (position == 0) {
            publicFragment = (JobListFragment) fragment;
        } else if (position == 1) {
            assignedFragment = (JobListFragment) fragment;
        } else {
            favoriteFragment = (JobListFragment) fragment;
        }
        return fragment;
    }

    /**
     * Fragment references stay null until a tab has been created, so each call is skipped for tabs
     * never built.
     */
    public final void refreshAssignedAndFavorite() {
        if (assignedFragment != null) {
            assignedFragment.refreshDone();
        }
        if (favoriteFragment != null) {
            favoriteFragment.refreshDone();
        }
    }

    public final void refreshPublic() {
        if (publicFragment != null) {
            publicFragment.hideRefreshing();
        }
    }

    public final void setTasks(List<Task> tasks) {
        this.tasks = tasks;

        // The lists are cleared and refilled in place, so the list instances that getItem hands
        // out stay the same objects.
        favoriteTasks.clear();
        assignedTasks.clear();

        // Assigned now also excludes accepted and rejected tasks, while favourites still take
        // every favourited task. For example, a task that is accepted but not favourited lands in
        // assigned from the constructor, but in neither list here.
        for (Task task : this.tasks) {
            if (!task.getMyTaskStatus().getIsRejected() && !task.getMyTaskStatus().getIsAccepted() &&
                    !task.getMyTaskStatus().getIsFavourited()) {
                assignedTasks.add(task);
            }

            if (task.getMyTaskStatus().getIsFavourited()) {
                favoriteTasks.add(task);
            }
        }

        if (assignedFragment != null) {
            assignedFragment.setTasks(assignedTasks);
        }

        if (favoriteFragment != null) {
            favoriteFragment.setTasks(favoriteTasks);
        }
    }

    /**
     * Unlike setTasks, this replaces the field, so a public tab built later by getItem gets the
     * new list.
     */
    public final void setPublicTasks(List<Task> publicTasks) {
        this.publicTasks = publicTasks;
        if (publicFragment != null) {
            publicFragment.setTasks(this.publicTasks);
        }
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        super.getPageTitle(position);

        // Each title is "Task " plus the index, for example "Task 2" for the favourites tab.
        return "Task " + position;
    }


}
