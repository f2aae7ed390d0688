/*
 * Holds a referral code, a count of referred users, the amount earned and a list of invitations,
 * and copies them into and out of an Android Parcel. writeToParcel and the protected constructor
 * must use the same order: string, int, double, then the typed list. Each invitation in the list
 * is written and read by ReferalInvite's own parcel methods.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReferalPolicy implements Parcelable{
    
	private String referalCode;
	private int noofRefferedUsers;
	private double amountEarnedFromReferals;
	/**
	 * Starts as an empty list; the setter swaps in the caller's list as is.
	 */
	private List<ReferalInvite> referalInvites = new ArrayList<ReferalInvite>();

	public ReferalPolicy() {
	}

	public String getReferalCode() {
		return referalCode;
	}

	public void setReferalCode(String referalCode) {
		this.referalCode = referalCode;
	}

	public int getNoofRefferedUsers() {
		return noofRefferedUsers;
	}


	public void setNoofRefferedUsers(int noofRefferedUsers) {
		this.noofRefferedUsers = noofRefferedUsers;
	}


	public double getAmountEarnedFromReferals() {
		return amountEarnedFromReferals;
	}


	public void setAmountEarnedFromReferals(double amountEarnedFromReferals) {
		this.amountEarnedFromReferals = amountEarnedFromReferals;
	}

	public List<ReferalInvite> getReferalInvites() {
		return referalInvites;
	}

	public void setReferalInvites(List<ReferalInvite> referalInvites) {
		this.referalInvites = referalInvites;
	}
	
	
	@Override
	public int describeContents() {
        return 0;
    }

    @Override
	public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(this.referalCode);
    	dest.writeInt(this.noofRefferedUsers);
    	dest.writeDouble(this.amountEarnedFromReferals);
    	// Writes the list's size and then each invitation; a null list is written as a null
    	// marker.
    	dest.writeTypedList(this.referalInvites);
    }


	public static final Creator<ReferalPolicy> CREATOR = new ReferalPolicyCreator();
    
	protected ReferalPolicy(Parcel in) {
    	this.referalCode = in.readString();
    	this.noofRefferedUsers = in.readInt();
    	this.amountEarnedFromReferals = in.readDouble();
    	// Relies on ReferalInvite.CREATOR to rebuild each element; a list written as null reads
    	// back as null.
    	this.referalInvites = in.createTypedArrayList(ReferalInvite.CREATOR);
    }

	
}
