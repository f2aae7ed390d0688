/*
 * Retrofit callback for the task-details request of ActivityJobDetailsFragment. On a reply it
 * hides progress, then logs out, shows an error toast or binds the returned task. On a network
 * failure it only hides progress.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TaskDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobDetailsTaskCallback implements Callback<TaskDetailWSResponse> {
    private ActivityJobDetailsFragment fragment;

    JobDetailsTaskCallback(ActivityJobDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<TaskDetailWSResponse> call, Response<TaskDetailWSResponse> response) {
        // Replies can arrive after the fragment is detached, so all UI work is skipped then;
        // getResources() would fail on a detached fragment.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // HTTP 500 is treated as a lost session and logs out with the fragment's prefs.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.prefs);
            } else if (!response.isSuccessful() || response.body() == null || response.body().isError()) {
                // Any other failed code, a missing body or a body flagged as an error all give the
                // same generic message.
                this.fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.isSuccessful() && !response.body().isError()) {
                this.fragment.bindData(response.body().getTask());
            }
        }
    }

    @Override
    public final void onFailure(Call<TaskDetailWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
        }
    }
}
