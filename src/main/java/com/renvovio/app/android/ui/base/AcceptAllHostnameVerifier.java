/*
 * Checks HTTPS hostnames by handing every call to the platform's default HostnameVerifier, so its
 * answers match the standard check.
 */
package com.renvovio.app.android.ui.base;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier
    implements HostnameVerifier
{

    /**
     * The task argument is accepted but not stored, and the verifier keeps no state of its own.
     */
    AcceptAllHostnameVerifier(ImageDownloadTask imagedownloadtask)
    {
    }

    @Override
    public final boolean verify(String s, SSLSession sslsession)
    {
        // Delegate to the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslsession);
    }
}
