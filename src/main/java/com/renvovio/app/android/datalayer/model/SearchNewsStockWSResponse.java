/*
 * Wraps a search result list of NewsStock items so it can travel through an Android Parcel. Only
 * newsstockList is written and read back.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsStockWSResponse extends WSResponse implements Parcelable {

    private List<NewsStock> newsstockList = new ArrayList<>();

    public List<NewsStock> getNewsstockList() {
        return newsstockList;
    }

    public void setNewsstockList(List<NewsStock> newsstockList) {
        this.newsstockList = newsstockList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each item through its own writeToParcel. A null
        // list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(newsstockList);
    }

    public SearchNewsStockWSResponse() {
    }

    protected SearchNewsStockWSResponse(Parcel in) {
        // Uses NewsStock.CREATOR to rebuild each element. The result is a new list, not the one
        // that was written.
        this.newsstockList = in.createTypedArrayList(NewsStock.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild the response. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<SearchNewsStockWSResponse> CREATOR = new Creator<SearchNewsStockWSResponse>() {
        @Override
        public SearchNewsStockWSResponse createFromParcel(Parcel source) {
            return new SearchNewsStockWSResponse(source);
        }

        @Override
        public SearchNewsStockWSResponse[] newArray(int size) {
            return new SearchNewsStockWSResponse[size];
        }
    };
}
