/*
 * Carries one notification as a Parcelable, together with up to four typed payloads built from its
 * raw notificationString. The raw string and the type fields have only getters, while the payload
 * fields have setters so that parsing code can attach the payload it built; any payload not set
 * stays null. read also has a setter, so marking a notification read changes this object in place.
 * writeToParcel and the Parcel constructor share one fixed order covering all ten fields.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification. notificationString holds the raw JSON payload; the list screen parses it and
 * sets the one typed payload that matches notificationSource/notificationFor.
 */
public class NotificationModel implements Parcelable {

    private long notificationId;
    private String notificationFor;
    private String notificationSource;
    private String notificationString;
    private long notificationSentTimestamp;
    /**
     * False for a newly constructed notification until setRead changes it.
     */
    private boolean read;
    /**
     * Each of these four payload fields is null unless its setter was called; writeParcelable
     * accepts null, so unset payloads still travel in the parcel.
     */
    private NotificationGeneralString notificationGeneralString;
    private NotificationJobString notificationJobString;
    private NotificationMSString notificationMSString;
    private NotificationNSString notificationNSString;

    public NotificationModel() {
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getNotificationFor() {
        return notificationFor;
    }

    public String getNotificationSource() {
        return notificationSource;
    }

    public String getNotificationString() {
        return notificationString;
    }

    public long getNotificationSentTimestamp() {
        return notificationSentTimestamp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public NotificationGeneralString getNotificationGeneralString() {
        return notificationGeneralString;
    }

    public void setNotificationGeneralString(NotificationGeneralString notificationGeneralString) {
        this.notificationGeneralString = notificationGeneralString;
    }

    public NotificationJobString getNotificationJobString() {
        return notificationJobString;
    }

    public void setNotificationJobString(NotificationJobString notificationJobString) {
        this.notificationJobString = notificationJobString;
    }

    public NotificationMSString getNotificationMSString() {
        return notificationMSString;
    }

    public void setNotificationMSString(NotificationMSString notificationMSString) {
        this.notificationMSString = notificationMSString;
    }

    public NotificationNSString getNotificationNSString() {
        return notificationNSString;
    }

    public void setNotificationNSString(NotificationNSString notificationNSString) {
        this.notificationNSString = notificationNSString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.notificationId);
        dest.writeString(this.notificationFor);
        dest.writeString(this.notificationSource);
        dest.writeString(this.notificationString);
        dest.writeLong(this.notificationSentTimestamp);
        // read is stored as a single byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        // Each payload is written with its class name first, so a null payload needs only a null
        // marker and reading it back needs a class loader.
        dest.writeParcelable(this.notificationGeneralString, flags);
        dest.writeParcelable(this.notificationJobString, flags);
        dest.writeParcelable(this.notificationMSString, flags);
        dest.writeParcelable(this.notificationNSString, flags);
    }

    /**
     * Reads in writeToParcel's order; moving one read shifts the values after it, and reading
     * notificationString before notificationSource would swap the two strings without any error.
     */
    protected NotificationModel(Parcel in) {
        this.notificationId = in.readLong();
        this.notificationFor = in.readString();
        this.notificationSource = in.readString();
        this.notificationString = in.readString();
        this.notificationSentTimestamp = in.readLong();
        this.read = in.readByte() != 0;
        // Each payload is read with its own class's loader so the class named in the parcel can be
        // found; a payload written as null comes back null.
        this.notificationGeneralString = in.readParcelable(NotificationGeneralString.class.getClassLoader());
        this.notificationJobString = in.readParcelable(NotificationJobString.class.getClassLoader());
        this.notificationMSString = in.readParcelable(NotificationMSString.class.getClassLoader());
        this.notificationNSString = in.readParcelable(NotificationNSString.class.getClassLoader());
    }

    /**
     * Public static CREATOR that Parcelable requires; it rebuilds single notifications and arrays
     * of them.
     */
    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel source) {
            return new NotificationModel(source);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
}
