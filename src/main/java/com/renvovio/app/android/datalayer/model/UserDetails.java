/*
 * Holds a user's account and profile fields and lets Android pass them between components by
 * flattening them into a Parcel and rebuilding them from one. writeToParcel writes the scalar
 * fields first, then the nested news agency and feedback objects, then a count-prefixed run of
 * extra key/value pairs. The Parcel constructor, reached through CREATOR, reads the same items
 * back in the same order. The other members are plain get/set accessors with no checks, plus
 * createUserFeedbackBO, which swaps in a fresh empty feedback object.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserDetails implements Parcelable {
    // ----- Member Variables ----- //
    private long userId = 0;
    /**
     * userName and emailAddress start as empty strings rather than null. A null passed to a setter
     * is written and read back as null, so the default only covers fields never given a value.
     */
    private String userName = "";
    private String emailAddress = "";
    private boolean suspended;
    private int failedLogin;
    private String referalCode;
    private int premiumCategoryUserId;
    private String userPictureUrl;
    private String userAddress;
    private String userBio;
    private String userRole;
    private boolean hasFbTokenStored = false;
    private boolean hasTwitterTokenStored = false;
    /**
     * Both dates are plain longs that default to 0; nothing here checks their range, and they are
     * copied through the Parcel as they are.
     */
    private long suspendedDate;
    private long systemUpdateDate;
    private boolean isUserVip;
    private UserFeedbackBO userFeedbackBO;
    private NewsAgencyBO newsAgencyBO;
    /**
     * Extra key/value pairs carried alongside the named fields; in this class it is filled only
     * when rebuilding from a Parcel. Keys must be Strings, and values must be types
     * Parcel.writeValue accepts, or writing throws.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Getters and Setters
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean getSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public int getFailedLogin() {
        return failedLogin;
    }

    public void setFailedLogin(int failedLogin) {
        this.failedLogin = failedLogin;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public int getPremiumCategoryUserId() {
        return premiumCategoryUserId;
    }

    public void setPremiumCategoryUserId(int premiumCategoryUserId) {
        this.premiumCategoryUserId = premiumCategoryUserId;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserBio() {
        return userBio;
    }

    public void setUserBio(String userBio) {
        this.userBio = userBio;
    }

    public String getUserRole() {
        return userRole;
    }

    public boolean isHasFbTokenStored() {
        return hasFbTokenStored;
    }

    public void setHasFbTokenStored(boolean hasFbTokenStored) {
        this.hasFbTokenStored = hasFbTokenStored;
    }

    public boolean isHasTwitterTokenStored() {
        return hasTwitterTokenStored;
    }

    public void setHasTwitterTokenStored(boolean hasTwitterTokenStored) {
        this.hasTwitterTokenStored = hasTwitterTokenStored;
    }

    public UserFeedbackBO getUserFeedbackBO() {
        return userFeedbackBO;
    }

    /**
     * Replaces any existing feedback object, including one set through setUserFeedbackBO, with a
     * new empty UserFeedbackBO. Read the old one first if it is still needed.
     */
    public void createUserFeedbackBO() {
        this.userFeedbackBO = new UserFeedbackBO();
    }

    public void setUserFeedbackBO(UserFeedbackBO userFeedbackBO) {
        this.userFeedbackBO = userFeedbackBO;
    }

    public long getSuspendedDate() {
        return suspendedDate;
    }

    public void setSuspendedDate(long suspendedDate) {
        this.suspendedDate = suspendedDate;
    }

    public long getSystemUpdateDate() {
        return systemUpdateDate;
    }

    public void setSystemUpdateDate(long systemUpdateDate) {
        this.systemUpdateDate = systemUpdateDate;
    }

    public boolean getUserVip() {
        return isUserVip;
    }

    public void setUserVip(boolean userVip) {
        isUserVip = userVip;
    }

    public NewsAgencyBO getNewsAgencyBO() {
        return newsAgencyBO;
    }

    public void setNewsAgencyBO(NewsAgencyBO newsAgencyBO) {
        this.newsAgencyBO = newsAgencyBO;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public UserDetails() {

    }

    // ----- Parcelable part
    protected UserDetails(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no
        // names, so adding, removing or reordering a field on one side only shifts every later
        // read and yields wrong values or an exception. For example, the first long is userId,
        // then two strings follow, then one byte for suspended.
        this.userId = in.readLong();
        this.userName = in.readString();
        this.emailAddress = in.readString();
        // Booleans travel as single bytes: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        this.suspended = (in.readByte() != 0);
        this.failedLogin = in.readInt();
        this.referalCode = in.readString();
        this.premiumCategoryUserId = in.readInt();
        this.userPictureUrl = in.readString();
        this.userAddress = in.readString();
        this.userBio = in.readString();
        this.userRole = in.readString();
        this.hasFbTokenStored = (in.readByte() != 0);
        this.hasTwitterTokenStored = (in.readByte() != 0);
        this.suspendedDate = in.readLong();
        this.systemUpdateDate = in.readLong();
        this.isUserVip = (in.readByte() != 0);

        // Nested objects are read with their own class loader so Parcel can find their CREATOR,
        // and a null written by writeParcelable comes back as null. The order, newsAgencyBO then
        // userFeedbackBO, must match the writes.
        newsAgencyBO = in.readParcelable(NewsAgencyBO.class.getClassLoader());
        userFeedbackBO = in.readParcelable(UserFeedbackBO.class.getClassLoader());

        // The count written before the pairs is 0 when the map was null or empty, so the rebuilt
        // object always has a non-null map. Passing N to HashMap only sizes its initial table.
        final int N = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(N);
        for (int i = 0; i < N; i++) {
            String key = in.readString();
            // Parcel uses this class loader to locate classes for values that were written as
            // Parcelables or Serializables.
            Object val = in.readValue(UserDetails.class.getClassLoader());
            this.additionalProperties.put(key, val);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format shared with the Parcel constructor, so change
        // both together.
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(emailAddress);
        dest.writeByte((byte) (suspended ? 1 : 0));     //if suspended == true, byte == 1
        dest.writeInt(failedLogin);
        dest.writeString(referalCode);
        dest.writeInt(premiumCategoryUserId);
        dest.writeString(userPictureUrl);
        dest.writeString(userAddress);
        dest.writeString(userBio);
        dest.writeString(userRole);
        dest.writeByte((byte) (hasFbTokenStored ? 1 : 0));     //if hasFbTokenStored == true, byte == 1
        dest.writeByte((byte) (hasTwitterTokenStored ? 1 : 0));     //if hasTwitterTokenStored == true, byte == 1
        dest.writeLong(suspendedDate);
        dest.writeLong(systemUpdateDate);
        dest.writeByte((byte) (isUserVip ? 1 : 0));     //if isUserVip == true, byte == 1

        // writeParcelable records the concrete class name before the object's data, so a null
        // object is allowed and reads back as null.
        dest.writeParcelable(newsAgencyBO, flags);
        dest.writeParcelable(userFeedbackBO, flags);

        // A null map and an empty map both produce a lone 0 count, and the reader cannot tell them
        // apart. Otherwise the size goes first, then each key string followed by its value; for
        // example, {"a"=1} writes 1, "a", then the type-tagged Integer 1.
        if(additionalProperties != null && additionalProperties.size() > 0) {
            int N = additionalProperties.size();
            dest.writeInt(N);

            Set<Map.Entry<String, Object>> entries = additionalProperties.entrySet();

            // HashMap iteration order is not fixed, but each key is written right before its
            // value, so the reader rebuilds the same pairs in any order. A non-String key fails
            // the cast.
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

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays of nulls for bulk
     * reads.
     */
    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            return new UserDetails(in);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };
}
