/*
 * Stores the map once Google Maps reports it ready, then passes the fragment's saved latitude and
 * longitude to showLocationOnMap. googleMap is assigned first, so that method already has the map.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class MapReadyCallback implements OnMapReadyCallback {
    private UploadNewStockDetailsFragment fragment;

    MapReadyCallback(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        fragment.googleMap = googleMap;
        fragment.showLocationOnMap(fragment.latitude, fragment.longitude);
    }
}
