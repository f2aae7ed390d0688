/*
 * Wraps one ReferalPolicy in a web-service response and copies it into and out of an Android
 * Parcel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferalPolicyWSResponse extends WSResponse implements Parcelable {
	
	private ReferalPolicy referalPolicy;


	public ReferalPolicy getReferalPolicy() {
		return referalPolicy;
	}
	
	
	public void setReferalPolicy(ReferalPolicy referalPolicy) {
		this.referalPolicy = referalPolicy;
	}


	@Override
	public int describeContents() {
        return 0;
    }

    @Override
	public void writeToParcel(Parcel dest, int flags) {        
    	// writeParcelable records the class name before the content, and it can write a null
    	// policy.
    	dest.writeParcelable(this.referalPolicy, flags);

    }

    public ReferalPolicyWSResponse() {
    }

	public static final Creator<ReferalPolicyWSResponse> CREATOR = new ReferalPolicyWSResponseCreator();
    
	protected ReferalPolicyWSResponse(Parcel in) {
    	// The class loader is needed to find the recorded class by name; a null written before
    	// reads back as null.
    	this.referalPolicy = in.readParcelable(ReferalPolicy.class.getClassLoader());
    }
	
}
