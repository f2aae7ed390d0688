/*
 * Carries a news stock category between components as a Parcelable. It also has setters, so
 * callers can build or change a category directly; writeToParcel and the Parcel constructor share
 * one field order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news stock category (id and display name). Also the type of a news stock's own category list.
 */
public class NewsStockCategory implements Parcelable {

    private int categoryId;
    private String categoryName;

    /**
     * Leaves the id at 0 and the name null until they are set.
     */
    public NewsStockCategory() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id before the name; the Parcel constructor reads the same types in the same
     * order, and reading the name first would misalign both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
    }

    protected NewsStockCategory(Parcel in) {
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild categories and arrays of them.
     */
    public static final Parcelable.Creator<NewsStockCategory> CREATOR = new Parcelable.Creator<NewsStockCategory>() {
        @Override
        public NewsStockCategory createFromParcel(Parcel source) {
            return new NewsStockCategory(source);
        }

        @Override
        public NewsStockCategory[] newArray(int size) {
            return new NewsStockCategory[size];
        }
    };
}
