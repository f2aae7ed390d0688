/*
 * Carries a media item's metadata (identifiers, capture details, location, storage paths, a
 * creation time, a title and three news-agency review flags) behind getters and setters, and
 * marshals it through an Android Parcel. Unlike Media, writeToParcel groups values by type: all
 * longs first, then strings, then boolean bytes, then the two doubles. The Parcel constructor
 * reads them back in that same sequence. Because the layouts differ, a parcel written by Media
 * cannot be read as a MediaForJob, or the reverse. Nothing is validated; values come only from
 * setters or the parcel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable with no validation. Unset fields keep Java defaults (0, 0.0, false, null).
 */
public class MediaForJob implements Parcelable{

    private long mediaId;
    private String linkModuleType;
    private String mediaType;
    private String mediaDevice;
    private String mediaFormat;
    private String mediaResolution;
    private long mediaSize;
    private String mediaSizeUnit;
    private String mediaPixel;
    private boolean isCapturedFromApp;
    private long capturedTimestamp;
    private boolean doesContainsLocation;
    private double mediaLatitude;
    private double mediaLongitude;
    private String s3MediaPreviewPath;
    private String s3MediaPreviewPreSigned;
    private String s3MediaVideoThumnailPath;
    private String s3MediaVideoThumbnailPresigned;
    /**
     * Present here but absent from Media, as are newStockTitle and the three review flags. Media
     * instead has share-URL, address and blocking fields that this class lacks.
     */
    private long mediaCreatedTimestamp;
    private long referenceId;
    /**
     * The only String without a counterpart in Media. It is parcelled as the last of the strings.
     */
    private String newStockTitle;
    /**
     * The accepted, rejected and favourited flags are stored and parcelled separately. No setter
     * changes another, so any combination of the three can be held.
     */
    private boolean isFootageAcceptedByNewsAgency;
    private boolean isFootageRejectedByNewsAgency;
    private boolean isFootageFavouritedByNewsAgency;
    private boolean isSocialMediaShareUrlSortened;


    public String getS3MediaVideoThumnailPath() {
        return s3MediaVideoThumnailPath;
    }

    public void setS3MediaVideoThumnailPath(String s3MediaVideoThumnailPath) {
        this.s3MediaVideoThumnailPath = s3MediaVideoThumnailPath;
    }


    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public String getLinkModuleType() {
        return linkModuleType;
    }

