/*
 * Extends WSResponse with a user id, an access token, a list of UserRole entries and an open map
 * of extra properties, and carries them through an Android Parcel. writeToParcel writes the roles,
 * the id, the token, then the map size and each key/value pair. The Parcel constructor reads that
 * same sequence, so both must change together.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginWSResponse extends WSResponse implements Parcelable{

    /**
     * The defaults (an empty list, 0 and an empty string) give a response built with the
     * no-argument constructor non-null values until the setters replace them.
     */
    private List<UserRole> userRoles = new ArrayList<UserRole>();
    private long userId = 0;
    private String access_token = "";

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public List<UserRole> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<UserRole> userRoles) {
        this.userRoles = userRoles;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Values must be of a type Parcel.writeValue supports for this object to be written to a Parcel.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public LoginWSResponse() {
    }

    protected LoginWSResponse(Parcel in) {
        // createTypedArrayList rebuilds each role with UserRole.CREATOR and returns null if a null
        // list was written.
        this.userRoles = in.createTypedArrayList(UserRole.CREATOR);
        this.userId = in.readLong();
        this.access_token = in.readString();

        int additionalPropertiesSize = in.readInt();
        // Presized to the stored count; when that count is 0 the loop is skipped and the map stays
        // empty.
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // Value classes are resolved with this class's loader so app types can be restored.
            Object value = in.readValue(LoginWSResponse.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
    }

    public static final Creator<LoginWSResponse> CREATOR = new Creator<LoginWSResponse>() {
        @Override
        public LoginWSResponse createFromParcel(Parcel source) {
            return new LoginWSResponse(source);
        }

        @Override
        public LoginWSResponse[] newArray(int size) {
            return new LoginWSResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null role list is written as length -1 and read back as null.
        dest.writeTypedList(this.userRoles);
        dest.writeLong(this.userId);
        dest.writeString(this.access_token);
        // The count precedes the pairs so the reader knows how many to read back.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            // A value of a type Parcel cannot write throws RuntimeException here.
            dest.writeValue(entry.getValue());
        }
    }
}
