/*
 * NewStockAdapter for a public profile's stock list that decides where a tapped stock leads. It
 * reads the stock from the fragment's newStockAdapter, not from this adapter's own list, so both
 * must hold the same stocks at the same positions.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

final class PublicProfileNewStockAdapter extends NewStockAdapter {
    /**
     * Supplies pref, userDetails and the adapter holding the stocks, and is the target passed to
     * the static navigation helpers.
     */
    private PublicProfileFragment fragment;

    PublicProfileNewStockAdapter(PublicProfileFragment fragment, Context context, List<NewsStock> stocks, String type, Pref pref) {
        super(context, stocks, type, pref);
        this.fragment = fragment;
    }

    @Override
    public final void onStockClick(int positions, View imageView, TextView price) {
        try {
            // The stock is looked up by index; an index outside the list throws and ends in the
            // catch below.
            if (((NewsStock) fragment.newStockAdapter.getStocks().get(positions)).isViolent()) {
                // Violent stocks that need age verification go to showViolentContentDialog; all other stocks go
                // to openNewsStockDetails.
                if (fragment.needsAgeVerification(fragment.pref, fragment.userDetails, ((NewsStock) fragment.newStockAdapter.getStocks().get(positions)).getNewsStockCreatedBy().getNewsStockCreatedByUserId()))
                    PublicProfileFragment.showViolentContentDialog(fragment, positions, imageView, price);
                else
                    PublicProfileFragment.openNewsStockDetails(fragment, positions, imageView, price);
            } else {
                // Stocks that are not violent open their details with no age check.
                PublicProfileFragment.openNewsStockDetails(fragment, positions, imageView, price);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If any lookup throws, the click falls back to showViolentContentDialog, the same path as age
            // verification.
            PublicProfileFragment.showViolentContentDialog(fragment, positions, imageView, price);
        }
    }
}
