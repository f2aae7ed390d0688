// Stand-in for Google Maps' Circle: keeps its centre (nothing is drawn). Written for this project
// from its call sites; not the real library.
package com.google.android.gms.maps.model;

public final class Circle {

    private final LatLng center;

    /** Stand-in only: made by GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        this.center = options.getCenter();
    }

    public LatLng getCenter() {
        return center;
    }
}
