/*
 * Applies a task status reply to JobDisplayFragment. Any reply other than HTTP 500 ends the
 * loading state, whether the body is usable or not: the progress bar is hidden, the fetching
 * layout fades out and the main scroll view fades in. After that, a valid body is passed to
 * showTaskDetails, and anything else shows the generic error toast. A 500 logs the user out
 * through pref9. A failed call keeps the page hidden and shows the error text in the fetching
 * layout.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TaskStatusDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//RETROFIT CALLBACK FOR STATUS
final class JobDisplayStatusCallback implements Callback<TaskStatusDetailWSResponse> {
      private JobDisplayFragment fragment;

      JobDisplayStatusCallback(JobDisplayFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onResponse(Call<TaskStatusDetailWSResponse> call, Response<TaskStatusDetailWSResponse> response) {
            // Once the fragment is detached, getResources and its views cannot be used, so the
            // reply is dropped.
            if (!this.fragment.isAdded()) {
                  return;
            }

            // HTTP 500 goes straight to logout and leaves the loader showing.
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref9);
            }
            else {
                  // The loading state ends before the body is checked, so even an error reply
                  // reveals the page before the toast appears.
                  this.fragment.mProgressBar.setVisibility(View.GONE);
                  AnimationSet animation = new AnimationSet(false);
                  // The loader fades from full opacity to zero over 400 ms with a decelerating
                  // curve.
                  AlphaAnimation hideLoader = new AlphaAnimation(1f, 0f);
                  hideLoader.setInterpolator(new DecelerateInterpolator());
                  hideLoader.setDuration(400);
                  animation.addAnimation(((Animation)hideLoader));
                  this.fragment.fetchingDtataLayout.setAnimation(((Animation)animation));
                  this.fragment.fetchingDtataLayout.setVisibility(View.GONE);
                  AnimationSet animation2 = new AnimationSet(false);
                  // The mirrored fade takes the scroll view from 0 to 1 opacity over the same 400
                  // ms.
                  AlphaAnimation showPage = new AlphaAnimation(0f, 1f);
                  showPage.setInterpolator(new DecelerateInterpolator());
                  showPage.setDuration(400);
                  animation2.addAnimation(((Animation)showPage));
                  this.fragment.mainScrollView.setAnimation(((Animation)animation2));
                  this.fragment.mainScrollView.setVisibility(View.VISIBLE);
                  this.fragment.mainScrollView.setVisibility(View.VISIBLE);
                  // Only a successful code with a non-null, non-error body reaches
                  // showTaskDetails, and only the footage status part of the body is passed on.
                  if((response.isSuccessful()) && response.body() != null && !response .body().isError()) {
                            if((response.isSuccessful()) && !response .body().isError()) {
                                  JobDisplayFragment.showTaskDetails(this.fragment, response.body().getTaskFootageStatus());
                            }
                  }

                  else {
                        // Reached for an unsuccessful code, a null body or an error flag, with the
                        // page already revealed.
                        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                  }
            }
      }

      @Override
      public void onFailure(Call<TaskStatusDetailWSResponse> call, Throwable t) {
            if (!this.fragment.isAdded()) {
                  return;
            }

            // On a network failure the page stays hidden. The fetching layout stays up and holds
            // the error text, and the progress bar is removed so it no longer looks like loading.
            this.fragment.mainScrollView.setVisibility(View.GONE);
            this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
            this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
            this.fragment.mProgressBar.setVisibility(View.GONE);
      }
}
