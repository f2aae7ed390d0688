/*
 * Holds one block's list of trends and carries it through a Parcel: writeToParcel writes the list
 * as a typed list, and CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One block of the worldwide trend response, holding its trends.
 */
public class TrendData implements Parcelable {

    /**
     * Null when built with the no-argument constructor; getTrends returns it as is.
     */
    private List<Trend> trends = null;

    public TrendData() {
    }

    public List<Trend> getTrends() {
        return trends;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.trends);
    }

    protected TrendData(Parcel in) {
        // Reads with Trend.CREATOR in the order writeToParcel wrote, and a null list written comes
        // back null.
        this.trends = in.createTypedArrayList(Trend.CREATOR);
    }

    public static final Parcelable.Creator<TrendData> CREATOR = new Parcelable.Creator<TrendData>() {
        @Override
        public TrendData createFromParcel(Parcel source) {
            return new TrendData(source);
        }

        @Override
        public TrendData[] newArray(int size) {
            return new TrendData[size];
        }
    };
}
