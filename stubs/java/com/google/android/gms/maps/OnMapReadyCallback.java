// Stand-in for Google Maps' OnMapReadyCallback. Written for this project from its call sites; not
// the real library.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
