/*
 * Handles each page response for MyActivitiesFragment's activity timeline. It updates the
 * fragment's loading and hasMore flags, its progress view and its swipe-refresh state. Good pages
 * go to showActivities; HTTP errors show a toast; a transport failure swaps the list for an error
 * message.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyActivitiesWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class MyActivitiesCallback implements Callback<MyActivitiesWSResponse> {
    private MyActivitiesFragment fragment;

    MyActivitiesCallback(MyActivitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<MyActivitiesWSResponse> call, Response<MyActivitiesWSResponse> response) {
        // Nothing is touched once the fragment is detached, because getActivity and getResources
        // need it attached.
        if (fragment.isAdded()) {
            // set flags for loading
            fragment.loading = false;
            // Loading is cleared and progress hidden before any branch runs, so the logout path
            // also leaves these reset.
            fragment.hideProgress();


            // HTTP 500 is checked first and logs the user out without stopping the refresh
            // spinner.
            if (response.code() == 500)
            {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else {
                // Every response other than 500 stops the swipe-refresh spinner, whatever its
                // outcome.
                fragment.stopRefreshing();
                if (!response.isSuccessful()) // error
                {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    // set flags for loading
                    fragment.loading = false;
                    // Clearing hasMore after an error keeps the list from treating another page as
                    // available.
                    fragment.hasMore = false;
                    fragment.hideProgress();

                } else if (response.body() == null || response.body().isError()) {
                    // set flags for loading and page count
                    fragment.loading = false;
                    // A missing body or a body flagged as an error ends paging the same way an
                    // HTTP error does.
                    fragment.hasMore = false;
                    // A null body comes here too, so the message is read only when a body exists.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        fragment.showToast(response.body().getMessage());
                    fragment.hideProgress();
                } else if (response.isSuccessful() && !response.body().isError()) {
                    // add new page items to existing list
                    fragment.showActivities(response.body().getActivityTimeline());
                }
            }
        }
    }

    /**
     * A transport failure, as opposed to an HTTP error, resets progress, refresh and loading. It
     * then replaces the list with the error text.
     */
    @Override
    public final void onFailure(Call<MyActivitiesWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.stopRefreshing();
            // set flags for loading
            fragment.loading = false;
            // update UI
            fragment.rvTimeLine.setVisibility(View.GONE);
            // The empty-state text view doubles as the error display, so the list is hidden and
            // the text shown together.
            fragment.mEmptyActivitesTextVIew.setText(R.string.error_message);
            fragment.mEmptyActivitesTextVIew.setVisibility(View.VISIBLE);
        }
    }
}
