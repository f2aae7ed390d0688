/*
 * Handles taps on a map marker: if its info window is closed, the marker's title is set from the
 * fragment's captured-location text and the window is opened.
 */
package com.renvovio.app.android.ui.start.search;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class MarkerInfoWindowListener implements GoogleMap.OnMarkerClickListener {
    private NewStockDetailsFragment fragment;

    MarkerInfoWindowListener(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!marker.isInfoWindowShown()) {
            marker.setTitle(fragment.tvLocationCaptured.getText().toString());
            marker.showInfoWindow();
        }
        // Returning false lets the map also run its default marker-click handling.
        return false;
    }
}
