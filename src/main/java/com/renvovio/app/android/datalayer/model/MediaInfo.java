/*
 * Holds the details of one photo or video item as public fields (path, location, date, size,
 * format and edit flags) and moves them between Android components inside a Parcel. writeToParcel
 * writes the fields in a fixed sequence. The Parcel constructor, which MediaInfoCreator calls
 * through CREATOR, reads them back in that same sequence, so the two lists must always change
 * together.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo implements Parcelable{

	/**
	 * Android looks up this static field by name when unparcelling. It hands each Parcel to
	 * MediaInfoCreator, which calls the protected constructor.
	 */
	public static final Creator<MediaInfo> CREATOR = new MediaInfoCreator();
	public boolean isMediaSelected;
	public boolean isfromCamera;
	public String uuid;
	public String imagePath;
	/**
	 * Both coordinates start at 0 and travel as raw doubles, so an item with no location comes
	 * back as 0, 0 rather than as an empty value.
	 */
	public double latitude = 0, longitude = 0;
	public boolean isCapturedFromApp;
	public long mediaDate;
	public boolean isVideo = false;
	public String mediaAddress;
	public boolean isExifData;
	public boolean isLatLongManuallyEntered;
	public boolean isMediaEdited;
	public String mediaDevice;
    public String mediaType;
    public String mediaFormat;
	public String mediaResolution;
	public long mediaSize;
	public String mediaSizeUnit;
	public String mediaPixel;
	public boolean doesContainsLocation;
	public String fileName;
	public String mediaUploadedDevice;
	public boolean isPoster;
	public String mediaWidth;
	public String mediaHeight;
	public String mediaOrientation;
	public boolean isDateEditable;
	public boolean isLocationEditable;

	/** {@inheritDoc} */
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	public void writeToParcel(Parcel out, int flags) {
		// Strings go through writeString, so a null field is kept and reads back as null.
		out.writeString(uuid);
		out.writeString(imagePath);
		out.writeDouble(latitude);
		out.writeDouble(longitude);
		// Each boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
		// any nonzero byte as true.
		out.writeByte((byte) (isCapturedFromApp ? 1 : 0));
		out.writeLong(mediaDate);
		out.writeByte((byte) (isVideo ? 1 : 0));
		out.writeString(mediaAddress);
		out.writeByte((byte) (isExifData ? 1 : 0));
		out.writeByte((byte) (isLatLongManuallyEntered ? 1 : 0));
		out.writeByte((byte) (isMediaEdited ? 1 : 0));
		out.writeString(mediaDevice);
		out.writeString(mediaType);
		out.writeString(mediaFormat);
		out.writeString(mediaResolution);
		out.writeLong(mediaSize);
		out.writeString(mediaSizeUnit);
        out.writeString(mediaPixel);
		out.writeByte((byte) (doesContainsLocation ? 1 : 0));
		out.writeString(fileName);
		out.writeString(mediaUploadedDevice);
		out.writeByte((byte) (isPoster ? 1 : 0));
		out.writeString(mediaWidth);
		out.writeString(mediaHeight);
		out.writeString(mediaOrientation);
		out.writeByte((byte) (isDateEditable ? 1 : 0));
		out.writeByte((byte) (isLocationEditable ? 1 : 0));
		// isMediaSelected and isfromCamera are declared first but written last, and the
		// constructor also reads them last. Moving either one on only one side would shift every
		// later value.
		out.writeByte((byte) (isMediaSelected ? 1 : 0));
		out.writeByte((byte) (isfromCamera ? 1 : 0));

	}

	/**
	 * Reads each value in exactly the order writeToParcel wrote it. A Parcel carries no field
	 * names, so a mismatch assigns bytes to the wrong fields.
	 */
	protected MediaInfo(Parcel in) {
		uuid = in.readString();
		imagePath = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		isCapturedFromApp = in.readByte() != 0;
		mediaDate = in.readLong();
		isVideo = in.readByte() != 0;
		mediaAddress = in.readString();
		isExifData = in.readByte() != 0;
		isLatLongManuallyEntered = in.readByte() != 0;
		isMediaEdited = in.readByte() != 0;
		mediaDevice = in.readString();
		mediaType = in.readString();
		mediaFormat = in.readString();
		mediaResolution = in.readString();
		mediaSize = in.readLong();
		mediaSizeUnit = in.readString();
        mediaPixel = in.readString();
		doesContainsLocation = in.readByte() != 0;
		fileName = in.readString();
		mediaUploadedDevice = in.readString();
		isPoster = in.readByte() != 0;
		mediaWidth = in.readString();
		mediaHeight = in.readString();
		mediaOrientation = in.readString();
		isDateEditable = in.readByte() != 0;
		isLocationEditable = in.readByte() != 0;
		isMediaSelected = in.readByte() != 0;
		isfromCamera = in.readByte() != 0;
	}

	/**
	 * Leaves every field at its Java default, apart from the zero coordinates and isVideo false
	 * set in the declarations.
	 */
	public MediaInfo() {
	}



}
