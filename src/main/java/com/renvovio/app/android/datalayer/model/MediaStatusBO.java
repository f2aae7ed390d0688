/*
 * Carries the status of a media item (login, cart and favourite flags, plus the amount earned and
 * the sold count) and lets it travel in a Parcel. writeToParcel and the Parcel constructor handle
 * all five fields in the same sequence. CREATOR hands each Parcel to MediaStatusBOCreator, which
 * calls that constructor.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaStatusBO implements Parcelable{
	private boolean isUserLoggedIn;
	private boolean isMediaAddedToCart;
	private boolean isMediaFavourited;
	private double amountEarned = 0;
	private long mediaSoldCounter = 0;

	/** {@inheritDoc} */
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	public void writeToParcel(Parcel dest, int flags) {
		// The three flags go out as single bytes, 1 or 0, ahead of the double and the long,
		// matching the read order in the constructor.
		dest.writeByte((byte) (isUserLoggedIn ? 1 : 0));
		dest.writeByte((byte) (isMediaAddedToCart ? 1 : 0));
		dest.writeByte((byte) (isMediaFavourited ? 1 : 0));
		dest.writeDouble(amountEarned);
		dest.writeLong(mediaSoldCounter);
	}


	public MediaStatusBO() {
	}

	/**
	 * Any nonzero byte reads as true. amountEarned and mediaSoldCounter then follow as a double
	 * and a long.
	 */
	protected MediaStatusBO(Parcel in) {
		isUserLoggedIn = in.readByte() != 0;
		isMediaAddedToCart = in.readByte() != 0;
		isMediaFavourited = in.readByte() != 0;
		amountEarned = in.readDouble();
		mediaSoldCounter = in.readLong();
	}

	public static final Parcelable.Creator<MediaStatusBO> CREATOR = new MediaStatusBOCreator();

	public double getAmountEarned() {
		return amountEarned;
	}

	public void setAmountEarned(double amountEarned) {
		this.amountEarned = amountEarned;
	}

	public long getMediaSoldCounter() {
		return mediaSoldCounter;
	}

	public void setMediaSoldCounter(long mediaSoldCounter) {
		this.mediaSoldCounter = mediaSoldCounter;
	}

	public boolean isMediaAddedToCart() {
		return isMediaAddedToCart;
	}

	public void setMediaAddedToCart(boolean mediaAddedToCart) {
		isMediaAddedToCart = mediaAddedToCart;
	}

	public boolean isUserLoggedIn() {
		return isUserLoggedIn;
	}

	public void setUserLoggedIn(boolean userLoggedIn) {
		isUserLoggedIn = userLoggedIn;
	}

	public boolean isMediaFavourited() {
		return isMediaFavourited;
	}

	public void setMediaFavourited(boolean mediaFavourited) {
		isMediaFavourited = mediaFavourited;
	}
}
