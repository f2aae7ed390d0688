/*
 * Holds the licenceWifeId/licenceWifeName and licenceWifeChildId/licenceWifeChildName pairs plus
 * an open map of extra properties, and carries them through an Android Parcel. writeToParcel
 * writes the longs and strings alternately, then the map size followed by each key and value. The
 * Parcel constructor reads the same sequence back, so any field added to one side must be added at
 * the same position on the other.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class LicenceWifeChildArray implements Parcelable {

    public long getLicenceWifeId() {
        return licenceWifeId;
    }

    public void setLicenceWifeId(long licenceWifeId) {
        this.licenceWifeId = licenceWifeId;
    }

    public String getLicenceWifeName() {
        return licenceWifeName;
    }

    public void setLicenceWifeName(String licenceWifeName) {
        this.licenceWifeName = licenceWifeName;
    }

    public long getLicenceWifeChildId() {
        return licenceWifeChildId;
    }

    public void setLicenceWifeChildId(long licenceWifeChildId) {
        this.licenceWifeChildId = licenceWifeChildId;
    }

    public String getLicenceWifeChildName() {
        return licenceWifeChildName;
    }

    public void setLicenceWifeChildName(String licenceWifeChildName) {
        this.licenceWifeChildName = licenceWifeChildName;
    }

    private long licenceWifeId;

    private String licenceWifeName;

    private long licenceWifeChildId;

    private String licenceWifeChildName;


    /**
     * Catch-all for keys without a named field; every value has to be a type Parcel.writeValue
     * supports, otherwise writeToParcel throws when it reaches that entry.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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
        dest.writeLong(this.licenceWifeId);
        dest.writeString(this.licenceWifeName);
        dest.writeLong(this.licenceWifeChildId);
        dest.writeString(this.licenceWifeChildName);
        // The size goes first so the reader knows how many key/value pairs follow; HashMap
        // iteration order does not matter, because the reader rebuilds the map from whatever order
        // the stream holds.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public LicenceWifeChildArray() {
    }

    protected LicenceWifeChildArray(Parcel in) {
        this.licenceWifeId = in.readLong();
        this.licenceWifeName = in.readString();
        this.licenceWifeChildId = in.readLong();
        this.licenceWifeChildName = in.readString();
        int additionalPropertiesSize = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // readValue restores each value from the type tag writeValue stored, using this
            // class's loader for app-defined types.
            Object value = in.readValue(LicenceWifeChildArray.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public static final Creator<LicenceWifeChildArray> CREATOR = new Creator<LicenceWifeChildArray>() {
        @Override
        public LicenceWifeChildArray createFromParcel(Parcel source) {
            return new LicenceWifeChildArray(source);
        }

        @Override
        public LicenceWifeChildArray[] newArray(int size) {
            return new LicenceWifeChildArray[size];
        }
    };
}
