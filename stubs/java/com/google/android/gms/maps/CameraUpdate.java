// Stand-in for Google Maps' CameraUpdate: a new camera target or a new zoom (made by
// CameraUpdateFactory). Written for this project from its call sites; not the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
