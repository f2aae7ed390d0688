// Stand-in for Google Places' PlacePicker. IntentBuilder.build() gives the picker intent of the
// real library's action when an app on the device answers it, else it throws
// GooglePlayServicesNotAvailableException (the callers then show their "not available" message).
// getPlace() reads the picked place (latitude, longitude, name, address) from the result intent;
// newResultIntent() makes such a result (stand-in only, for tests). Written for this project from
// its call sites; not the real library.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_LONGITUDE = "longitude";
    static final String EXTRA_NAME = "name";
    static final String EXTRA_ADDRESS = "address";

    public static class IntentBuilder {

        public IntentBuilder() {
        }

        /**
         * Never throws GooglePlayServicesRepairableException, which the library throws when Play
         * services need updating or enabling.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION_PICK_PLACE);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
            }
            return intent;
        }
    }

    /** The place in a picker result, or null when the result holds none. */
    public static Place getPlace(Intent intent, Context context) {
        if (intent == null || !intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) {
            return null;
        }
        return new PickedPlace(new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                intent.getDoubleExtra(EXTRA_LONGITUDE, 0)),
                intent.getCharSequenceExtra(EXTRA_NAME), intent.getCharSequenceExtra(EXTRA_ADDRESS));
    }

    /** Stand-in only, for tests: a picker result holding this place. */
    public static Intent newResultIntent(LatLng latLng, CharSequence name, CharSequence address) {
        return new Intent()
                .putExtra(EXTRA_LATITUDE, latLng.latitude)
                .putExtra(EXTRA_LONGITUDE, latLng.longitude)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_ADDRESS, address);
    }

    private static final class PickedPlace implements Place {
        private final LatLng latLng;
        private final CharSequence name;
        private final CharSequence address;

        PickedPlace(LatLng latLng, CharSequence name, CharSequence address) {
            this.latLng = latLng;
            this.name = name;
            this.address = address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return name + " " + address + " " + latLng;
        }
    }
}
