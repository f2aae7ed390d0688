/*
 * Describes the news agency that created a task (id, name, profile picture URL and an admin
 * verification flag) plus a map of extra values, and moves them through a Parcel. writeToParcel
 * writes the four fields, then the map as a count followed by key and value pairs. The Parcel
 * constructor, reached through NewsAgencyBOCreator, reads them back in that order, so both sides
 * must change together.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NewsAgencyBO implements Parcelable
{
	
    public static final Parcelable.Creator<NewsAgencyBO> CREATOR = new NewsAgencyBOCreator();
	private long taskCreatedByNewsAgencyId;
	private String taskCreatedByNewsAgencyName;
	private String taskCreatedByNewsAgencyProfilePicUrl;
	private boolean isVerifiedByAdmin;
	
	public NewsAgencyBO(){}
	
	  /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taskCreatedByNewsAgencyId);
        dest.writeString(taskCreatedByNewsAgencyName);
        dest.writeString(taskCreatedByNewsAgencyProfilePicUrl);
        dest.writeByte((byte) (isVerifiedByAdmin ? 1 : 0));
        // The extras are written as a count followed by key and value pairs.
        dest.writeInt(additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties
                .entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    /**
     * Values come back through readValue using this class's loader. Any nonzero flag byte reads as
     * true.
     */
    protected NewsAgencyBO(Parcel in) {
        this.taskCreatedByNewsAgencyId = in.readLong();
        this.taskCreatedByNewsAgencyName = in.readString();
        this.taskCreatedByNewsAgencyProfilePicUrl = in.readString();
        this.isVerifiedByAdmin = in.readByte() != 0;
        int additionalPropertiesSize = in.readInt();
        // Field initializers run before this constructor body, even though additionalProperties is
        // declared further down. The default map is therefore built first and then replaced here
        // with one presized to the stored count.
        this.additionalProperties = new HashMap<>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            Object value = in.readValue(NewsAgencyBO.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }


    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * The primitive long field is boxed on return, so this never returns null.
	 */
	public Long getTaskCreatedByNewsAgencyId() {
		return taskCreatedByNewsAgencyId;
	}

	/**
	 * The Long argument is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setTaskCreatedByNewsAgencyId(Long taskCreatedByNewsAgencyId) {
		this.taskCreatedByNewsAgencyId = taskCreatedByNewsAgencyId;
	}

	public String getTaskCreatedByNewsAgencyName() {
		return taskCreatedByNewsAgencyName;
	}

	public void setTaskCreatedByNewsAgencyName(String taskCreatedByNewsAgencyName) {
		this.taskCreatedByNewsAgencyName = taskCreatedByNewsAgencyName;
	}

	public String getTaskCreatedByNewsAgencyProfilePicUrl() {
		return taskCreatedByNewsAgencyProfilePicUrl;
	}

	public void setTaskCreatedByNewsAgencyProfilePicUrl(String taskCreatedByNewsAgencyProfilePicUrl) {
		this.taskCreatedByNewsAgencyProfilePicUrl = taskCreatedByNewsAgencyProfilePicUrl;
	}

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * Extras go into the same map that writeToParcel sends, so they survive a Parcel round trip
	 * only when Parcel.writeValue can write their type.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}


	public boolean isVerifiedByAdmin() {
		return isVerifiedByAdmin;
	}

	public void setVerifiedByAdmin(boolean verifiedByAdmin) {
		isVerifiedByAdmin = verifiedByAdmin;
	}
}
