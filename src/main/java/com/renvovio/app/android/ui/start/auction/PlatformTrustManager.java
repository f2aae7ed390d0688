/*
 * X509 trust manager that passes client and server certificate checks to the platform's default
 * trust manager, looked up once at construction with the default TrustManagerFactory algorithm. If
 * that lookup finds nothing, every check throws CertificateException and an empty issuer list is
 * reported, so no certificate passes without the platform manager.
 */
package com.renvovio.app.android.ui.start.auction;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager systemTrustManager;

    PlatformTrustManager(AddHashTagFragment addHashTagFragment) {
        this.systemTrustManager = findSystemTrustManager();
    }

    // Returns the platform's default trust manager, or null if none can be loaded
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used; any others are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup errors are only logged; the null return then makes every later check throw.
            e.printStackTrace();
        }
        return null;
    }

    private X509TrustManager requireSystemTrustManager() throws CertificateException {
        if (this.systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        return this.systemTrustManager;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // Throws CertificateException itself when no platform manager exists, otherwise the
        // delegate decides.
        requireSystemTrustManager().checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        requireSystemTrustManager().checkServerTrusted(x509Certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        if (this.systemTrustManager == null) {
            // An empty array rather than null when no platform manager was found.
            return new X509Certificate[0];
        }
        return this.systemTrustManager.getAcceptedIssuers();
    }
}
