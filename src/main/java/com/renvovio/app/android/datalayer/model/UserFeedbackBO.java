/*
 * Holds one piece of user feedback (text, a float star value and two approval flags) plus
 * open-ended extra properties, and makes it Parcelable so it can be carried inside UserDetails or
 * passed on its own. writeToParcel writes the four named fields and then a count-prefixed run of
 * key/value pairs. The Parcel constructor, used by CREATOR, reads them back in the same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserFeedbackBO implements Parcelable {
    // ----- Member Variables ----- //
    private String feedback;
    /**
     * stars defaults to 0, and setStars applies no range check, so any float value is stored and
     * parcelled as given.
     */
    private float stars = 0;
    private boolean isApprovedForPublic;
    private boolean isApprovedForHomepage;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public boolean getIsApprovedForPublic() {
        return isApprovedForPublic;
    }

    public void setIsApprovedForPublic(boolean isApprovedForPublic) {
        this.isApprovedForPublic = isApprovedForPublic;
    }

    public boolean getIsApprovedForHomepage() {
        return isApprovedForHomepage;
    }

    public void setIsApprovedForHomepage(boolean isApprovedForHomepage) {
        this.isApprovedForHomepage = isApprovedForHomepage;
    }

    /**
     * Returns the live map, not a copy, so changes made through the result are seen by this object
     * and by the next writeToParcel.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Adds or overwrites one entry, so a repeated name keeps only the last value. The value must
     * be a type Parcel.writeValue can handle, or later parcelling throws.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public UserFeedbackBO() {

    }

    // ----- Parcelable part
    protected UserFeedbackBO(Parcel in) {
        // The read order must mirror writeToParcel exactly: a string, a float, two flag bytes,
        // then the count and the pairs.
        this.feedback = in.readString();
        this.stars = in.readFloat();
        this.isApprovedForPublic = in.readByte() != 0;
        this.isApprovedForHomepage = in.readByte() != 0;

        // A count of 0 is written for both a null and an empty map and yields an empty map here,
        // so getAdditionalProperties never returns null after unparcelling.
        final int N = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(N);
        for (int i = 0; i < N; i++) {
            String key = in.readString();
            Object val = in.readValue(UserFeedbackBO.class.getClassLoader());
            this.additionalProperties.put(key, val);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedback);
        dest.writeFloat(stars);
        dest.writeByte((byte) (isApprovedForPublic ? 1 : 0));     //if isApprovedForPublic == true, byte == 1
        dest.writeByte((byte) (isApprovedForHomepage ? 1 : 0));     //if isApprovedForHomepage == true, byte == 1

        // The size goes first so the reader knows how many pairs follow. Each pair is a key string
        // and then a type-tagged value.
        if(additionalProperties != null && additionalProperties.size() > 0) {
            int N = additionalProperties.size();
            dest.writeInt(N);

            Set<Map.Entry<String, Object>> entries = additionalProperties.entrySet();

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

    public static final Parcelable.Creator<UserFeedbackBO> CREATOR
            = new Parcelable.Creator<UserFeedbackBO>() {

        @Override
        public UserFeedbackBO createFromParcel(Parcel in) {
            return new UserFeedbackBO(in);
        }

        @Override
        public UserFeedbackBO[] newArray(int size) {
            return new UserFeedbackBO[size];
        }
    };
}
