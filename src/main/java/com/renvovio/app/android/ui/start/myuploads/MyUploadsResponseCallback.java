package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

import retrofit2.av;
import retrofit2.j;

/**
 * Handles the result of the "my uploads" request for the fragment passed in, which this class
 * holds without owning.
 */
final class MyUploadsResponseCallback implements j<MyUploadNewstock>{
    private MyUploadNewsStockFragment fragment;

    MyUploadsResponseCallback(MyUploadNewsStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<MyUploadNewstock> response) {
        // A response that arrives after the fragment is detached is dropped, because getResources
        // and getActivity need an attached fragment.
        if (fragment.isAdded()) {
            fragment.loading = false;
            fragment.stopRefreshing();
            // Status 500 is treated as a lost session and logs the user out instead of showing an
            // error.
            if (response.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref18);
            } else {
                // On a failed response the error text is shown and the list is updated with the
                // false flag.
                if (!response.c()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    fragment.loading = false;
                    MyUploadNewsStockFragment.access$3100(fragment, false);
                    return;
                } else if (response.d().isError()) {
                    if (response.d() != null)
                        if (!TextUtils.isEmpty(response.d().getMessage())) {
                            fragment. showToast(response.d().getMessage());
                        }
                    fragment.loading = false;
                    MyUploadNewsStockFragment.access$3100(fragment, false);
                    return;
                }
                // Reached only when the body reports no error, so the list from the body is handed
                // to the fragment.
                if (response.c() && !response.d().isError()) {
                    List<NewsStock> myUploads = response.d().getMyUploads();
                    MyUploadNewsStockFragment.access$3000(fragment, myUploads, false);
                }
            }
        }


    }

    @Override
    public final void a(Throwable t) {
        // On a network failure the empty state is shown only when both the backing list and the
        // adapter have no items, so rows already on screen stay.
        if (fragment.isAdded()) {
            fragment.stopRefreshing();
            fragment.loading = false;
            if (fragment.newStocks.size() == 0 && fragment.adapter.getItemCount() == 0) {
                fragment.showEmptyState();
            }
        }

    }
}
