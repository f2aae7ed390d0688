/*
 * Opens the detail screen for a tapped card in the user's uploads list, first routing stocks
 * flagged violent through an age check.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

final class MyUploadNewsStockAdapter extends NewStockAdapter {
    private MyUploadNewsStockFragment fragment;

    MyUploadNewsStockAdapter(MyUploadNewsStockFragment fragmentInstance, Context context, List<NewsStock> newsStocks, String screenName, Pref pref) {
        super(context, newsStocks, screenName, pref);
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onStockClick(int position, View cardView, TextView viewCounterTextView) {
        // The tapped position is stored in totalCount on the fragment before any branch runs.
        this.fragment.totalCount = position;
        try {
            if (((NewsStock) this.fragment.adapter.getStocks().get(position)).isViolent()) {
                // The check gets the stored preferences, the user details and the creator's user
                // id; when it returns true a confirmation dialog is shown instead of opening the
                // stock.
                if (this.fragment.needsAgeVerification(this.fragment.pref, this.fragment.userDetails, ((NewsStock) this.fragment.adapter.getStocks().get(position)).getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
                    this.fragment.showViolentNewsStockDialog(position);
                    return;
                } else {
                    this.fragment.openNewsStockDetail(position);
                    return;
                }
            }
            this.fragment.openNewsStockDetail(position);
        } catch (Exception e) {
            // Any exception while reading the stock, such as one from a null creator, still ends
            // with the detail screen being opened.
            e.printStackTrace();
            this.fragment.openNewsStockDetail(position);
        }
    }
}
