/*
 * Processes the reply to recording a task view: on success it raises the shown view count by one
 * and stores the same count back into JobDetailsFragment's static task list at the fragment's
 * position; a 500 status logs the user out.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class TaskViewCallback implements retrofit2.Callback<WSResponse> {
  private JobDetailsFragment fragment;

  TaskViewCallback(JobDetailsFragment fragment) {
    
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
      if(this.fragment.isAdded()) {
          if(response.code() == 500) {
              AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
          }
          else if(response.isSuccessful() && response.body() != null && !response.body().isError() && response.isSuccessful()) {
              // Any exception here, such as a position outside the list or a missing stat, is
              // swallowed and the update is skipped. Example: 41 views become 42.
              try {
                  long taskViews = JobDetailsFragment.taskList.get(this.fragment.position).getTaskStat().getTaskViews();
                  this.fragment.tvView.setText(String.valueOf(taskViews + 1));
                  JobDetailsFragment.taskList.get(this.fragment.position).getTaskStat().setTaskViews(taskViews + 1);
              }
              catch(Exception ignored) {
              }
          }
      }
  }

  @Override
  public final void onFailure(retrofit2.Call<WSResponse> call, Throwable ignored) {
      if(this.fragment.isAdded()) {
          this.fragment.hideProgress();
      }
  }
}
