/*
 * Carries the texts, link and per-channel messages for a referral invitation as eleven nullable
 * strings, and moves them through an Android Parcel. writeToParcel and the protected constructor
 * handle the fields in one fixed order, and ReferalInviteCreator calls that constructor through
 * CREATOR. ReferalPolicy stores a list of these and writes them as a typed list, so each element
 * passes through this same pair of methods.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferalInvite implements Parcelable{
		
	/**
	 * Every field is a plain string with no default, so a new instance starts with all of them
	 * null until the setters or the parcel constructor fill them.
	 */
	private String platform;
	private String inviteEmailContent;
	private String inviteEmailSubject;
	private String referalLink;
	private String referalLongDescription;
	private String referalShortDescription;
	private String referalTitle;
	private String referalLongDescriptionHtml;
	private String referalInviteTwitter;
	private String referailInviteEmail;
	private String referalInviteSocialMedia;
	



	public String getPlatform() {
		return platform;
	}



	public void setPlatform(String platform) {
		this.platform = platform;
	}



	public String getInviteEmailContent() {
		return inviteEmailContent;
	}



	public void setInviteEmailContent(String inviteEmailContent) {
		this.inviteEmailContent = inviteEmailContent;
	}



	public String getInviteEmailSubject() {
		return inviteEmailSubject;
	}



	public void setInviteEmailSubject(String inviteEmailSubject) {
		this.inviteEmailSubject = inviteEmailSubject;
	}



	public String getReferalLink() {
		return referalLink;
	}



	public void setReferalLink(String referalLink) {
		this.referalLink = referalLink;
	}



	public String getReferalLongDescription() {
		return referalLongDescription;
	}



	public void setReferalLongDescription(String referalLongDescription) {
		this.referalLongDescription = referalLongDescription;
	}



	public String getReferalShortDescription() {
		return referalShortDescription;
	}



	public void setReferalShortDescription(String referalShortDescription) {
		this.referalShortDescription = referalShortDescription;
	}



	public String getReferalTitle() {
		return referalTitle;
	}



	public void setReferalTitle(String referalTitle) {
		this.referalTitle = referalTitle;
	}



	public String getReferalLongDescriptionHtml() {
		return referalLongDescriptionHtml;
	}



	public void setReferalLongDescriptionHtml(String referalLongDescriptionHtml) {
		this.referalLongDescriptionHtml = referalLongDescriptionHtml;
	}



	public String getReferalInviteTwitter() {
		return referalInviteTwitter;
	}



	public void setReferalInviteTwitter(String referalInviteTwitter) {
		this.referalInviteTwitter = referalInviteTwitter;
	}



	public String getReferailInviteEmail() {
		return referailInviteEmail;
	}



	public void setReferailInviteEmail(String referailInviteEmail) {
		this.referailInviteEmail = referailInviteEmail;
	}



	public String getReferalInviteSocialMedia() {
		return referalInviteSocialMedia;
	}



	public void setReferalInviteSocialMedia(String referalInviteSocialMedia) {
		this.referalInviteSocialMedia = referalInviteSocialMedia;
	}



	/**
	 * Returns 0 because the content holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}



	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.platform);
		dest.writeString(this.inviteEmailContent);
		dest.writeString(this.inviteEmailSubject);
		dest.writeString(this.referalLink);
		dest.writeString(this.referalLongDescription);
		dest.writeString(this.referalShortDescription);
		dest.writeString(this.referalTitle);
		dest.writeString(this.referalLongDescriptionHtml);
		dest.writeString(this.referalInviteTwitter);
		dest.writeString(this.referailInviteEmail);
		dest.writeString(this.referalInviteSocialMedia);

	}

	/**
	 * Leaves every field null.
	 */
	public ReferalInvite() {
	}
	
	public static final Creator<ReferalInvite> CREATOR = new ReferalInviteCreator();
	
	/**
	 * Reads the strings in exactly the order writeToParcel wrote them; for example, the fourth
	 * string read is the link.
	 */
	protected ReferalInvite(Parcel in) {
    	this.platform = in.readString();
    	this.inviteEmailContent = in.readString();
    	this.inviteEmailSubject = in.readString();
    	this.referalLink = in.readString();
    	this.referalLongDescription = in.readString();
    	this.referalShortDescription = in.readString();
    	this.referalTitle = in.readString();
    	this.referalLongDescriptionHtml = in.readString();
    	this.referalInviteTwitter = in.readString();
    	this.referailInviteEmail = in.readString();
    	this.referalInviteSocialMedia = in.readString();
    }
	
}
