package com.renvovio.app.android.ui.start.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

/**
 * Stock list adapter for a public profile; clicks on violent stocks go through an age check.
 */
final class PublicProfileNewStockAdapter extends NewStockAdapter {
    private PublicProfileFragment fragment;

    PublicProfileNewStockAdapter(PublicProfileFragment fragment, Context context, List<NewsStock> stocks, String type, Pref pref) {
        super(context, stocks, type, pref);
        this.fragment = fragment;
    }

    @Override
    public final void onStockClick(int positions, View imageView, TextView price) {
        try {
            // The stock is read from the fragment's adapter, not from the list passed to this
            // adapter's constructor.
            if (((NewsStock) fragment.newStockAdapter.getStocks().get(positions)).isViolent()) {
                // Violent stocks that need age verification go to access$3100; all other stocks go
                // to access$3600.
                if (fragment.needsAgeVerification(fragment.prefs, fragment.userDetails, ((NewsStock) fragment.newStockAdapter.getStocks().get(positions)).getNewsStockCreatedBy().getNewsStockCreatedByUserId()))
                    PublicProfileFragment.access$3100(fragment, positions, imageView, price);
                else
                    PublicProfileFragment.access$3600(fragment, positions, imageView, price);
            } else {
                PublicProfileFragment.access$3600(fragment, positions, imageView, price);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If any lookup throws, the click falls back to access$3100, the same path as age
            // verification.
            PublicProfileFragment.access$3100(fragment, positions, imageView, price);
        }
    }
}
