// Stand-in for Google Maps' CircleOptions: where a circle is to go. Written for this project from
// its call sites; not the real library.
package com.google.android.gms.maps.model;

public final class CircleOptions {

    private LatLng center;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }
}
