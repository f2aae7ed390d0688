// Stand-in for Google Maps' CameraPosition: the camera's target and zoom as last set on the map.
// Written for this project from its call sites; not the real library.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
