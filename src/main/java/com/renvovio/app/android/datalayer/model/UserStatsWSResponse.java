/*
 * Carries a user's permission and email flags, wallet amount, upload count, referral and identity
 * strings, and nested UserStatistics and DefaultCategoryStatus objects, and moves them across a
 * Parcel. writeToParcel and the Parcel constructor share one field order: newsstock-price flag,
 * identity id, wallet, upload count, email flag, referral code, statistics, age flag, category
 * status. A field added on one side must be added on the other side at the same position, or every
 * later read shifts onto the wrong bytes.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatsWSResponse  extends WSResponse implements Parcelable{
    private DefaultCategoryStatus defaultCayegoryStatus;

    public DefaultCategoryStatus getDefaultCayegoryStatus() {
        return defaultCayegoryStatus;
    }

    public void setDefaultCayegoryStatus(DefaultCategoryStatus defaultCayegoryStatus) {
        this.defaultCayegoryStatus = defaultCayegoryStatus;
    }

    public boolean isUserEmailVerified() {
        return isUserEmailVerified;
    }

    public boolean isUserAllowedToSetNewsstockPrice() {
        return isUserAllowedToSetNewsstockPrice;
    }

    public void setUserAllowedToSetNewsstockPrice(boolean userAllowedToSetNewsstockPrice) {
        isUserAllowedToSetNewsstockPrice = userAllowedToSetNewsstockPrice;
    }

    public void setUserEmailVerified(boolean userEmailVerified) {
        isUserEmailVerified = userEmailVerified;
    }

    /**
     * A new response starts with both flags false and both numbers zero. isAboveEighteenYears is
     * not set here, so it takes Java's default of false.
     */
    public UserStatsWSResponse() {
        this.isUserAllowedToSetNewsstockPrice = false;
        this.cognitoIdentityId = "";
        this.myWalletAmount = 0;
        this.myUploadCount = 0;
        this.isUserEmailVerified = false;
        this.referalCode = "";
    }

    protected UserStatsWSResponse(Parcel in) {
        this.isUserAllowedToSetNewsstockPrice = false;
        this.cognitoIdentityId = "";
        this.myWalletAmount = 0;
        this.myUploadCount = 0;
        this.isUserEmailVerified = false;
        this.referalCode = "";
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true. Each read below replaces the default set just above.
        this.isUserAllowedToSetNewsstockPrice = in.readByte() != 0;
        this.cognitoIdentityId = in.readString();
        this.myWalletAmount = in.readDouble();
        this.myUploadCount = in.readInt();
        this.isUserEmailVerified = in.readByte() != 0;
        this.referalCode = in.readString();
        // Nested objects are read with their own class loaders so that their CREATORs can be
        // found. A null that writeParcelable wrote comes back as null.
        this.userStatistics = in.readParcelable(UserStatistics.class.getClassLoader());
        this.isAboveEighteenYears = in.readByte() != 0;
        this.defaultCayegoryStatus = in.readParcelable(DefaultCategoryStatus.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserStatsWSResponse> CREATOR = new Parcelable.Creator<UserStatsWSResponse>() {
        @Override
        public UserStatsWSResponse createFromParcel(Parcel source) {
            return new UserStatsWSResponse(source);
        }

        @Override
        public UserStatsWSResponse[] newArray(int size) {
            return new UserStatsWSResponse[size];
        }
    };

    private boolean isUserAllowedToSetNewsstockPrice;
    private boolean isUserEmailVerified;

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    private String referalCode;

    public String getCognitoIdentityId() {
        return cognitoIdentityId;
    }

    public void setCognitoIdentityId(String cognitoIdentityId) {
        this.cognitoIdentityId = cognitoIdentityId;
    }

    private String cognitoIdentityId;

    public UserStatistics getUserStatistics() {
        return userStatistics;
    }

    public void setUserStatistics(UserStatistics userStatistics) {
        this.userStatistics = userStatistics;
    }

    private UserStatistics userStatistics;

    public double getMyWalletAmount() {
        return myWalletAmount;
    }

    /**
     * The argument is a boxed Double that is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public void setMyWalletAmount(Double myWalletAmount) {
        this.myWalletAmount = myWalletAmount;
    }

    private double myWalletAmount;

    public int getMyUploadCount() {
        return myUploadCount;
    }

    public void setMyUploadCount(int myUploadCount) {
        this.myUploadCount = myUploadCount;
    }

    private int myUploadCount;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must match the constructor's reads field for field. For example, moving
        // writeDouble above writeString would make the reader take the wallet bytes as the
        // identity id and misread everything after it.
        dest.writeByte(this.isUserAllowedToSetNewsstockPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.cognitoIdentityId);
        dest.writeDouble(this.myWalletAmount);
        dest.writeInt(this.myUploadCount);
        dest.writeByte(this.isUserEmailVerified ? (byte) 1 : (byte) 0);
        dest.writeString(this.referalCode);
        dest.writeParcelable(this.userStatistics, flags);
        dest.writeByte(this.isAboveEighteenYears ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.defaultCayegoryStatus, flags);
    }

    public boolean isAboveEighteenYears() {
        return isAboveEighteenYears;
    }

    public void setAboveEighteenYears(boolean aboveEighteenYears) {
        isAboveEighteenYears = aboveEighteenYears;
    }

    /**
     * Although it is declared last, this flag is parceled between the statistics object and the
     * category status.
     */
    private boolean isAboveEighteenYears;

    @Override
    public int describeContents() {
        return 0;
    }
}
