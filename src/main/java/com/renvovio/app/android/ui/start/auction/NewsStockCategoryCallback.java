/*
 * Retrofit callback for the category request. A successful response with a body stores the list on
 * the fragment, caches it as JSON in preferences under "category", swaps the retry layout for the
 * category layout and shows the categories. An error status, a null body or a network failure
 * shows an error toast instead.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewstockCategoryWSResponse;
import com.renvovio.app.android.utils.CommonUtils;

import java.util.ArrayList;

final class NewsStockCategoryCallback implements retrofit2.Callback<NewstockCategoryWSResponse> {
    private AddInfoFragment fragment;

    NewsStockCategoryCallback(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<NewstockCategoryWSResponse> call, retrofit2.Response<NewstockCategoryWSResponse> response) {
        // Both callbacks do nothing once the fragment is detached, because they read its resources
        // and views.
        if (this.fragment.isAdded()) {
            // An error status or null body only shows the toast; unlike onFailure, it leaves the
            // retry and category layouts as they are.
            if (!response.isSuccessful() || response.body() == null) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else {
                if (response.isSuccessful()) {
                    this.fragment.newsStockCategories = new ArrayList<>();
                    this.fragment.newsStockCategories = response.body().getNewsStockCategories();
                    this.fragment.prefs.setValue("category", CommonUtils.toJson(response.body().getNewsStockCategories()));
                    // This hides retry and shows the categories.
                    this.fragment.llRetry.setVisibility(View.GONE);
                    this.fragment.llNewStockCategory.setVisibility(View.VISIBLE);
                    this.fragment.showCategories();
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<NewstockCategoryWSResponse> call, Throwable throwable) {
        if (this.fragment.isAdded()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            // After a failure, the retry layout replaces the category list so the user can request
            // it again.
            this.fragment.llRetry.setVisibility(View.VISIBLE);
            this.fragment.llNewStockCategory.setVisibility(View.GONE);
        }
    }
}
