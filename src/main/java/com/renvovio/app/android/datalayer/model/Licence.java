/*
 * Holds a licence leaf id, a start timestamp, a list of LicenceWifeChildArray entries and a map of
 * extra named properties, and flattens them into a Parcel. The parcel order is leaf id, timestamp,
 * list, then map size and key/value pairs, which differs from the order the fields are declared
 * in. The Parcel constructor must read in that same parcel order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Licence implements Parcelable
{

    private long licenceLeafId;
    /**
     * Starts as an empty list, but the setter accepts any list, including null. A null list is
     * written as a marker and read back as null.
     */
    private List<LicenceWifeChildArray> licenceWifeChildArray = new ArrayList<LicenceWifeChildArray>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    private long licenceStartTimestamp;

    /**
     * 
     * @return
     *     The licenceLeafId
     */
    public long getLicenceLeafId() {
        return licenceLeafId;
    }

    /**
     * 
     * @param licenceLeafId
     *     The licenceLeafId
     */
    public void setLicenceLeafId(long licenceLeafId) {
        this.licenceLeafId = licenceLeafId;
    }

    /**
     * 
     * @return
     *     The licenceWifeChildArray
     */
    public List<LicenceWifeChildArray> getLicenceWifeChildArray() {
        return licenceWifeChildArray;
    }

    /**
     * 
     * @param licenceWifeChildArray
     *     The licenceWifeChildArray
     */
    public void setLicenceWifeChildArray(List<LicenceWifeChildArray> licenceWifeChildArray) {
        this.licenceWifeChildArray = licenceWifeChildArray;
    }


    /**
     * Returns the live map itself, so a caller's edits are kept and go into the next parcel write.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * 
     * @return
     *     The licenceStartTimestamp
     */
    public long getLicenceStartTimestamp() {
        return licenceStartTimestamp;
    }

    /**
     * 
     * @param licenceStartTimestamp
     *     The licenceStartTimestamp
     */
    public void setLicenceStartTimestamp(long licenceStartTimestamp) {
        this.licenceStartTimestamp = licenceStartTimestamp;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.licenceLeafId);
        dest.writeLong(this.licenceStartTimestamp);
        // Writes the element count, then each element through its own writeToParcel without class
        // names. That is why the reader must name LicenceWifeChildArray.CREATOR explicitly.
        dest.writeTypedList(this.licenceWifeChildArray);
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public Licence() {
    }

    protected Licence(Parcel in) {
        this.licenceLeafId = in.readLong();
        this.licenceStartTimestamp = in.readLong();
        this.licenceWifeChildArray = in.createTypedArrayList(LicenceWifeChildArray.CREATOR);
        // This entry count is written after the list. A count of zero gives an empty map and skips
        // the loop below.
        int additionalPropertiesSize = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // Resolves each value's type tag with this class's loader.
            Object value = in.readValue(Licence.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public static final Creator<Licence> CREATOR = new Creator<Licence>() {
        @Override
        public Licence createFromParcel(Parcel source) {
            return new Licence(source);
        }

        @Override
        public Licence[] newArray(int size) {
            return new Licence[size];
        }
    };
}
