/*
 * Adds an int licence request id, defaulting to 0, to what WSResponse already holds.
 */
package com.renvovio.app.android.datalayer.model;

public class LicenceRequestIdWSResponse extends WSResponse
{
    int licenceRequestId = 0;

    public int getLicenceRequestId() {
        return licenceRequestId;
    }

    public void setLicenceRequestId(int licenceRequestId) {
        this.licenceRequestId = licenceRequestId;
    }
}
