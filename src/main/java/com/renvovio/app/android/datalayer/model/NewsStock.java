/*
 * Holds one news stock item with its text fields, price, timestamps, sharing and moderation flags,
 * and nested statistics, creator, like, media and category objects, and lets it move between
 * Android components as a Parcel. Setters and getters fill and expose the fields. writeToParcel
 * flattens them, and the Parcel constructor, reached through CREATOR, rebuilds them field by
 * field. The two sides share no state but must agree on order: each value is read back in exactly
 * the sequence it was written, so a field added to one method must be added at the same position
 * in the other.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewsStock implements Parcelable{

    private long newsStockId;
    private String newsStockTitle; 
   private long newsStockNonExclusivePrice;
    private String newsStockDescription;
    private String newsStockAddress;
    private String newsStockHashtag;
    private long newsStockCreatedDate;
    private NewsStockStatistics newsStockStatistics;
    private NewsStockCreatedBy newsStockCreatedBy;
    /**
     * Starts as an empty list, but setMedia or unparceling can replace it, and unparceling returns
     * null if a null list was written.
     */
    private List<Media> media = new ArrayList<>();
    private UserLikeBO userLikeBO;
    private String newsStockShareUrl;
    private boolean newsStockIsSharedOnFacebook = false;
    private boolean newsStockIsSharedOnTwitter = false;
    private boolean isDeleted;
    /**
     * Like media, starts empty but can become null through setCategoryBOs or through unparceling a
     * list that was written as null.
     */
    private List<NewsStockCategory> categoryBOs = new ArrayList<>();

    private boolean isBlockedByAdmin;
    private String blockedByAdminReason;
    private long blockedByAdminTimestamp;
    private boolean violent;

    /**
     * No-argument constructor leaves numbers at zero, booleans false, strings and nested objects
     * null, and the two lists empty.
     */
    public NewsStock(){

    }

    public boolean isBlockedByAdmin() {
        return isBlockedByAdmin;
    }
    public void setBlockedByAdmin(boolean blockedByAdmin) {
        isBlockedByAdmin = blockedByAdmin;
    }
    public void setNewsStockCreatedDate(long newsStockCreatedDate) {
        this.newsStockCreatedDate = newsStockCreatedDate;
    }
    

    public void setNewsStockNonExclusivePrice(long newsStockNonExclusivePrice) {
        this.newsStockNonExclusivePrice = newsStockNonExclusivePrice;
    }
    

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
    public String getBlockedByAdminReason() {
        return blockedByAdminReason;
    }
    public void setBlockedByAdminReason(String blockedByAdminReason) {
        this.blockedByAdminReason = blockedByAdminReason;
    }
    public long getBlockedByAdminTimestamp() {
        return blockedByAdminTimestamp;
    }
    public void setBlockedByAdminTimestamp(long blockedByAdminTimestamp) {
        this.blockedByAdminTimestamp = blockedByAdminTimestamp;
    }
    public long getNewsStockNonExclusivePrice() {
        return newsStockNonExclusivePrice;
    }

    /**
     * Overload that unboxes a Long, so a null argument throws NullPointerException.
     */
    public void setNewsStockNonExclusivePrice(Long i) {
        this.newsStockNonExclusivePrice = i;
    }

    public boolean isNewsStockIsSharedOnFacebook() {
        return newsStockIsSharedOnFacebook;
    }

    public void setNewsStockIsSharedOnFacebook(boolean newsStockIsSharedOnFacebook) {
        this.newsStockIsSharedOnFacebook = newsStockIsSharedOnFacebook;
    }

    public boolean isNewsStockIsSharedOnTwitter() {
        return newsStockIsSharedOnTwitter;
    }

    public void setNewsStockIsSharedOnTwitter(boolean newsStockIsSharedOnTwitter) {
        this.newsStockIsSharedOnTwitter = newsStockIsSharedOnTwitter;
    }



    public long getNewsStockId() {
        return newsStockId;
    }

    public void setNewsStockId(long testImageId) {
        this.newsStockId = testImageId;
    }

    public String getNewsStockTitle() {
        return newsStockTitle;
    }

    public void setNewsStockTitle(String testImageTitle) {
        this.newsStockTitle = testImageTitle;
    }

    public String getNewsStockDescription() {
        return newsStockDescription;
    }

    public void setNewsStockDescription(String testImageDescription) {
        this.newsStockDescription = testImageDescription;
    }

    public String getNewsStockAddress() {
        return newsStockAddress;
    }

    public void setNewsStockAddress(String testImageAddress) {
        this.newsStockAddress = testImageAddress;
    }

    public String getNewsStockHashtag() {
        return newsStockHashtag;
    }

    public void setNewsStockHashtag(String testImageHashtag) {
        this.newsStockHashtag = testImageHashtag;
    }

    public long getNewsStockCreatedDate() {
        return newsStockCreatedDate;
    }

    /**
     * Takes an Integer, which is unboxed and widened to long, so 42 stores 42L. A null argument
     * throws NullPointerException, and values above Integer.MAX_VALUE need the long overload.
     */
    public void setNewsStockCreatedDate(Integer newsStockCreatedDate) {
        this.newsStockCreatedDate = newsStockCreatedDate;
    }

    public NewsStockStatistics getNewsStockStatistics() {
        return newsStockStatistics;
    }

    public void setNewsStockStatistics(NewsStockStatistics newsStockStatistics) {
        this.newsStockStatistics = newsStockStatistics;
    }

    public NewsStockCreatedBy getNewsStockCreatedBy() {
        return newsStockCreatedBy;
    }

    public void setNewsStockCreatedBy(NewsStockCreatedBy newsStockCreatedBy) {
        this.newsStockCreatedBy = newsStockCreatedBy;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes media changes this
     * object.
     */
    public List<Media> getMedia() {
        return media;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public UserLikeBO getUserLikeBO() {
        return userLikeBO;
    }

    public void setUserLikeBO(UserLikeBO userLikeBO) {
        this.userLikeBO = userLikeBO;
    }

    public String getNewsStockShareUrl() {
        return newsStockShareUrl;
    }

    public void setNewsStockShareUrl(String newsStockShareUrl) {
        this.newsStockShareUrl = newsStockShareUrl;
    }

    /**
     * Boxed view of the same flag isDeleted() returns; setIsDeleted and setDeleted both write that
     * one field.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public List<NewsStockCategory> getCategoryBOs() {
        return categoryBOs;
    }

    public void setCategoryBOs(List<NewsStockCategory> categoryBOs) {
        this.categoryBOs = categoryBOs;
    }

    public boolean isViolent() {
        return violent;
    }

    public void setViolent(boolean violent) {
        this.violent = violent;
    }

    /**
     * Rebuilds a NewsStock from a Parcel written by writeToParcel, reading values in the same
     * order; reading out of order would shift later values into the wrong fields or fail.
     */
    protected NewsStock(Parcel in) {
        newsStockId = in.readLong();
        newsStockTitle = in.readString();
        newsStockDescription = in.readString();
        newsStockAddress = in.readString();
        newsStockHashtag = in.readString();
        newsStockCreatedDate = in.readLong();
        // Nested Parcelables are read with their own class loader so the platform can find their
        // CREATOR; a null written by writeParcelable comes back as null.
        newsStockStatistics = in.readParcelable(NewsStockStatistics.class.getClassLoader());
        newsStockCreatedBy = in.readParcelable(NewsStockCreatedBy.class.getClassLoader());
        // createTypedArrayList uses Media.CREATOR to rebuild each element and returns null when
        // writeTypedList was given null.
        media = in.createTypedArrayList(Media.CREATOR);
        userLikeBO = in.readParcelable(UserLikeBO.class.getClassLoader());
        newsStockShareUrl = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        newsStockIsSharedOnFacebook = in.readByte() != 0;
        newsStockIsSharedOnTwitter = in.readByte() != 0;
        // The price sits here in the stream, after the sharing flags rather than where it is
        // declared, and writeToParcel writes it in the same slot.
        newsStockNonExclusivePrice =  in.readLong();
        isDeleted = in.readByte() != 0;
        isBlockedByAdmin = in.readByte() != 0;
        blockedByAdminReason = in.readString();
        blockedByAdminTimestamp = in.readLong();
        violent = in.readByte() != 0;
        categoryBOs = in.createTypedArrayList(NewsStockCategory.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to unparcel a NewsStock, including when another
     * class reads one with readParcelable.
     */
    public static final Creator<NewsStock> CREATOR = new Creator<NewsStock>() {
        @Override
        public NewsStock createFromParcel(Parcel in) {
            return new NewsStock(in);
        }

        @Override
        public NewsStock[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these objects.
            return new NewsStock[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the exact order the Parcel constructor reads them; keep both sequences
        // aligned when adding a field.
        dest.writeLong(newsStockId);
        dest.writeString(newsStockTitle);
        dest.writeString(newsStockDescription);
        dest.writeString(newsStockAddress);
        dest.writeString(newsStockHashtag);
        dest.writeLong(newsStockCreatedDate);
        // flags is passed through so nested objects see the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(newsStockStatistics, flags);
        dest.writeParcelable(newsStockCreatedBy, flags);
        dest.writeTypedList(media);
        dest.writeParcelable(userLikeBO, flags);
        dest.writeString(newsStockShareUrl);
        // Each boolean becomes byte 1 or 0, which the reader turns back into true or false.
        dest.writeByte((byte) (newsStockIsSharedOnFacebook ? 1 : 0));
        dest.writeByte((byte) (newsStockIsSharedOnTwitter ? 1 : 0));
        dest.writeLong(newsStockNonExclusivePrice);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isBlockedByAdmin ? 1 : 0));
        dest.writeString(blockedByAdminReason);
        dest.writeLong(blockedByAdminTimestamp);
        dest.writeByte((byte) (violent ? 1 : 0));
        dest.writeTypedList(categoryBOs);
    }
}
