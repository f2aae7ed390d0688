/*
 * Compresses outgoing request bodies with gzip before OkHttp sends them. intercept passes a
 * request straight through if it has no body or already has a Content-Encoding header. Any other
 * request is rebuilt with gzip and JSON headers, and its body is replaced by the wrapper from
 * gzip, which streams the original bytes through a GzipSink when OkHttp writes the request.
 */
package com.renvovio.app.android.datalayer.retrofit;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

@Singleton
public class GzipRequestInterceptor implements Interceptor {
    @Inject
    public GzipRequestInterceptor() {

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // A request with no body has nothing to compress. An existing Content-Encoding means the
        // body is already encoded, and compressing it again would break decoding on the server.
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        // header replaces any existing Content-Encoding, but addHeader appends, so a request that
        // already carries Accept or Content-Type ends up with two values for it.
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .addHeader("Accept","application/json")
                .addHeader("Content-Type", "application/json")
                .method(originalRequest.method(), gzip(originalRequest.body()))
                .build();
        return chain.proceed(compressedRequest);
    }

    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            // Reporting an unknown length makes OkHttp send the body with chunked transfer
            // encoding.
            @Override public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing flushes the last compressed bytes and writes the gzip trailer; without
                // this step the server would receive a truncated stream.
                gzipSink.close();
            }
        };
    }
}
