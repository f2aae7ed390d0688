/*
 * Carries an AppVersion in a response that Android can flatten into a Parcel and rebuild through
 * CREATOR, which calls the protected Parcel constructor.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionWSResponse extends WSResponse implements Parcelable {

    private AppVersion appVersion;

    public AppVersionWSResponse() {
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appVersion, flags);
    }

    protected AppVersionWSResponse(Parcel in) {
        // Reads the single value writeToParcel wrote, and a null appVersion comes back as null.
        // Adding a field means writing and reading it at the same position in both methods.
        this.appVersion = in.readParcelable(AppVersion.class.getClassLoader());
    }

    public static final Creator<AppVersionWSResponse> CREATOR = new Creator<AppVersionWSResponse>() {
        @Override
        public AppVersionWSResponse createFromParcel(Parcel source) {
            return new AppVersionWSResponse(source);
        }

        @Override
        public AppVersionWSResponse[] newArray(int size) {
            return new AppVersionWSResponse[size];
        }
    };
}
