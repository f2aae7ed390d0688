/*
 * Describes one news item: its id, text, hashtag, coordinates, address, creation time, media list,
 * author and two shared-on flags. It copies all of these into and out of an Android Parcel.
 * writeToParcel and the protected constructor must agree on one order, and that order is not the
 * order the fields are declared in: the author comes before the media list. ReferenceClassCreator
 * calls the constructor through CREATOR. The nested author and media objects pass through their
 * own parcel code.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReferenceClass implements Parcelable {

    private long newsStockId;
    private String newsStockTitle;
    private String newsStockDescription;
    private String newsStockHashtag;
    private double newsStockLatitude;
    private double newsStockLongitude;
    private String newsStockAddress;
    /**
     * Kept as a long, both in memory and in the parcel.
     */
    private long newsStockCreatedDate;
    /**
     * Starts as an empty list; setMedia replaces it with the caller's list.
     */
    private List<Media> media = new ArrayList<Media>();
    private NewsStockCreatedBy newsStockCreatedBy;
    
    /**
     * Written to the parcel as one byte each.
     */
    private boolean newsStockIsSharedOnFacebook;
    private boolean newsStockIsSharedOnTwitter;

    /**
     *
     * @return
     * The newsStockId
     */
    public long getNewsStockId() {
        return this.newsStockId;
    }

    /**
     *
     * @param newsStockId
     * The newsStockId
     */
    public void setNewsStockId(long newsStockId) {
        this.newsStockId = newsStockId;
    }

    /**
     *
     * @return
     * The newsStockTitle
     */
    public String getNewsStockTitle() {
        return this.newsStockTitle;
    }

    /**
     *
     * @param newsStockTitle
     * The newsStockTitle
     */
    public void setNewsStockTitle(String newsStockTitle) {
        this.newsStockTitle = newsStockTitle;
    }

    /**
     *
     * @return
     * The newsStockDescription
     */
    public String getNewsStockDescription() {
        return this.newsStockDescription;
    }

    /**
     *
     * @param newsStockDescription
     * The newsStockDescription
     */
    public void setNewsStockDescription(String newsStockDescription) {
        this.newsStockDescription = newsStockDescription;
    }

    /**
     *
     * @return
     * The newsStockHashtag
     */
    public String getNewsStockHashtag() {
        return this.newsStockHashtag;
    }

    /**
     *
     * @param newsStockHashtag
     * The newsStockHashtag
     */
    public void setNewsStockHashtag(String newsStockHashtag) {
        this.newsStockHashtag = newsStockHashtag;
    }

    /**
     *
     * @return
     * The newsStockLatitude
     */
    public double getNewsStockLatitude() {
        return this.newsStockLatitude;
    }

    /**
     *
     * @param newsStockLatitude
     * The newsStockLatitude
     */
    public void setNewsStockLatitude(double newsStockLatitude) {
        this.newsStockLatitude = newsStockLatitude;
    }

    /**
     *
     * @return
     * The newsStockLongitude
     */
    public double getNewsStockLongitude() {
        return this.newsStockLongitude;
    }

    /**
     *
     * @param newsStockLongitude
     * The newsStockLongitude
     */
    public void setNewsStockLongitude(double newsStockLongitude) {
        this.newsStockLongitude = newsStockLongitude;
    }

    /**
     *
     * @return
     * The newsStockAddress
     */
    public String getNewsStockAddress() {
        return this.newsStockAddress;
    }

    /**
     *
     * @param newsStockAddress
     * The newsStockAddress
     */
    public void setNewsStockAddress(String newsStockAddress) {
        this.newsStockAddress = newsStockAddress;
    }

    /**
     *
     * @return
     * The newsStockCreatedDate
     */
    public long getNewsStockCreatedDate() {
        return this.newsStockCreatedDate;
    }

    /**
     *
     * @param newsStockCreatedDate
     * The newsStockCreatedDate
     */
    public void setNewsStockCreatedDate(Integer newsStockCreatedDate) {
        // The Integer argument is unboxed and widened to long, so passing null throws
        // NullPointerException.
        this.newsStockCreatedDate = newsStockCreatedDate;
    }

    /**
     *
     * @return
     * The newsStockCreatedBy
     */
    public NewsStockCreatedBy getNewsStockCreatedBy() {
        return this.newsStockCreatedBy;
    }

    /**
     *
     * @param newsStockCreatedBy
     * The newsStockCreatedBy
     */
    public void setNewsStockCreatedBy(NewsStockCreatedBy newsStockCreatedBy) {
        this.newsStockCreatedBy = newsStockCreatedBy;
    }
    
    public ReferenceClass() {

	}
    
    public List<Media> getMedia() {
		return media;
	}

	public void setMedia(List<Media> media) {
		this.media = media;
	}
    
    public boolean getNewsStockIsSharedOnFacebook() {
 		return newsStockIsSharedOnFacebook;
 	}

 	public void setNewsStockIsSharedOnFacebook(boolean newsStockIsSharedOnFacebook) {
 		this.newsStockIsSharedOnFacebook = newsStockIsSharedOnFacebook;
 	}

 	public boolean getNewsStockIsSharedOnTwitter() {
 		return newsStockIsSharedOnTwitter;
 	}

 	public void setNewsStockIsSharedOnTwitter(boolean newsStockIsSharedOnTwitter) {
 		this.newsStockIsSharedOnTwitter = newsStockIsSharedOnTwitter;
 	}


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every value is positional, so this sequence and the reads in the protected constructor must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.newsStockId);
        dest.writeString(this.newsStockTitle);
        dest.writeString(this.newsStockDescription);
        dest.writeString(this.newsStockHashtag);
        dest.writeDouble(this.newsStockLatitude);
        dest.writeDouble(this.newsStockLongitude);
        dest.writeString(this.newsStockAddress);
        dest.writeLong(this.newsStockCreatedDate);
        // Writes the author's class name and contents, or a null marker if there is no author.
        dest.writeParcelable(this.newsStockCreatedBy, flags);
        // Writes the media count and then each element; a null list is written as a null marker.
        dest.writeTypedList(this.media);
        // Stores each flag as 1 for true and 0 for false, because a boolean is written here as a
        // single byte.
        dest.writeByte(this.newsStockIsSharedOnFacebook ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newsStockIsSharedOnTwitter ? (byte) 1 : (byte) 0);
    }
    
    public static final Creator<ReferenceClass> CREATOR = new ReferenceClassCreator();
    
    protected ReferenceClass(Parcel in) {
        this.newsStockId = in.readLong();
        this.newsStockTitle = in.readString();
        this.newsStockDescription = in.readString();
        this.newsStockHashtag = in.readString();
        this.newsStockLatitude = in.readDouble();
        this.newsStockLongitude = in.readDouble();
        this.newsStockAddress = in.readString();
        // Must follow the three strings and two doubles read before it, just as they were written.
        this.newsStockCreatedDate = in.readLong();
        // The class loader lets readParcelable find the author class from the name written with
        // it.
        this.newsStockCreatedBy = in.readParcelable(NewsStockCreatedBy.class.getClassLoader());
        // Rebuilds each element with Media.CREATOR; a list written as null reads back as null.
        this.media = in.createTypedArrayList(Media.CREATOR);
        // Any nonzero byte reads as true, so a 1 written for true reads back as true.
        this.newsStockIsSharedOnFacebook = in.readByte() != 0;
        this.newsStockIsSharedOnTwitter = in.readByte() != 0;
    }

}
