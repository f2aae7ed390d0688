/*
 * Wraps a Cognito object as a parcelable response. writeToParcel nests it with writeParcelable,
 * and the Parcel constructor rebuilds it through Cognito's own CREATOR, found via Cognito's class
 * loader.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CognitoWSResponse extends WSResponse implements Parcelable {
    private Cognito cognito;

    public CognitoWSResponse() {
    }

    public Cognito getCognito() {
        return cognito;
    }

    public void setCognito(Cognito cognito) {
        this.cognito = cognito;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null cognito is written as null and read back as null, so callers of getCognito on an
        // unparceled object must allow for null.
        dest.writeParcelable(this.cognito, flags);
    }

    protected CognitoWSResponse(Parcel in) {
        this.cognito = in.readParcelable(Cognito.class.getClassLoader());
    }

    public static final Parcelable.Creator<CognitoWSResponse> CREATOR = new Parcelable.Creator<CognitoWSResponse>() {
        @Override
        public CognitoWSResponse createFromParcel(Parcel source) {
            return new CognitoWSResponse(source);
        }

        @Override
        public CognitoWSResponse[] newArray(int size) {
            return new CognitoWSResponse[size];
        }
    };
}
