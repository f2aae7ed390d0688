/*
 * Holds the user hash tags of a web-service response plus any extra name/value pairs, and copies
 * both into and out of an Android Parcel. writeToParcel writes the list, then a count, then each
 * key and value, and the protected constructor reads them back in that same order.
 * RecentTrendsCreator reaches that constructor through CREATOR.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentTrends extends WSResponse implements Parcelable {
	
	private List<UserHashTag> userHashTags = new ArrayList<UserHashTag>();
	/**
	 * Extra properties keyed by name; setting a name that already exists replaces its earlier
	 * value.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return
	 * The userHashTags
	 */
	public List<UserHashTag> getUserHashTags() {
		return userHashTags;
	}

	/**
	 * 
	 * @param userHashTags
	 * The userHashTags
	 */
	public void setUserHashTags(List<UserHashTag> userHashTags) {
		this.userHashTags = userHashTags;
	}

	/**
	 * Returns the live map, so changes made through it change this object and any later parcel.
	 */
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	public RecentTrends() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.userHashTags);
        // The count goes first so the reader knows how many pairs follow; for two entries it
        // writes 2, key1, value1, key2, value2.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
        	dest.writeString(entry.getKey());
        	dest.writeValue(entry.getValue());
        }
	}
	
	public static final Creator<RecentTrends> CREATOR = new RecentTrendsCreator();

    protected RecentTrends(Parcel in) {
    	// A list written as null comes back as null here, not as an empty list.
    	this.userHashTags = in.createTypedArrayList(UserHashTag.CREATOR);
        int additionalPropertiesSize = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // The class loader lets readValue rebuild values whose classes belong to the
            // application.
            Object value = in.readValue(RecentTrends.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

}
