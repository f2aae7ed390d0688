package com.renvovio.app.android.datalayer.model;

/**
 * A saved job location of the user; one of them may be the current location.
 */
public class TaskPreference {

    private int id;
    private String preferedLocation;
    /**
     * Defaults to false, so a preference without the flag counts as not current.
     */
    private boolean isCurrentLocation;
    private long lastUpdatedTimestamp;

    public TaskPreference() {
    }

    public int getId() {
        return id;
    }

    public String getPreferedLocation() {
        return preferedLocation;
    }

    /**
     * The getter keeps the field's "is" prefix in its name.
     */
    public boolean getIsCurrentLocation() {
        return isCurrentLocation;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }
}
