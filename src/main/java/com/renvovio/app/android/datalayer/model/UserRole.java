/*
 * Holds a role's numeric id and name plus extra properties, and implements Parcelable.
 * writeToParcel writes the id, the name and a count-prefixed list of key/value pairs. The Parcel
 * constructor reads them back in the same order when CREATOR calls it.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserRole implements Parcelable {
    // ----- Member Variables ----- //
    private int userRoleId = 0;
    private String userRoleName = "";
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    /**
     * Returns the backing map itself, so callers can modify what will be parcelled.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Putting the same key twice keeps the later value, and the value must be something
     * Parcel.writeValue can write.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public UserRole() {

    }

    // ----- Parcelable part
    protected UserRole(Parcel in) {
        // Must consume an int, a string, the count and the pairs in writeToParcel's order.
        this.userRoleId = in.readInt();
        this.userRoleName = in.readString();

        // 0 is written for a null or an empty map and gives an empty map here. For example, two
        // entries give N = 2, followed by two key reads and two value reads.
        final int N = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(N);
        for (int i = 0; i < N; i++) {
            String key = in.readString();
            Object val = in.readValue(UserRole.class.getClassLoader());
            this.additionalProperties.put(key, val);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userRoleId);
        dest.writeString(userRoleName);

        if(additionalProperties != null && additionalProperties.size() > 0) {
            int N = additionalProperties.size();
            dest.writeInt(N);

            Set<Map.Entry<String, Object>> entries = additionalProperties.entrySet();

            // Keys are cast to String, and values go through writeValue, which tags each value
            // with its type so readValue can rebuild it.
            for (Map.Entry entry : entries) {
                dest.writeString((String) entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
        else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserRole> CREATOR
            = new Parcelable.Creator<UserRole>() {

        @Override
        public UserRole createFromParcel(Parcel in) {
            return new UserRole(in);
        }

        @Override
        public UserRole[] newArray(int size) {
            return new UserRole[size];
        }
    };
}
