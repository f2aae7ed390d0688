/*
 * Hostname verifier that hands each check to the HttpsURLConnection default verifier, captured at
 * construction, and answers false for a null hostname or session or when no default verifier
 * exists.
 */
package com.renvovio.app.android.ui.start.auction;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier defaultVerifier;

    PlatformHostnameVerifier(AddHashTagFragment addHashTagFragment) {
        // Captured up front so a globally installed instance never ends up calling itself
        this.defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Any null input gives false without reaching the delegate.
        if (hostname == null || session == null || this.defaultVerifier == null) {
            return false;
        }
        return this.defaultVerifier.verify(hostname, session);
    }
}
