/*
 * Holds a latitude/longitude pair and an open map of extra named properties, and flattens all
 * three into a Parcel. writeToParcel writes the two doubles, then the map size, then each
 * key/value pair. The Parcel constructor reads them back in that order and rebuilds the map entry
 * by entry.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class GeoLocation implements Parcelable
{

    private double lattitude;
    private double longitude;
    /**
     * The getter hands out this same map, so changes a caller makes show up in the next parcel
     * write. A repeated key in setAdditionalProperty replaces the old value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The lattitude
     */
    public double getLattitude() {
        return lattitude;
    }

    /**
     * 
     * @param lattitude
     *     The lattitude
     */
    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lattitude);
        dest.writeDouble(this.longitude);
        // The count comes first so the reader knows how many key/value pairs follow. An empty map
        // writes just 0.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            // Each map value is written with its type tag, so strings, numbers and
            // parcelables can all be read back.
            dest.writeValue(entry.getValue());
        }
    }

    /**
     * Leaves both coordinates at 0.0 and the map empty.
     */
    public GeoLocation() {
    }

    protected GeoLocation(Parcel in) {
        this.lattitude = in.readDouble();
        this.longitude = in.readDouble();
        int additionalPropertiesSize = in.readInt();
        // Presized to the entry count read just above.
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // Uses this class's loader so that values of the app's own Parcelable types can be
            // resolved from their type tags.
            Object value = in.readValue(GeoLocation.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public static final Parcelable.Creator<GeoLocation> CREATOR = new Parcelable.Creator<GeoLocation>() {
        @Override
        public GeoLocation createFromParcel(Parcel source) {
            return new GeoLocation(source);
        }

        @Override
        public GeoLocation[] newArray(int size) {
            return new GeoLocation[size];
        }
    };
}
