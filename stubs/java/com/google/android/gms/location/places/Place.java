// Stand-in for Google Places' Place: a picked place's position and address. Written for this
// project from its call sites; not the real library.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    LatLng getLatLng();

    CharSequence getAddress();
}
