/*
 * Retrofit callback for the request that saves a default category in SearchMarketPlaceFragment.
 * Every reply hides the progress and reports the outcome through trackDefaultCategory, using the
 * position and categoryId given at construction. Only a successful, non-error body marks the
 * category as default, moves the pager to the stored tab and confirms with a snackbar naming that
 * tab's category.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.WSResponse;

final class SetDefaultCategoryCallback implements retrofit2.Callback<WSResponse> {
    private String categoryId;
    private SearchMarketPlaceFragment fragment;
    private int position;
    /**
     * Index into both the view pager and fragment.categories. It is kept separate from position,
     * which is the value setDefaultCategory receives.
     */
    private int tabIndex;

    SetDefaultCategoryCallback(SearchMarketPlaceFragment fragment, int position, String categoryId, int selectedTab) {
        this.fragment = fragment;
        this.position = position;
        this.categoryId = categoryId;
        this.tabIndex = selectedTab;
    }

    @Override
    public void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A non-2xx status and a missing or error body are all tracked as false. Only the
            // non-2xx case shows the generic error toast; the other shows the server message if it
            // has one.
            if (!response.isSuccessful()) {
                SearchMarketPlaceFragment.trackDefaultCategory(this.fragment, this.position, this.categoryId, false);
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                SearchMarketPlaceFragment.trackDefaultCategory(this.fragment, this.position, this.categoryId, false);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                SearchMarketPlaceFragment.trackDefaultCategory(this.fragment, this.position, this.categoryId, true);
                this.fragment.setDefaultCategory(this.position);
                this.fragment.mViewPager.setCurrentItem(this.tabIndex);
                // The snackbar fills set_default_category_msg with the name of the category at
                // tabIndex, so tabIndex must be a valid index in categories.
                NewsStockCategory cat = this.fragment.categories.get(this.tabIndex);
                SearchMarketPlaceFragment.showSnackbar(this.fragment, this.fragment.getString(R.string.set_default_category_msg, cat.getCategoryName()));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            SearchMarketPlaceFragment.trackDefaultCategory(this.fragment, this.position, this.categoryId, false);
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
