/*
 * Holds four decision flags for a task (accepted, favourited, flagged, rejected) plus an open map
 * of extra named values, and moves them through a Parcel. writeToParcel writes the four flags,
 * then the map size, then each key and value. The Parcel constructor, reached through
 * MyTaskStatusCreator, reads the same sequence back and rebuilds the map. getAdditionalProperties
 * returns the live map, so any change made to it is parcelled too.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class MyTaskStatus implements Parcelable{

    public static final Parcelable.Creator<MyTaskStatus> CREATOR = new MyTaskStatusCreator();
	private boolean isAccepted;
    private boolean isFavourited;
    private boolean isFlagged;
    private boolean isRejected;

	/**
	 * Starts empty for the no-argument constructor. Reading from a Parcel replaces it with a map
	 * presized to the stored count.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeByte((byte) (this.isAccepted ? 1 : 0));
        dest.writeByte((byte) (this.isFavourited ? 1 : 0));
        dest.writeByte((byte) (this.isFlagged ? 1 : 0));
        dest.writeByte((byte) (this.isRejected ? 1 : 0));
        // The size goes first so the reader knows how many pairs to read. With two entries this
        // writes 2, then key, value, key, value.
        dest.writeInt(this.additionalProperties.size());
        // HashMap iteration order is not fixed, but that does not matter because the reader puts
        // each pair back by key.
        for (Map.Entry<String, Object> entry : this.additionalProperties
                .entrySet()) {
            dest.writeString(entry.getKey());
            // Values are written with writeValue, so any type that Parcel supports can be
            // stored through setAdditionalProperty.
            dest.writeValue(entry.getValue());
        }
    }



    protected MyTaskStatus(Parcel in) {
        this.isAccepted = in.readByte() != 0;
        this.isFavourited = in.readByte() != 0;
        this.isFlagged = in.readByte() != 0;
        this.isRejected = in.readByte() != 0;
        int additionalPropertiesSize = in.readInt();
        // Presized with the count read just above. A count of 0 gives an empty map and skips the
        // loop.
        this.additionalProperties = new HashMap<>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // Values come back through readValue, so the class loader passed here must be
            // able to load each stored value class.
            Object value = in.readValue(MyTaskStatus.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public MyTaskStatus() {
    }




    public boolean getIsAccepted() {
		return isAccepted;
	}

	public void setIsAccepted(boolean isAccepted) {
		this.isAccepted = isAccepted;
	}

	public boolean getIsFavourited() {
		return isFavourited;
	}

	public void setIsFavourited(boolean isFavourited) {
		this.isFavourited = isFavourited;
	}

	public boolean getIsFlagged() {
		return isFlagged;
	}

	public void setIsFlagged(boolean isFlagged) {
		this.isFlagged = isFlagged;
	}

	public boolean getIsRejected() {
		return isRejected;
	}

	public void setIsRejected(boolean isRejected) {
		this.isRejected = isRejected;
	}

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * Adding a name that already exists replaces its earlier value, because put overwrites.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
