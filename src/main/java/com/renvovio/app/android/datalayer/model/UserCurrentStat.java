/*
 * Parcelable set of per-user counters: news stocks created, tasks assigned and created, tasks
 * accepted and rejected by a news agency, media purchased, added to cart and favourited, and
 * unread notifications. Callers fill it through setters. writeToParcel writes the counters in a
 * fixed order, and the Parcel constructor, reached through CREATOR and UserCurrentStatCreator,
 * reads them back in that order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCurrentStat implements Parcelable {

	private int noofNewsstocksCreated;
	private int noofTaskAssigned;
	private int noofTaskCreated;
	private int noofTasksAcceptedByNewsAgency;
	private int noofTasksRejectedByNewsAgency;
	private int noofMediaPurcahsed;
	private int noofMediaAddedToCart;
	private int noofMediaFavourited;
	/**
	 * The only long counter. It is written with writeLong and read with readLong, unlike the int
	 * counters.
	 */
	private long noofUnreadNotifications;

	public int getNoofMediaAddedToCart() {
		return noofMediaAddedToCart;
	}

	public void setNoofMediaAddedToCart(int noofMediaAddedToCart) {
		this.noofMediaAddedToCart = noofMediaAddedToCart;
	}

	public int getNoofNewsstocksCreated() {
		return noofNewsstocksCreated;
	}

	public void setNoofNewsstocksCreated(int noofNewsstocksCreated) {
		this.noofNewsstocksCreated = noofNewsstocksCreated;
	}

	public int getNoofMediaFavourited() {
		return noofMediaFavourited;
	}

	public void setNoofMediaFavourited(int noofMediaFavourited) {
		this.noofMediaFavourited = noofMediaFavourited;
	}
	public int getNoofTaskAssigned() {
		return noofTaskAssigned;
	}

	public void setNoofTaskAssigned(int noofTaskAssigned) {
		this.noofTaskAssigned = noofTaskAssigned;
	}

	public int getNoofTaskCreated() {
		return noofTaskCreated;
	}

	public void setNoofTaskCreated(int noofTaskCreated) {
		this.noofTaskCreated = noofTaskCreated;
	}

	public int getNoofTasksAcceptedByNewsAgency() {
		return noofTasksAcceptedByNewsAgency;
	}

	public void setNoofTasksAcceptedByNewsAgency(int noofTasksAcceptedByNewsAgency) {
		this.noofTasksAcceptedByNewsAgency = noofTasksAcceptedByNewsAgency;
	}

	public int getNoofTasksRejectedByNewsAgency() {
		return noofTasksRejectedByNewsAgency;
	}

	public void setNoofTasksRejectedByNewsAgency(int noofTasksRejectedByNewsAgency) {
		this.noofTasksRejectedByNewsAgency = noofTasksRejectedByNewsAgency;
	}

	public int getNoofMediaPurcahsed() {
		return noofMediaPurcahsed;
	}

	public void setNoofMediaPurcahsed(int noOfMediaPurcahsed) {
		this.noofMediaPurcahsed = noOfMediaPurcahsed;
	}

	/**
	 * Leaves every counter at Java's default of 0.
	 */
	public UserCurrentStat() {
	}

	public long getNoofUnreadNotifications() {
		return noofUnreadNotifications;
	}

	public void setNoofUnreadNotifications(long noofUnreadNotifications) {
		this.noofUnreadNotifications = noofUnreadNotifications;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Eight ints followed by one long form the parcel layout. Reordering a write, or mixing up
	 * writeInt and writeLong, would misalign every value that follows in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.noofNewsstocksCreated);
		dest.writeInt(this.noofTaskAssigned);
		dest.writeInt(this.noofTaskCreated);
		dest.writeInt(this.noofTasksAcceptedByNewsAgency);
		dest.writeInt(this.noofTasksRejectedByNewsAgency);
		dest.writeInt(this.noofMediaPurcahsed);
		dest.writeInt(this.noofMediaAddedToCart);
		dest.writeInt(this.noofMediaFavourited);
		dest.writeLong(this.noofUnreadNotifications);
	}

	/**
	 * Must read in exactly the order and with exactly the types that writeToParcel wrote. For
	 * example, reading the last counter with readInt would take only 4 of its 8 bytes.
	 */
	protected UserCurrentStat(Parcel in) {
		this.noofNewsstocksCreated = in.readInt();
		this.noofTaskAssigned = in.readInt();
		this.noofTaskCreated = in.readInt();
		this.noofTasksAcceptedByNewsAgency = in.readInt();
		this.noofTasksRejectedByNewsAgency = in.readInt();
		this.noofMediaPurcahsed = in.readInt();
		this.noofMediaAddedToCart= in.readInt();
		this.noofMediaFavourited= in.readInt();
		this.noofUnreadNotifications= in.readLong();
	}

	/**
	 * Android's Parcelable mechanism finds this public static field by name when recreating a
	 * UserCurrentStat from a parcel.
	 */
	public static final Creator<UserCurrentStat> CREATOR = new UserCurrentStatCreator();


}
