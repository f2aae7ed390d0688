/*
 * Plain bean with no parcel support that carries a creator's username and integer user id.
 */
package com.renvovio.app.android.datalayer.model;

public class UserBO {

	private String auctionCreatedByUsername;
	private int auctionCreatedByUserId;

	/**
	 * Sets the username to "" and the id to 0, so the getters never return null before a setter
	 * runs.
	 */
	public UserBO( ) {
		auctionCreatedByUsername = "";
		auctionCreatedByUserId = 0;
	}

	public String getAuctionCreatedByUsername() {
		return auctionCreatedByUsername;
	}

	public void setAuctionCreatedByUsername(String auctionCreatedByUsername) {
		this.auctionCreatedByUsername = auctionCreatedByUsername;
	}

	public int getAuctionCreatedByUserId() {
		return auctionCreatedByUserId;
	}

	public void setAuctionCreatedByUserId(int auctionCreatedByUserId) {
		this.auctionCreatedByUserId = auctionCreatedByUserId;
	}
}
