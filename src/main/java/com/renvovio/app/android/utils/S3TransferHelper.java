package com.renvovio.app.android.utils;

import android.content.Context;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

/**
 * Builds the S3 TransferUtility used for uploads from the temporary credentials the server
 * hands out, so no credentials call is made from the app.
 */
public final class S3TransferHelper {

    private S3TransferHelper() {
    }

    /**
     * The S3 endpoint comes from the system property renvovio.s3_endpoint, else the default S3
     * endpoint; buckets are addressed by path.
     */
    public static TransferUtility getTransferUtility(Context context, String accessKey, String secretKey, String sessionToken) {
        // Session credentials are valid only as long as their token. Once it expires, uploads
        // through this client fail until a new utility is built.
        AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(accessKey, secretKey, sessionToken));
        s3Client.setEndpoint(System.getProperty("renvovio.s3_endpoint", "https://s3.amazonaws.com"));
        // With path-style access the bucket goes in the URL path instead of being a subdomain of
        // the endpoint.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        // The application context keeps the utility from holding on to an activity.
        return new TransferUtility(s3Client, context.getApplicationContext());
    }
}
