/*
 * On a marker tap, titles the marker with the text currently in tvLocationCaptured and opens its
 * info window, unless that window is already showing.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    private UploadNewStockDetailsFragment fragment;

    MarkerClickListener(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!marker.isInfoWindowShown()) {
            marker.setTitle(fragment.tvLocationCaptured.getText().toString());
            marker.showInfoWindow();
        }
        // Returning false leaves the map's default marker-click behaviour in place.
        return false;
    }
}