    public void setLinkModuleType(String linkModuleType) {
        this.linkModuleType = linkModuleType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaDevice() {
        return mediaDevice;
    }

    public void setMediaDevice(String mediaDevice) {
        this.mediaDevice = mediaDevice;
    }

    public String getMediaFormat() {
        return mediaFormat;
    }

    public void setMediaFormat(String mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public String getMediaResolution() {
        return mediaResolution;
    }

    public void setMediaResolution(String mediaResolution) {
        this.mediaResolution = mediaResolution;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public String getMediaSizeUnit() {
        return mediaSizeUnit;
    }

    public void setMediaSizeUnit(String mediaSizeUnit) {
        this.mediaSizeUnit = mediaSizeUnit;
    }

    public String getMediaPixel() {
        return mediaPixel;
    }

    public void setMediaPixel(String mediaPixel) {
        this.mediaPixel = mediaPixel;
    }

    /**
     * Named getCapturedFromApp here, whereas Media exposes the same kind of flag as
     * getIsCapturedFromApp. Code moving values between the two classes has to use both names.
     */
    public boolean getCapturedFromApp() {
        return isCapturedFromApp;
    }

    public void setCapturedFromApp(boolean capturedFromApp) {
        isCapturedFromApp = capturedFromApp;
    }

    public long getCapturedTimestamp() {
        return capturedTimestamp;
    }

    public void setCapturedTimestamp(long capturedTimestamp) {
        this.capturedTimestamp = capturedTimestamp;
    }

    public boolean getDoesContainsLocation() {
        return doesContainsLocation;
    }

    public void setDoesContainsLocation(boolean doesContainsLocation) {
        this.doesContainsLocation = doesContainsLocation;
    }

    /**
     * Latitude and longitude are independent of doesContainsLocation. No code here links them, so
     * an item without coordinates reports 0.0.
     */
    public double getMediaLatitude() {
        return mediaLatitude;
    }

    public void setMediaLatitude(double mediaLatitude) {
        this.mediaLatitude = mediaLatitude;
    }

    public double getMediaLongitude() {
        return mediaLongitude;
    }

    public void setMediaLongitude(double mediaLongitude) {
        this.mediaLongitude = mediaLongitude;
    }

    public String getS3MediaPreviewPath() {
        return s3MediaPreviewPath;
    }

    public void setS3MediaPreviewPath(String s3MediaPreviewPath) {
        this.s3MediaPreviewPath = s3MediaPreviewPath;
    }

    public String getS3MediaPreviewPreSigned() {
        return s3MediaPreviewPreSigned;
    }

    public void setS3MediaPreviewPreSigned(String s3MediaPreviewPreSigned) {
        this.s3MediaPreviewPreSigned = s3MediaPreviewPreSigned;
    }

    public String getS3MediaVideoThumbnailPresigned() {
        return s3MediaVideoThumbnailPresigned;
    }

    public void setS3MediaVideoThumbnailPresigned(String s3MediaVideoThumbnailPresigned) {
        this.s3MediaVideoThumbnailPresigned = s3MediaVideoThumbnailPresigned;
    }

    public long getMediaCreatedTimestamp() {
        return mediaCreatedTimestamp;
    }

    public void setMediaCreatedTimestamp(long mediaCreatedTimestamp) {
        this.mediaCreatedTimestamp = mediaCreatedTimestamp;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public boolean isFootageAcceptedByNewsAgency() {
        return isFootageAcceptedByNewsAgency;
    }

    public void setFootageAcceptedByNewsAgency(boolean footageAcceptedByNewsAgency) {
        isFootageAcceptedByNewsAgency = footageAcceptedByNewsAgency;
    }

    public boolean isFootageRejectedByNewsAgency() {
        return isFootageRejectedByNewsAgency;
    }

    public void setFootageRejectedByNewsAgency(boolean footageRejectedByNewsAgency) {
        isFootageRejectedByNewsAgency = footageRejectedByNewsAgency;
    }

    public boolean isFootageFavouritedByNewsAgency() {
        return isFootageFavouritedByNewsAgency;
    }

    public void setFootageFavouritedByNewsAgency(boolean footageFavouritedByNewsAgency) {
        isFootageFavouritedByNewsAgency = footageFavouritedByNewsAgency;
    }

    /**
     * Boolean accessors in this class mix is- and get- prefixes. For this flag, Media uses
     * getSocialMediaShareUrlSortened instead.
     */
    public boolean isSocialMediaShareUrlSortened() {
        return isSocialMediaShareUrlSortened;
    }

    public void setSocialMediaShareUrlSortened(boolean socialMediaShareUrlSortened) {
        isSocialMediaShareUrlSortened = socialMediaShareUrlSortened;
    }

    public String getNewStockTitle() {
        return newStockTitle;
    }

    public void setNewStockTitle(String newStockTitle) {
        this.newStockTitle = newStockTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mediaId);
        dest.writeLong(this.mediaSize);
        dest.writeLong(this.capturedTimestamp);
        dest.writeLong(this.mediaCreatedTimestamp);
        dest.writeLong(this.referenceId);
        dest.writeString(this.linkModuleType);
        dest.writeString(this.mediaType);
        dest.writeString(this.mediaDevice);
        dest.writeString(this.mediaFormat);
        dest.writeString(this.mediaResolution);
        dest.writeString(this.mediaSizeUnit);
        dest.writeString(this.mediaPixel);
        dest.writeString(this.s3MediaPreviewPath);
        dest.writeString(this.s3MediaPreviewPreSigned);
        dest.writeString(this.s3MediaVideoThumnailPath);
        dest.writeString(this.s3MediaVideoThumbnailPresigned);
        dest.writeString(this.newStockTitle);
        // Each boolean becomes one byte, 1 for true and 0 for false. For example,
        // isCapturedFromApp true and doesContainsLocation false write 1 and then 0.
        dest.writeByte(this.isCapturedFromApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doesContainsLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFootageAcceptedByNewsAgency ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFootageRejectedByNewsAgency ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFootageFavouritedByNewsAgency ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSocialMediaShareUrlSortened ? (byte) 1 : (byte) 0);
        // Doubles go last and round-trip with their full 64-bit value.
        dest.writeDouble(this.mediaLatitude);
        dest.writeDouble(this.mediaLongitude);
    }

    /**
     * No-argument constructor for building an instance through setters.
     */
    public MediaForJob() {
    }

    /**
     * Reads the values back in the writer's order: longs, strings, boolean bytes, then doubles.
     * Any non-zero byte reads as true.
     */
    protected MediaForJob(Parcel in) {
        this.mediaId = in.readLong();
        this.mediaSize = in.readLong();
        this.capturedTimestamp = in.readLong();
        this.mediaCreatedTimestamp = in.readLong();
        this.referenceId = in.readLong();
        this.linkModuleType = in.readString();
        this.mediaType = in.readString();
        this.mediaDevice = in.readString();
        this.mediaFormat = in.readString();
        this.mediaResolution = in.readString();
        this.mediaSizeUnit = in.readString();
        this.mediaPixel = in.readString();
        this.s3MediaPreviewPath = in.readString();
        this.s3MediaPreviewPreSigned = in.readString();
        this.s3MediaVideoThumnailPath = in.readString();
        this.s3MediaVideoThumbnailPresigned = in.readString();
        // newStockTitle is the last string read, so it must stay directly before the first
        // readByte to match the writer.
        this.newStockTitle = in.readString();
        this.isCapturedFromApp = in.readByte() != 0;
        this.doesContainsLocation = in.readByte() != 0;
        this.isFootageAcceptedByNewsAgency = in.readByte() != 0;
        this.isFootageRejectedByNewsAgency = in.readByte() != 0;
        this.isFootageFavouritedByNewsAgency = in.readByte() != 0;
        this.isSocialMediaShareUrlSortened = in.readByte() != 0;
        this.mediaLatitude = in.readDouble();
        this.mediaLongitude = in.readDouble();
    }

    /**
     * Static field Android uses to recreate instances. createFromParcel defers to the protected
     * constructor, and newArray allocates an empty typed array.
     */
    public static final Creator<MediaForJob> CREATOR = new Creator<MediaForJob>() {
        @Override
        public MediaForJob createFromParcel(Parcel source) {
            return new MediaForJob(source);
        }

        @Override
        public MediaForJob[] newArray(int size) {
            return new MediaForJob[size];
        }
    };
}
