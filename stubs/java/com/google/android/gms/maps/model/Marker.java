// Stand-in for Google Maps' Marker: keeps its position, its title and whether its info window is
// shown (nothing is drawn). Written for this project from its call sites; not the real library.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private String title;
    private boolean infoWindowShown;

    /** Stand-in only: made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
