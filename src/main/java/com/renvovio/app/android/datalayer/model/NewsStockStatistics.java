/*
 * Holds counts of likes, views and purchases of a news stock plus the amount it has earned, and
 * makes them Parcelable so they can travel inside a NewsStock parcel. writeToParcel and the Parcel
 * constructor handle the four numbers in the same fixed order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsStockStatistics implements Parcelable{

    private long newsStockLikes;
    private long newsStockViews;
    private long newsStockBought;
    private double amountEarned;


    public long getNewsStockLikes() {
        return newsStockLikes;
    }

    public void setNewsStockLikes(long newsStockLikes) {
        this.newsStockLikes = newsStockLikes;
    }

    public long getNewsStockViews() {
        return newsStockViews;
    }

    public void setNewsStockViews(long newsStockViews) {
        this.newsStockViews = newsStockViews;
    }

    public long getNewsStockBought() {
        return newsStockBought;
    }

    public void setNewsStockBought(long newsStockBought) {
        this.newsStockBought = newsStockBought;
    }

    public double getAmountEarned() {
        return amountEarned;
    }

    public void setAmountEarned(double amountEarned) {
        this.amountEarned = amountEarned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three longs, then one double. The Parcel constructor reads them back in this
        // order, so swapping two longs here would silently swap their values on the other side.
        dest.writeLong(newsStockLikes);
        dest.writeLong(newsStockViews);
        dest.writeLong(newsStockBought);
        dest.writeDouble(amountEarned);
    }

    /**
     * No-argument constructor leaves every count and the amount at zero.
     */
    public NewsStockStatistics(){

    }

    protected NewsStockStatistics(Parcel in) {
        newsStockLikes = in.readLong();
        newsStockViews = in.readLong();
        newsStockBought = in.readLong();
        amountEarned = in.readDouble();
    }

    /**
     * NewsStock reaches this through readParcelable when it rebuilds its statistics field.
     */
    public static final Creator<NewsStockStatistics> CREATOR = new Creator<NewsStockStatistics>() {
        @Override
        public NewsStockStatistics createFromParcel(Parcel in) {
            return new NewsStockStatistics(in);
        }

        @Override
        public NewsStockStatistics[] newArray(int size) {
            return new NewsStockStatistics[size];
        }
    };
}
