/*
 * Holds one media item's metadata (identifiers, capture details, location, storage paths and
 * pre-signed links, share and blocking state) as plain fields behind getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in one fixed sequence. The protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that sequence. The one field that is neither a primitive nor a String, a
 * MediaStatusBO, travels inside the same stream as its own Parcelable. Nothing is validated or
 * derived: every value comes from a setter or from the parcel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable and unsynchronized. Every field keeps its Java default (0, 0.0, false or null) until a
 * setter or the parcel constructor fills it.
 */
public class Media implements Parcelable{

	private long mediaId;
	private String linkModuleType;
	private String mediaType;
	private String mediaDevice;
	private String mediaFormat;
	private String mediaResolution;
	private long mediaSize;
	private String mediaSizeUnit;
	private String mediaPixel;
	/**
	 * Booleans such as this one go into the parcel as a single byte, 1 for true and 0 for false.
	 * On reading, any non-zero byte becomes true.
	 */
	private boolean isCapturedFromApp;
	/**
	 * Kept as a long, whereas mediaBlockedTimestamp below is a String, so the two cannot be
	 * compared without a conversion.
	 */
	private long capturedTimestamp;
	private boolean doesContainsLocation;
	/**
	 * Latitude and longitude are independent of doesContainsLocation. No code here sets or checks
	 * one from the others, so 0.0 is also what an item without coordinates reports.
	 */
	private double mediaLatitude;
	private double mediaLongitude;
	private String s3MediaPreviewPath;
	private String s3MediaPreviewPreSigned;
	private String s3MediaVideoThumnailPath;
	private String s3MediaVideoThumbnailPresigned;
	private String mediaShareUrl;
	private long referenceId;
	private boolean isExifData;
	private String mediaLocationAddress;
	private boolean isLatLongManuallyEntered;
	/**
	 * Written with writeParcelable, which records the object's class so the reader can rebuild it.
	 * A null status is written as null and read back as null.
	 */
	private MediaStatusBO mediaStatus;
	private String mediaBlockedTimestamp;
	private String mediaBlockedReason;
	private boolean blockedByAdmin;

	//Media Action Flags
	private boolean isDeleted;
	private boolean isSocialMediaShareUrlSortened;

	public String getMediaBlockedReason() {
		return mediaBlockedReason;
	}

	public void setMediaBlockedReason(String mediaBlockedReason) {
		this.mediaBlockedReason = mediaBlockedReason;
	}

	public boolean isBlockedByAdmin() {
		return blockedByAdmin;
	}

	public void setBlockedByAdmin(boolean blockedByAdmin) {
		this.blockedByAdmin = blockedByAdmin;
	}

	public String getMediaBlockedTimestamp() {
		return mediaBlockedTimestamp;
	}

