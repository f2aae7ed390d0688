package com.renvovio.app.android.utils;

import com.renvovio.app.android.datalayer.model.NewstockCategoryWSResponse;
import com.renvovio.app.android.datalayer.storage.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the fetched categories in prefs under "category", as the category screen does, so they
 * are not fetched again.
 */
final class CategoryCallback implements Callback<NewstockCategoryWSResponse> {

    private Pref prefs;

    CategoryCallback(Pref prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void onResponse(Call<NewstockCategoryWSResponse> call, Response<NewstockCategoryWSResponse> response) {
        // A failed response, an empty body or a missing list leaves the saved categories
        // unchanged.
        if (response.isSuccessful() && response.body() != null && response.body().getNewsStockCategories() != null) {
            prefs.setValue("category", CommonUtils.toJson(response.body().getNewsStockCategories()));
        }
    }

    /**
     * A failed fetch is dropped. Prefs keep whatever was saved before, and nothing retries from
     * here.
     */
    @Override
    public final void onFailure(Call<NewstockCategoryWSResponse> call, Throwable t) {
    }
}
