/*
 * Returns the identifiers produced when a news stock is created, a numeric id plus a media share
 * path and a share URL, as public fields that can be parceled.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateNewsStockWSResponse extends WSResponse implements Parcelable {
    public String newsStockMediaSharePath;
    /**
     * Starts at 0, which is the value seen if it is never assigned.
     */
    public long newsstockid=0;
    public String newsStockShareUrl;

    public CreateNewsStockWSResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsStockMediaSharePath);
        // The order is string, long, string, and the Parcel constructor reads in this same order;
        // either string may come back null.
        dest.writeLong(this.newsstockid);
        dest.writeString(this.newsStockShareUrl);
    }

    protected CreateNewsStockWSResponse(Parcel in) {
        this.newsStockMediaSharePath = in.readString();
        this.newsstockid = in.readLong();
        this.newsStockShareUrl = in.readString();
    }

    public static final Creator<CreateNewsStockWSResponse> CREATOR = new Creator<CreateNewsStockWSResponse>() {
        @Override
        public CreateNewsStockWSResponse createFromParcel(Parcel source) {
            return new CreateNewsStockWSResponse(source);
        }

        @Override
        public CreateNewsStockWSResponse[] newArray(int size) {
            return new CreateNewsStockWSResponse[size];
        }
    };
}
