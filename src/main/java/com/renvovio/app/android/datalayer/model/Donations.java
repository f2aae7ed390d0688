/*
 * Response wrapping a donation list that starts empty, so getDonations returns an empty list
 * rather than null unless replaced.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class Donations extends WSResponse {

    private List<Donation> donations = new ArrayList<Donation>();

    public Donations() {
    }

    public List<Donation> getDonations() {
        return donations;
    }
}
