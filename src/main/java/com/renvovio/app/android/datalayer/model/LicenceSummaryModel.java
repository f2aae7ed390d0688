/*
 * Carries the licence chosen for a user together with a custom-price flag, a custom licence name
 * and an open map of extra properties, and lets the whole bundle pass through an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair: each writes or reads the flag, the
 * licence, the name, the map size and then each key/value pair. The two sequences must stay in the
 * same order, or every later field is read from the wrong bytes.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Model holding licence selected for user with its summary
 */

public class LicenceSummaryModel implements Parcelable {


    /**
     * Whether a custom NewsStock price applies
     */
    private boolean isNewsStockCustomPrice;

    /**
     * Licence to show to user
     */
    private Licence licence;

    /**
     * Custom licence name
     */
    private String customLicenceName;


    /**
     * Holds properties beyond the named fields; its values must be types Parcel.writeValue
     * accepts, or writeToParcel throws when it reaches that entry.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    protected LicenceSummaryModel(Parcel in) {
        isNewsStockCustomPrice = in.readByte() != 0;
        licence = in.readParcelable(Licence.class.getClassLoader());
        customLicenceName = in.readString();
        int additionalPropertyCount = in.readInt();
        // The count written by writeToParcel drives the loop, so a count of 0 gives an empty map
        // and the loop is skipped.
        additionalProperties = new HashMap<String, Object>(additionalPropertyCount);
        for (int i = 0; i < additionalPropertyCount; i++) {
            String key = in.readString();
            Object parcelable = in.readValue(LicenceSummaryModel.class.getClassLoader());
            additionalProperties.put(key, parcelable);
        }
    }

    public LicenceSummaryModel() {

    }

    public boolean getIsNewsStockCustomPrice() {
        return isNewsStockCustomPrice;
    }

    public void setIsNewsStockCustomPrice(boolean isNewsStockCustomPrice) {
        this.isNewsStockCustomPrice = isNewsStockCustomPrice;
    }

    public Licence getLicence() {
        return licence;
    }

    public void setLicence(Licence licence) {
        this.licence = licence;
    }

    public String getCustomLicenceName() {
        return customLicenceName;
    }

    public void setCustomLicenceName(String customLicenceName) {
        this.customLicenceName = customLicenceName;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is sent as a byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isNewsStockCustomPrice ? 1 : 0));
        // writeParcelable also records the licence's class name, which readParcelable uses with
        // the Licence class loader to rebuild it; a null licence comes back as null.
        dest.writeParcelable(licence, flags);
        dest.writeString(customLicenceName);
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public static final Creator<LicenceSummaryModel> CREATOR = new Creator<LicenceSummaryModel>() {
        @Override
        public LicenceSummaryModel createFromParcel(Parcel in) {
            return new LicenceSummaryModel(in);
        }

        @Override
        public LicenceSummaryModel[] newArray(int size) {
            return new LicenceSummaryModel[size];
        }
    };
}
