/*
 * Shows the news categories in a two-column grid and saves the chosen one as the user's default on
 * the server. onViewCreated loads the categories through AppUtils.getCategories and preselects the
 * stored default for logged-in users who have one, or else the first item. The save button
 * proceeds only when selectedCategoryId is above 0. It then passes a login gate and a connectivity
 * check before calling setDefaultCategory, whose reply goes to DefaultCategoryCallback. Coming
 * back from the login step with RESULT_OK under request code 50 retries the save.
 */
package com.renvovio.app.android.ui.start.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.CategoryGridAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DefaultCategoryFragment extends BaseFragment {
    @Inject RenvoVioService renvoVioService;
    @Inject Pref pref;

    // Reports the currently selected category to analytics
    static void logDefaultCategory(DefaultCategoryFragment fragment, boolean isSelected) {
        // Any exception is printed and swallowed, so a logging failure does not reach the caller.
        // This includes a NullPointerException when selectedCategory is still null.
        try {
            AnalyticsEvents.logDefaultCategory(fragment.pref, fragment.selectedCategory.getCategoryId(),
                    fragment.selectedCategory.getCategoryName(), isSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_default_category;
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Category change screen", AppUtils.getUserId(pref));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.DEFAULT_CATEGORY.toString());

        // The adapter is built with the still-empty list and position 0; the real data arrives
        // through updateCategories at the end of this method.
        categoryAdapter = new DefaultCategoryAdapter(this, categories, getContext(), selectedPosition);
        rvCategory.setHasFixedSize(true);
        rvCategory.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvCategory.setAdapter(categoryAdapter);

        // This replaces the list object, so the adapter sees the new list only through the
        // updateCategories call below.
        categories = AppUtils.getCategories(pref, getActivity());

        // The saved default index is used only when both flags are true; in every other case the
        // first category, index 0, is preselected.
        if (pref.getValue("is_logged_in", false) && pref.getValue("default_category", false))
            selectedPosition = AppUtils.getDefaultCategoryIndex(pref, categories);
        else
            selectedPosition = 0;

        categoryAdapter.updateCategories(categories, selectedPosition);
    }

    private CategoryGridAdapter categoryAdapter;
    /**
     * Read by logDefaultCategory for the id and name it reports; it stays null until something
     * assigns it.
     */
    NewsStockCategory selectedCategory;

    @OnClick({R.id.btnSaveCategory})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSaveCategory:
                // Zero, the initial value, means nothing is chosen, so the click shows the
                // select-one toast instead of saving.
                if (selectedCategoryId > 0)
                    saveDefaultCategory();
                else
                    showToast(getResources().getString(R.string.select_one_category));
                break;
        }
    }

    private void saveDefaultCategory() {
        // Continues only when requireLogin returns true. The same code 50 is what onActivityResult
        // checks before calling this method again.
        if (requireLogin(pref, 50, Constants.SIGNUP_LOGIN_SCREEN.DEFAULT_CATEGORY.toString())) {
            if (!AppUtils.isInternetConnected(getActivity()))
                showToast(getResources().getString(R.string.no_internet));
            else {
                showProgress();
                AppUtils.hideSoftKeyboard(getActivity());
                // The id is sent as its decimal string, so 7 is sent as "7".
                renvoVioService.setDefaultCategory(pref.getValue("access_token", ""),
                        String.valueOf(selectedCategoryId))
                        .enqueue(new DefaultCategoryCallback(this));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for every result, before the request and result codes are
        // checked.
        AppUtils.hideSoftKeyboard(getActivity());
        if (resultCode == Activity.RESULT_OK && requestCode == 50) {
            saveDefaultCategory();
        }
    }

    @Bind(R.id.rvCategory) RecyclerView rvCategory;

    List<NewsStockCategory> categories = new ArrayList<>();
    /**
     * The id that saveDefaultCategory sends; a value of 0 or less blocks saving.
     */
    int selectedCategoryId = 0;
    private int selectedPosition = 0;
}
