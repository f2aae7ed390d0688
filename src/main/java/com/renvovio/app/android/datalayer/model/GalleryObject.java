/*
 * Holds an image or video URL with its flags, a news stock id, a title and a creator id, and
 * passes it between Android components as a Parcelable. The five constructors each fill a
 * different set of fields and leave the rest at their declared defaults. writeToParcel and the
 * Parcel constructor must keep the same field order, because a Parcel stores values by position,
 * not by name.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryObject implements Parcelable {

    private String imageURL;
    /**
     * Defaults to an empty string. Only the String-title constructor or the setter replace it, and
     * either can store null.
     */
    private String newStockTitle = "";
    private boolean isVideo = false;
    private long newsStockId = 0;
    private boolean isFavorite = false;
    private long createdById = 0;


    /**
     * Leaves the title empty, favourite false and createdById 0, as do the other constructors that
     * don't take those values.
     */
    public GalleryObject(String imageURL, boolean isVideo, long newsStockId) {
        this.imageURL = imageURL;
        this.isVideo = isVideo;
        this.newsStockId = newsStockId;
    }

    public GalleryObject(String imageURL, boolean isVideo, long newsStockId, boolean isFavorite) {
        this.imageURL = imageURL;
        this.isVideo = isVideo;
        this.newsStockId = newsStockId;
        this.isFavorite = isFavorite;
    }

    /**
     * This is the only constructor that sets createdById. Its parameter comes before isFavorite,
     * so new GalleryObject(url, false, 7, 42, true) gives newsStockId 7, createdById 42 and
     * isFavorite true.
     */
    public GalleryObject(String imageURL, boolean isVideo, long newsStockId, long createdById, boolean isFavorite) {
        this.imageURL = imageURL;
        this.isVideo = isVideo;
        this.newsStockId = newsStockId;
        this.isFavorite = isFavorite;
        this.createdById = createdById;
    }


    public GalleryObject(String imageURL, boolean isVideo) {
        this.imageURL = imageURL;
        this.isVideo = isVideo;
    }

    public GalleryObject(String imageURL, boolean isVideo, String newStockTitle) {
        this.imageURL = imageURL;
        this.isVideo = isVideo;
        this.newStockTitle = newStockTitle;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Booleans come back from
     * single bytes, where any nonzero byte counts as true.
     */
    protected GalleryObject(Parcel in) {
        imageURL = in.readString();
        newStockTitle = in.readString();
        isVideo = in.readByte() != 0;
        newsStockId = in.readLong();
        isFavorite = in.readByte() != 0;
        createdById = in.readLong();
    }

    /**
     * Android finds this public static field by name when it recreates the object from a Parcel.
     * newArray only allocates an array of nulls for typed-array reads.
     */
    public static final Creator<GalleryObject> CREATOR = new Creator<GalleryObject>() {
        @Override
        public GalleryObject createFromParcel(Parcel in) {
            return new GalleryObject(in);
        }

        @Override
        public GalleryObject[] newArray(int size) {
            return new GalleryObject[size];
        }
    };

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public long getNewsStockId() {
        return newsStockId;
    }

    public void setNewsStockId(long newsStockId) {
        this.newsStockId = newsStockId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(long createdById) {
        this.createdById = createdById;
    }

    public String getNewStockTitle() {
        return newStockTitle;
    }

    public void setNewStockTitle(String newStockTitle) {
        this.newStockTitle = newStockTitle;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageURL);
        dest.writeString(newStockTitle);
        // Encodes the flag as byte 1 or 0. For example, isVideo=true writes 1, which the Parcel
        // constructor reads back as 1 != 0, that is true.
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(newsStockId);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeLong(createdById);
    }
}
