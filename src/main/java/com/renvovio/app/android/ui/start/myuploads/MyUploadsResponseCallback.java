/*
 * Handles the Retrofit reply to the fragment's my-uploads request, and acts only while the
 * fragment is attached. A 500 status logs the user out, and an unsuccessful status or an error
 * body stops further loading. A good body's list is passed to showNewStocks. Network failures stop
 * refreshing and show the empty state when nothing is listed.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class MyUploadsResponseCallback implements Callback<MyUploadNewstock>{
    private MyUploadNewsStockFragment fragment;

    MyUploadsResponseCallback(MyUploadNewsStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<MyUploadNewstock> call, Response<MyUploadNewstock> response) {
        if (fragment.isAdded()) {
            fragment.loading = false;
            fragment.stopRefreshing();
            // Example: a 500 goes straight to logout with no toast, while a 404 falls to the next
            // branch, which shows the generic error message and sets hasMore to false.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else {
                if (!response.isSuccessful()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    fragment.loading = false;
                    fragment.hasMore = false;
                    return;
                } else if (response.body() == null || response.body().isError()) {
                    // A null body shows no toast, and an error body with an empty message also
                    // shows none.
                    if (response.body() != null)
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            fragment. showToast(response.body().getMessage());
                        }
                    fragment.loading = false;
                    fragment.hasMore = false;
                    return;
                }
                if (response.isSuccessful() && !response.body().isError()) {
                    List<NewsStock> myUploads = response.body().getMyUploads();
                    fragment.showNewStocks(myUploads, false);
                }
            }
        }


    }

    @Override
    public final void onFailure(Call<MyUploadNewstock> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.stopRefreshing();
            fragment.loading = false;
            // Both the list and the adapter must be empty, so content already on screen stays
            // after a failed refresh.
            if (fragment.newStocks.size() == 0 && fragment.adapter.getItemCount() == 0) {
                fragment.showEmptyState();
            }
        }

    }
}
