/*
 * When the Google map has loaded, stores it in fragment.googleMap before calling showLocationOnMap
 * with the fragment's latitude and longitude, so the map is set when that method runs.
 */
package com.renvovio.app.android.ui.start.search;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class StockMapReadyCallback implements OnMapReadyCallback {
    private NewStockDetailsFragment fragment;

    StockMapReadyCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        fragment.googleMap = map;
        fragment.showLocationOnMap(fragment.latitude, fragment.longitude);
    }
}
