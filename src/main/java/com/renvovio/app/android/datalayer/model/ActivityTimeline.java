/*
 * Carries one activity feed entry between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. Only getters are offered, so the Parcel constructor is the one
 * path shown here that fills the fields. writeToParcel and the Parcel constructor share one fixed
 * field order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the user's activity feed: what was done (action) to which news stock or job
 * (reference), by whom and when.
 */
public class ActivityTimeline implements Parcelable {

    private String action;
    private long actionTimestamp;
    private String actionUserName;
    private String userName;
    private String referenceType;
    private long referenceId;
    private String referenceTitle;
    private long mediaId;
    private long licenceRequestId;
    private double licencePrice;

    /**
     * Leaves every String field null and every number zero until something fills them.
     */
    public ActivityTimeline() {
    }

    public String getAction() {
        return action;
    }

    public long getActionTimestamp() {
        return actionTimestamp;
    }

    public String getActionUserName() {
        return actionUserName;
    }

    public String getUserName() {
        return userName;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public String getReferenceTitle() {
        return referenceTitle;
    }

    public long getMediaId() {
        return mediaId;
    }

    public long getLicenceRequestId() {
        return licenceRequestId;
    }

    public double getLicencePrice() {
        return licencePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in a fixed order of strings, longs and a double. Parcel stores no
     * field names, so any change here must be matched in the Parcel constructor; moving mediaId
     * before referenceId on one side only would hand each id to the other field without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeLong(this.actionTimestamp);
        dest.writeString(this.actionUserName);
        dest.writeString(this.userName);
        dest.writeString(this.referenceType);
        dest.writeLong(this.referenceId);
        dest.writeString(this.referenceTitle);
        dest.writeLong(this.mediaId);
        dest.writeLong(this.licenceRequestId);
        dest.writeDouble(this.licencePrice);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a String written as
     * null comes back as null.
     */
    protected ActivityTimeline(Parcel in) {
        this.action = in.readString();
        this.actionTimestamp = in.readLong();
        this.actionUserName = in.readString();
        this.userName = in.readString();
        this.referenceType = in.readString();
        this.referenceId = in.readLong();
        this.referenceTitle = in.readString();
        this.mediaId = in.readLong();
        this.licenceRequestId = in.readLong();
        this.licencePrice = in.readDouble();
    }

    /**
     * Parcelable requires this public static field named CREATOR; Android uses it to rebuild
     * single instances and arrays of them.
     */
    public static final Parcelable.Creator<ActivityTimeline> CREATOR = new Parcelable.Creator<ActivityTimeline>() {
        @Override
        public ActivityTimeline createFromParcel(Parcel source) {
            return new ActivityTimeline(source);
        }

        @Override
        public ActivityTimeline[] newArray(int size) {
            return new ActivityTimeline[size];
        }
    };
}
