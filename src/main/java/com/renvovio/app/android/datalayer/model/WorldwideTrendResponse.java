/*
 * Wraps a status string, a list of TrendData and a map of extra named values, and round-trips all
 * three through a Parcel. writeToParcel writes the status, then the typed list, then the map as a
 * count followed by key/value pairs. The Parcel constructor reads them back in that same order and
 * rebuilds the map.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//Used to parcel worldwide trending response
public class WorldwideTrendResponse  implements Parcelable {

    private String status;
    /**
     * The list stays null until it is set. A null list is parceled as a null marker, and
     * createTypedArrayList reads that back as null.
     */
    private List<TrendData> data = null;
    private Map<String, Object> additionalProperties = new HashMap<>();

    public WorldwideTrendResponse() {
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<TrendData> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<TrendData> data) {
        this.data = data;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes are seen by the next
     * writeToParcel.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Because this is a plain HashMap put, a repeated name replaces the earlier value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.data);
        // The size goes first so the reader knows how many pairs follow. With two entries the
        // parcel holds 2, key1, value1, key2, value2. Each value goes through writeValue, which
        // throws a RuntimeException for a type the Parcel cannot marshal.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    protected WorldwideTrendResponse(Parcel in) {
        this.status = in.readString();
        this.data = in.createTypedArrayList(TrendData.CREATOR);
        int additionalPropertiesSize = in.readInt();
        // The map is pre-sized to the pair count. HashMap iteration order is not kept across the
        // round trip, which is harmless because each key travels with its own value.
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // This class's loader is used to resolve any Parcelable or Serializable values stored
            // in the map.
            Object value = in.readValue(WorldwideTrendResponse.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public static final Creator<WorldwideTrendResponse> CREATOR = new Creator<WorldwideTrendResponse>() {
        @Override
        public WorldwideTrendResponse createFromParcel(Parcel source) {
            return new WorldwideTrendResponse(source);
        }

        @Override
        public WorldwideTrendResponse[] newArray(int size) {
            return new WorldwideTrendResponse[size];
        }
    };
}
