/*
 * Wraps a single NewsStock and makes the wrapper Parcelable by delegating to the NewsStock's own
 * Parcel support.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsStockDetailWSResponse extends WSResponse implements Parcelable{

    private NewsStock newsStock;

    public NewsStock getNewsStock() {
        return newsStock;
    }

    public void setNewsStock(NewsStock newsStock) {
        this.newsStock = newsStock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just the nested NewsStock, written through its own writeToParcel; a
        // null reference is written and read back as null.
        dest.writeParcelable(newsStock, flags);
    }

    public NewsStockDetailWSResponse(){

    }

    protected NewsStockDetailWSResponse(Parcel in) {
        // Uses NewsStock's class loader so readParcelable can find NewsStock.CREATOR.
        newsStock = in.readParcelable(NewsStock.class.getClassLoader());
    }

    public static final Creator<NewsStockDetailWSResponse> CREATOR = new Creator<NewsStockDetailWSResponse>() {
        @Override
        public NewsStockDetailWSResponse createFromParcel(Parcel in) {
            return new NewsStockDetailWSResponse(in);
        }

        @Override
        public NewsStockDetailWSResponse[] newArray(int size) {
            return new NewsStockDetailWSResponse[size];
        }
    };
}
