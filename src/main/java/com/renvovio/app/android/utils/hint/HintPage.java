/*
 * Title and description of one hint page, never changed after construction, and parcelable so
 * pages can be passed in a Bundle or Intent.
 */
package com.renvovio.app.android.utils.hint;

import android.os.Parcel;
import android.os.Parcelable;

public final class HintPage  implements Parcelable {

    private String title;
    private String description;

    /**
     * Reads in the same order that writeToParcel writes; changing one order without the other
     * swaps title and description.
     */
    public HintPage(Parcel parcel){

        title = parcel.readString();
        description = parcel.readString();
    }

    public HintPage(String title, String description) {

        this.title = title;
        this.description = description;
    }

    public String getTitle() {

        return title;
    }

    public String getDescription() {

        return description;
    }

    /**
     * Parcel finds this field by name to rebuild HintPage objects.
     */
    public static final Creator<HintPage> CREATOR = new HintPageCreator();

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(title);
        parcel.writeString(description);
    }
}
