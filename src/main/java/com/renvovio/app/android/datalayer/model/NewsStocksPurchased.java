/*
 * Describes one purchased news stock: the NewsStock itself, its Licence, the price paid, licence
 * request and start data, refund state and reasons, and a free-form map of extra properties.
 * Setters and getters fill and expose the fields. writeToParcel and the Parcel constructor,
 * reached through CREATOR, flatten and rebuild the whole object in one fixed order. The map is the
 * only variable-length part of the stream and is preceded by a count, so the reader knows how many
 * entries to consume before the final timestamp.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NewsStocksPurchased implements Parcelable{

    private NewsStock newsStock;
    private Licence licence;
    private double newsStockPrice;
    private long licenceRequestId = 0;
    private boolean isRefundInProgress;
    private boolean isEligibleForRefund;
    /**
     * refundStatus and redundStatusReason start as empty strings rather than null, but the Parcel
     * constructor replaces them with whatever was written, which is null if a setter stored null.
     */
    private String refundStatus = "";
    private String redundStatusReason = "";
    private String myRefundReasonType;
    private String myRefundReason;
    private String licenceParents;
    /**
     * Extra key and value data kept alongside the typed fields. Values must be types
     * Parcel.writeValue can marshal, or writeToParcel throws a RuntimeException.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    private long licenceStartTimestamp;

    public String getLicenceParents() {
        return licenceParents;
    }
    public void setLicenceParents(String licenceParents) {
        this.licenceParents = licenceParents;
    }
    
    public NewsStock getNewsStock() {
        return newsStock;
    }

    public void setNewsStock(NewsStock newsStock) {
        this.newsStock = newsStock;
    }

    public Licence getLicence() {
        return licence;
    }

    public void setLicence(Licence licence) {
        this.licence = licence;
    }

    public double getNewsStockPrice() {
        return newsStockPrice;
    }

    public long getLicenceStartTimestamp() {
        return licenceStartTimestamp;
    }

    public void setLicenceStartTimestamp(long licenceStartTimestamp) {
        this.licenceStartTimestamp = licenceStartTimestamp;
    }

    

    public void setNewsStockPrice(double newsStockPrice) {
        this.newsStockPrice = newsStockPrice;
    }

    /**
     * Returns the live map, so callers can add or remove entries directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Adds or replaces one entry, and a repeated name overwrites the earlier value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    public long getLicenceRequestId() {
        return licenceRequestId;
    }

    public void setLicenceRequestId(long licenceRequestId) {
        this.licenceRequestId = licenceRequestId;
    }

    public boolean isRefundInProgress() {
        return isRefundInProgress;
    }

    public void setRefundInProgress(boolean refundInProgress) {
        isRefundInProgress = refundInProgress;
    }

    public boolean isEligibleForRefund() {
        return isEligibleForRefund;
    }

    public void setEligibleForRefund(boolean eligibleForRefund) {
        isEligibleForRefund = eligibleForRefund;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRedundStatusReason() {
        return redundStatusReason;
    }

    public void setRedundStatusReason(String redundStatusReason) {
        this.redundStatusReason = redundStatusReason;
    }

    public String getMyRefundReasonType() {
        return myRefundReasonType;
    }

    public void setMyRefundReasonType(String myRefundReasonType) {
        this.myRefundReasonType = myRefundReasonType;
    }

    public String getMyRefundReason() {
        return myRefundReason;
    }

    public void setMyRefundReason(String myRefundReason) {
        this.myRefundReason = myRefundReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two nested Parcelables go first, and the constructor reads them back with their own
        // class loaders.
        dest.writeParcelable(newsStock, flags);
        dest.writeParcelable(licence, flags);
        dest.writeDouble(newsStockPrice);
        dest.writeLong(licenceRequestId);
        dest.writeByte((byte) (isRefundInProgress ? 1 : 0));
        dest.writeByte((byte) (isEligibleForRefund ? 1 : 0));
        dest.writeString(refundStatus);
        dest.writeString(redundStatusReason);
        dest.writeString(myRefundReasonType);
        dest.writeString(myRefundReason);
        dest.writeString(licenceParents);
        // The map is written as its entry count followed by key and value pairs. Entry order
        // follows the HashMap's iteration order.
        dest.writeInt(additionalProperties.size());
        for (Map.Entry<String, Object> entry : additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            // writeValue tags each value with its type so readValue can rebuild it; for example,
            // an Integer 5 comes back as an Integer 5.
            dest.writeValue(entry.getValue());
        }
        // Written after the map, so the reader reaches it only once every map entry has been
        // consumed.
        dest.writeLong(licenceStartTimestamp);
    }

    public NewsStocksPurchased(){

    }

    protected NewsStocksPurchased(Parcel in) {
        newsStock = in.readParcelable(NewsStock.class.getClassLoader());
        licence = in.readParcelable(Licence.class.getClassLoader());
        newsStockPrice = in.readDouble();
        licenceRequestId = in.readLong();
        isRefundInProgress = in.readByte() != 0;
        isEligibleForRefund = in.readByte() != 0;
        refundStatus = in.readString();
        redundStatusReason = in.readString();
        myRefundReasonType = in.readString();
        myRefundReason = in.readString();
        licenceParents = in.readString();
        // Reads the count written by writeToParcel and sizes the new HashMap with it; a count of 0
        // yields an empty map and skips the loop.
        int size = in.readInt();
        additionalProperties = new HashMap<>(size);
        for (int i = 0; i < size; ++i) {
            String key = in.readString();
            // readValue uses this class's loader to resolve any Parcelable values stored in the
            // map.
            Object value = in.readValue(NewsStocksPurchased.class.getClassLoader());
            additionalProperties.put(key, value);
        }
        // Last field in the stream, matching the final writeLong in writeToParcel.
        licenceStartTimestamp =  in.readLong();

    }

    /**
     * Android components and readParcelable callers use this field to rebuild a
     * NewsStocksPurchased from a Parcel.
     */
    public static final Creator<NewsStocksPurchased> CREATOR = new Creator<NewsStocksPurchased>() {
        @Override
        public NewsStocksPurchased createFromParcel(Parcel in) {
            return new NewsStocksPurchased(in);
        }

        @Override
        public NewsStocksPurchased[] newArray(int size) {
            return new NewsStocksPurchased[size];
        }
    };
}
