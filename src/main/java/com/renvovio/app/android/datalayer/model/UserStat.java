/*
 * Bundles a user's statistics object with an upload count, a wallet amount, a referral code and
 * two permission flags, and makes the bundle Parcelable. writeToParcel writes the nested
 * statistics first and then the scalars. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStat implements Parcelable {
    // ----- Member Variables ----- //
    private UserStatistics userStatistics;
    private int myUploadCount;
    /**
     * The amount is a double, defaults to 0 and is parcelled with full precision through
     * writeDouble.
     */
    private double myWalletAmount = 0;
    private String referalCode;
    private boolean isUserEmailVerified;
    private boolean isUserAllowedToSetNewsstockPrice;

    public UserStatistics getUserStatistics() {
        return userStatistics;
    }

    public void setUserStatistics(UserStatistics userStatistics) {
        this.userStatistics = userStatistics;
    }

    public int getMyUploadCount() {
        return myUploadCount;
    }

    public void setMyUploadCount(int myUploadCount) {
        this.myUploadCount = myUploadCount;
    }

    public double getMyWalletAmount() {
        return myWalletAmount;
    }

    public void setMyWalletAmount(double myWalletAmount) {
        this.myWalletAmount = myWalletAmount;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public boolean getIsUserEmailVerified() {
        return isUserEmailVerified;
    }

    public void setIsUserEmailVerified(boolean isUserEmailVerified) {
        this.isUserEmailVerified = isUserEmailVerified;
    }

    public boolean getIsUserAllowedToSetNewsstockPrice() {
        return isUserAllowedToSetNewsstockPrice;
    }

    public void setIsUserAllowedToSetNewsstockPrice(boolean isUserAllowedToSetNewsstockPrice) {
        this.isUserAllowedToSetNewsstockPrice = isUserAllowedToSetNewsstockPrice;
    }

    public UserStat() {

    }

    // ----- Parcelable part
    protected UserStat(Parcel in) {
        // The statistics object is read first, with its own class loader, because it was written
        // first. Reading any scalar before it would shift every field.
        userStatistics = in.readParcelable(UserStatistics.class.getClassLoader());
        myUploadCount = in.readInt();
        myWalletAmount = in.readDouble();
        referalCode = in.readString();
        // Each flag is a single byte, and any non-zero value means true.
        isUserEmailVerified = (in.readByte() != 0);
        isUserAllowedToSetNewsstockPrice = (in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first to match the constructor. writeParcelable records the class name so the
        // reader can pick the right CREATOR.
        dest.writeParcelable(userStatistics, flags);
        dest.writeInt(myUploadCount);
        dest.writeDouble(myWalletAmount);
        dest.writeString(referalCode);
        dest.writeByte((byte) (isUserEmailVerified ? 1 : 0));     //if isUserEmailVerified == true, byte == 1
        dest.writeByte((byte) (isUserAllowedToSetNewsstockPrice ? 1 : 0));     //if isUserAllowedToSetNewsstockPrice == true, byte == 1
    }

    /**
     * Framework entry point for rebuilding from a Parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<UserStat> CREATOR
            = new Parcelable.Creator<UserStat>() {

        @Override
        public UserStat createFromParcel(Parcel in) {
            return new UserStat(in);
        }

        @Override
        public UserStat[] newArray(int size) {
            return new UserStat[size];
        }
    };
}
