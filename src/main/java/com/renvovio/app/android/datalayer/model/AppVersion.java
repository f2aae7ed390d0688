/*
 * Carries the server's latest-version notice between components as a Parcelable; writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Latest app version as told by the server: its code, the action (UPDATE or NOTIFY) and the
 * dialog texts.
 */
public class AppVersion implements Parcelable {

    private int versionCode;
    private String action;
    private String title;
    private String description;
    private String changeLog;

    public AppVersion() {
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getChangeLog() {
        return changeLog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int version code first and then four strings; this order and these types are what
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.versionCode);
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.changeLog);
    }

    /**
     * Reads in writeToParcel's order; reading a string where the int was written would misalign
     * every field after it.
     */
    protected AppVersion(Parcel in) {
        this.versionCode = in.readInt();
        this.action = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.changeLog = in.readString();
    }

    /**
     * The public static CREATOR that Parcelable requires; newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Parcelable.Creator<AppVersion> CREATOR = new Parcelable.Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };
}
