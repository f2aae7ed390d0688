/*
 * Skip button of the default-category dialog. It closes the dialog, stores true under the
 * default_category key through pref42, and shows the skip message as a snackbar.
 */
package com.renvovio.app.android.ui.start.search;

import android.app.Dialog;
import android.view.View;

import com.renvovio.app.android.R;

final class SetDefaultCategoryClickListener implements View.OnClickListener {
    private Dialog dialog;
    private SearchMarketPlaceFragment fragment;

    SetDefaultCategoryClickListener(SearchMarketPlaceFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.fragment.pref42.setValue("default_category", true);
        SearchMarketPlaceFragment.showSnackbar(this.fragment, this.fragment.getString(R.string.skip_default_category_msg));
    }
}
