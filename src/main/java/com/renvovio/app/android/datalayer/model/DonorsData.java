/*
 * Response wrapping the donor list; the list starts empty rather than null, and getDonors hands
 * out that same list.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class DonorsData extends WSResponse {

    private List<Donor> donors = new ArrayList<Donor>();

    public DonorsData() {
    }

    public List<Donor> getDonors() {
        return donors;
    }
}
