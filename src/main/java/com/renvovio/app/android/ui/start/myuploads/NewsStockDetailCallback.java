package com.renvovio.app.android.ui.start.myuploads;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Handles loading stock details. In edit mode replace decides whether the result overwrites the
 * entry at position or is appended. Outside edit mode it always overwrites.
 */
final class NewsStockDetailCallback implements retrofit2.j<NewsStockDetailWSResponse> {
    private UploadNewStockDetailsFragment fragment;
    private boolean replace;

    NewsStockDetailCallback(UploadNewStockDetailsFragment fragment, boolean replace) {
        this.fragment = fragment;
        this.replace = replace;
    }

    @Override
    public final void a(retrofit2.av<NewsStockDetailWSResponse> response) {
        if (fragment.isAdded()) {
            // HTTP 500 logs the user out. On failure, only edit mode shows an error and re-enables
            // the activity's edit button.
            if (response.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.c()) {
                if (fragment.editMode) {
                    fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                }
            } else if (response.d().isError()) {
                if (fragment.editMode) {
                    if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                        fragment.tvDataMessage.setText(response.d().getMessage());
                    }
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                }
            } else if (response.c() && !response.d().isError()) {
                // The fetching overlay is swapped for the content only after refreshView has
                // filled it.
                if (response.d() != null) {
                    fragment.newsStock = response.d().getNewsStock();
                    if (fragment.editMode) {
                        if (replace) {
                            fragment.newStocks.set(fragment.position, fragment.newsStock);
                        } else {
                            fragment.newStocks.add(fragment.newsStock);
                        }
                        fragment.refreshView();
                        fragment.rlFetchingData.setVisibility(View.GONE);
                        fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.newStocks.set(fragment.position, fragment.newsStock);
                        fragment.refreshView();
                        fragment.rlFetchingData.setVisibility(View.GONE);
                        fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            }
        }
    }

    /**
     * A network failure puts the fetching panel back with an error message and re-enables editing.
     * A missing resource is only logged.
     */
    @Override
    public final void a(Throwable error) {
        if (fragment.isAdded()) {
            try {
                fragment.nestedScrollView.setVisibility(View.GONE);
                fragment.rlFetchingData.setVisibility(View.VISIBLE);
                ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
