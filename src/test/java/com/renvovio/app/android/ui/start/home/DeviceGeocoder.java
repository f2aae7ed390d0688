/*
 * Replaces Android's Geocoder under Robolectric. It reports a geocoder as present and answers any
 * reverse lookup with one address in Paris, France, placed at the coordinates asked about.
 */
package com.renvovio.app.android.ui.start.home;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The phone's geocoder for tests: every place it is asked about lies in Paris, France. */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /**
     * Always true, so code that checks for a geocoder first goes on to ask it.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.FRANCE);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, "Rue de Rivoli, Paris");
        address.setLocality("Paris");
        address.setCountryName("France");
        address.setCountryCode("FR");
        return Collections.singletonList(address);
    }
}
