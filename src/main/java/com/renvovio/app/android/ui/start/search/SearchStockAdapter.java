/*
 * Search list adapter that decides what a tap on an item opens. Items flagged violent go through
 * the fragment's age check and, when that check requires it, to showConfirmRemove. Every other
 * item opens directly through showFile.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

final class SearchStockAdapter extends NewStockAdapter {
    private SearchListFragment fragment;

    SearchStockAdapter(SearchListFragment fragment, Context context, List<NewsStock> stocks, String empty_list_message, Pref pref) {
        super(context, stocks, empty_list_message, pref);
        this.fragment = fragment;
    }

    @Override
    public void onStockClick(int position, View imageView, TextView tv) {
        try {
            // The item is read from fragment.adapter's list rather than from this adapter. Its
            // creator's user id is passed to needsAgeVerification together with pref and
            // userDetails.
            if (((NewsStock) this.fragment.adapter.getStocks().get(position)).isViolent()) {
                if (this.fragment.needsAgeVerification(this.fragment.pref, this.fragment.userDetails, ((NewsStock) this.fragment.adapter.getStocks().get(position)).getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
                    this.fragment.showConfirmRemove(position);
                    return;
                } else {
                    this.fragment.showFile(position);
                    return;
                }
            }
            this.fragment.showFile(position);
        } catch (Exception e) {
            // Any exception thrown during the check still ends in showFile, so the item opens
            // without the warning.
            e.printStackTrace();
            this.fragment.showFile(position);
        }
    }
}
