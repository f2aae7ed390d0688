/*
 * Shows a list of Task items in a RecyclerView, one row_task row for each. onCreateViewHolder
 * inflates a row and wraps it in an ImageHolder, and onBindViewHolder copies one task's text and
 * formatted start date into that holder. The task list is the only state, and setTasks swaps it
 * and asks for a full rebind.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.utils.DateFormatter;

import java.util.List;

public final class JobListAdapter extends RecyclerView.Adapter {
    private List<Task> tasks;

    public JobListAdapter(List<Task> tasks, Context context) {
        this.tasks = tasks;
    }

    public final void setTasks(List<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return tasks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobListAdapter$ImageHolder imageViewHolder = (JobListAdapter$ImageHolder) holder;
        Task task = tasks.get(position);
        // The task description goes into the view bound as mTitleTextView, and the task title goes
        // into mTaskTypeTextView.
        imageViewHolder.mTitleTextView.setText(task.getTaskDescription());

        imageViewHolder.mTaskTypeTextView.setText(task.getTaskTitle());
        imageViewHolder.mTaskDateTextView.setText(DateFormatter.formatDateTime(task.getTaskStartingDateTime()));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.row_task, viewGroup, false);
        return new JobListAdapter$ImageHolder(view);
    }

}
