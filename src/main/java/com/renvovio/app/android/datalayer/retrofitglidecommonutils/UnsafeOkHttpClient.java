/*
 * Builds an OkHttp client whose TLS setup is put together by hand. The platform's default X509
 * trust manager is obtained and wrapped, and the wrapper is installed into a TLS SSLContext. The
 * resulting socket factory and a hostname verifier that forwards to the platform default are
 * handed to the builder. Connect and read timeouts, a BODY-level logging interceptor and a
 * GzipRequestInterceptor are added before the client is built. Any exception along the way makes
 * the method return null instead of a client, so callers must handle null.
 */
package com.renvovio.app.android.datalayer.retrofitglidecommonutils;

import com.renvovio.app.android.datalayer.retrofit.GzipRequestInterceptor;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class UnsafeOkHttpClient {
    /**
     * Seconds, applied to both the connect and the read timeout; the write timeout keeps OkHttp's
     * default.
     */
    private static final int REQUEST_TIME_OUT = 30;

    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store. The first
            // trust manager it returns is cast to X509TrustManager, and a ClassCastException there
            // falls into the catch and yields null.
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager =
                    (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Create a trust manager that validates server certificate chains with the platform defaults
            final TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(final java.security.cert.X509Certificate[] chain,
                                                       final String authType) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(final java.security.cert.X509Certificate[] chain,
                                                       final String authType) throws CertificateException {
                            // Server chains are judged by the platform default trust manager,
                            // which throws CertificateException when it rejects a chain, and that
                            // fails the handshake.
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[0];
                        }
                    }
            };

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };
            // Log lines go to a logger whose body is empty, so nothing is written anywhere even at
            // BODY level.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // do nothing
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS);
            builder.hostnameVerifier(hostnameVerifier);
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.readTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS);
            // Interceptors run in the order they are added, so logging sees each request before
            // GzipRequestInterceptor handles it.
            builder.addInterceptor(logging);
            builder.addInterceptor(new GzipRequestInterceptor());
            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception ignored) {
            return null;
        }
    }
}
