/*
 * Holds a hashtag string with a long count and a long update timestamp, plus free-form extra
 * properties, and implements Parcelable so instances can cross Android component boundaries. The
 * constructor taking a Parcel reverses writeToParcel field for field, and CREATOR is the entry
 * point the framework calls to run it.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserHashTag implements Parcelable {
    // ----- Member Variables ----- //
    private String hashTag;
    /**
     * Both longs default to 0 and accept any value; nothing here enforces a sign or range.
     */
    private long hashTagCount;
    private long hashTagUpdatedTimestamp;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getHashTag() {
        return hashTag;
    }

    public void setHashTag(String hashTag) {
        this.hashTag = hashTag;
    }

    public long getHashTagCount() {
        return hashTagCount;
    }

    public void setHashTagCount(long hashTagCount) {
        this.hashTagCount = hashTagCount;
    }

    public long getHashTagUpdatedTimestamp() {
        return hashTagUpdatedTimestamp;
    }

    public void setHashTagUpdatedTimestamp(long hashTagUpdatedTimestamp) {
        this.hashTagUpdatedTimestamp = hashTagUpdatedTimestamp;
    }

    /**
     * Hands out the live backing map, so edits made through it change what is parcelled next.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public UserHashTag() {

    }

    // ----- Parcelable part
    protected UserHashTag(Parcel in) {
        // Reads a string, a long and a long, then the count and the pairs, matching the write
        // order. Any mismatch would misalign every value that follows.
        this.hashTag = in.readString();
        this.hashTagCount = in.readLong();
        this.hashTagUpdatedTimestamp = in.readLong();

        final int N = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(N);
        for (int i = 0; i < N; i++) {
            String key = in.readString();
            Object val = in.readValue(UserHashTag.class.getClassLoader());
            this.additionalProperties.put(key, val);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hashTag);
        dest.writeLong(hashTagCount);
        dest.writeLong(hashTagUpdatedTimestamp);

        // Null and empty maps are both written as a single 0, and both come back as an empty map.
        if(additionalProperties != null && additionalProperties.size() > 0) {
            int N = additionalProperties.size();
            dest.writeInt(N);

            Set<Map.Entry<String, Object>> entries = additionalProperties.entrySet();

            // Each key is cast to String. Pairs stay together, so HashMap's unordered iteration
            // does not matter to the reader.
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

    public static final Parcelable.Creator<UserHashTag> CREATOR
            = new Parcelable.Creator<UserHashTag>() {

        @Override
        public UserHashTag createFromParcel(Parcel in) {
            return new UserHashTag(in);
        }

        @Override
        public UserHashTag[] newArray(int size) {
            return new UserHashTag[size];
        }
    };
}