	public void setMediaBlockedTimestamp(String mediaBlockedTimestamp) {
		this.mediaBlockedTimestamp = mediaBlockedTimestamp;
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

	public boolean getIsCapturedFromApp() {
		return isCapturedFromApp;
	}

	public void setIsCapturedFromApp(boolean isCapturedFromApp) {
		this.isCapturedFromApp = isCapturedFromApp;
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

	public String getS3MediaVideoThumnailPath() {
		return s3MediaVideoThumnailPath;
	}

	public void setS3MediaVideoThumnailPath(String s3MediaVideoThumnailPath) {
		this.s3MediaVideoThumnailPath = s3MediaVideoThumnailPath;
	}

	public String getS3MediaVideoThumbnailPresigned() {
		return s3MediaVideoThumbnailPresigned;
	}

	public void setS3MediaVideoThumbnailPresigned(String s3MediaVideoThumbnailPresigned) {
		this.s3MediaVideoThumbnailPresigned = s3MediaVideoThumbnailPresigned;
	}

	public String getMediaShareUrl() {
		return mediaShareUrl;
	}

	public void setMediaShareUrl(String mediaShareUrl) {
		this.mediaShareUrl = mediaShareUrl;
	}

	public long getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(long referenceId) {
		this.referenceId = referenceId;
	}

	public boolean getIsExifData() {
		return isExifData;
	}

	public void setIsExifData(boolean isExifData) {
		this.isExifData = isExifData;
	}

	public String getMediaLocationAddress() {
		return mediaLocationAddress;
	}

	public void setMediaLocationAddress(String mediaLocationAddress) {
		this.mediaLocationAddress = mediaLocationAddress;
	}

	public boolean getIsLatLongManuallyEntered() {
		return isLatLongManuallyEntered;
	}

	public void setIsLatLongManuallyEntered(boolean isLatLongManuallyEntered) {
		this.isLatLongManuallyEntered = isLatLongManuallyEntered;
	}

	/**
	 * Returns the action flag declared after isDeleted. It is parcelled between
	 * isLatLongManuallyEntered and mediaStatus, not in declaration order.
	 */
	public boolean getSocialMediaShareUrlSortened() {
		return isSocialMediaShareUrlSortened;
	}

	public void setSocialMediaShareUrlSortened(boolean socialMediaShareUrlSortened) {
		isSocialMediaShareUrlSortened = socialMediaShareUrlSortened;
	}

	public MediaStatusBO getMediaStatus() {
		return mediaStatus;
	}

	public void setMediaStatus(MediaStatusBO mediaStatus) {
		this.mediaStatus = mediaStatus;
	}

	/**
	 * No-argument constructor for building an item through setters; the Parcel constructor below
	 * is the other way to create one.
	 */
	public Media() {
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.mediaId);
		dest.writeString(this.linkModuleType);
		dest.writeString(this.mediaType);
		dest.writeString(this.mediaDevice);
		dest.writeString(this.mediaFormat);
		dest.writeString(this.mediaResolution);
		dest.writeLong(this.mediaSize);
		dest.writeString(this.mediaSizeUnit);
		dest.writeString(this.mediaPixel);
		dest.writeByte(this.isCapturedFromApp ? (byte) 1 : (byte) 0);
		dest.writeLong(this.capturedTimestamp);
		dest.writeByte(this.doesContainsLocation ? (byte) 1 : (byte) 0);
		dest.writeDouble(this.mediaLatitude);
		dest.writeDouble(this.mediaLongitude);
		dest.writeString(this.s3MediaPreviewPath);
		dest.writeString(this.s3MediaPreviewPreSigned);
		dest.writeString(this.s3MediaVideoThumnailPath);
		dest.writeString(this.s3MediaVideoThumbnailPresigned);
		dest.writeString(this.mediaShareUrl);
		dest.writeLong(this.referenceId);
		dest.writeByte(this.isExifData ? (byte) 1 : (byte) 0);
		dest.writeString(this.mediaLocationAddress);
		dest.writeByte(this.isLatLongManuallyEntered ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSocialMediaShareUrlSortened ? (byte) 1 : (byte) 0);
		// Passes flags through so the nested status object is written under the same conditions as
		// this one.
		dest.writeParcelable(this.mediaStatus, flags);
		dest.writeString(this.mediaBlockedTimestamp);
		dest.writeString(this.mediaBlockedReason);
		dest.writeByte(this.blockedByAdmin ? (byte) 1 : (byte) 0);
		// isDeleted is written last. New fields appended after it leave the earlier layout intact
		// as long as the reader appends matching reads.
		dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
	}

	/**
	 * Rebuilds an item by reading values in the sequence writeToParcel wrote them. For example, a
	 * parcel written with isDeleted true ends with byte 1, which the last read turns back into
	 * true.
	 */
	protected Media(Parcel in) {
		this.mediaId = in.readLong();
		this.linkModuleType = in.readString();
		this.mediaType = in.readString();
		this.mediaDevice = in.readString();
		this.mediaFormat = in.readString();
		this.mediaResolution = in.readString();
		this.mediaSize = in.readLong();
		this.mediaSizeUnit = in.readString();
		this.mediaPixel = in.readString();
		this.isCapturedFromApp = in.readByte() != 0;
		this.capturedTimestamp = in.readLong();
		this.doesContainsLocation = in.readByte() != 0;
		this.mediaLatitude = in.readDouble();
		this.mediaLongitude = in.readDouble();
		this.s3MediaPreviewPath = in.readString();
		this.s3MediaPreviewPreSigned = in.readString();
		this.s3MediaVideoThumnailPath = in.readString();
		this.s3MediaVideoThumbnailPresigned = in.readString();
		this.mediaShareUrl = in.readString();
		this.referenceId = in.readLong();
		this.isExifData = in.readByte() != 0;
		this.mediaLocationAddress = in.readString();
		this.isLatLongManuallyEntered = in.readByte() != 0;
		this.isSocialMediaShareUrlSortened = in.readByte() != 0;
		// Uses MediaStatusBO's class loader so the class name stored by writeParcelable can be
		// resolved when the parcel is unpacked.
		this.mediaStatus = in.readParcelable(MediaStatusBO.class.getClassLoader());
		this.mediaBlockedTimestamp = in.readString();
		this.mediaBlockedReason = in.readString();
		this.blockedByAdmin = in.readByte() != 0;
		this.isDeleted = in.readByte() != 0;
	}

	/**
	 * Android's Parcelable contract looks up this static field by name to recreate items.
	 * createFromParcel defers to the protected constructor, and newArray makes an empty typed
	 * array for bulk reads.
	 */
	public static final Creator<Media> CREATOR = new Creator<Media>() {
		@Override
		public Media createFromParcel(Parcel source) {
			return new Media(source);
		}

		@Override
		public Media[] newArray(int size) {
			return new Media[size];
		}
	};
}
