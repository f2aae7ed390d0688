/*
 * Stock list adapter for the edit profile fragment. The context, list, action string and
 * preferences go to NewStockAdapter. When a stock is tapped, its position, image view and text
 * view go to the fragment's static openNewstockDetail, so the detail opener gets the tapped row's
 * views as well as its index.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

final class EditProfileStockAdapter extends NewStockAdapter {
    private EditProfileFragment fragment;

    EditProfileStockAdapter(EditProfileFragment fragment, Context context, List stocks, String action, Pref pref) {
        super(context, stocks, action, pref);
        this.fragment = fragment;
    }

    @Override
    public final void onStockClick(int position, View imageView, TextView textView) {
        EditProfileFragment.openNewstockDetail(this.fragment, position, imageView, textView);
    }
}
