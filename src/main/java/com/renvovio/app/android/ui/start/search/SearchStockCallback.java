package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SearchStockCallback implements retrofit2.j<SearchNewsStockWSResponse> {

    private NewStockDetailsFragment fragment;

    SearchStockCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(retrofit2.av<SearchNewsStockWSResponse> response) {
        if (fragment.isAdded()) {
            // Loading is marked done before the status checks, so even a failed response counts as
            // loaded.
            NewStockDetailsFragment.markSearchLoaded(fragment, true);
            // HTTP 500 is treated as a lost session and logs the user out, and progress is not
            // hidden on this path.
            if (response.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!response.c()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();
            } else if (response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    fragment.showToast(response.d().getMessage());
                }
                fragment.hideProgress();

            } else if (response.c() && !response.d().isError()) {
                // Results are appended to the existing list and never replace it. Progress is not
                // hidden on success.
                fragment.newsStockList.addAll(response.d().getNewsstockList());

            }
        }
    }

    @Override public final void a(Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
