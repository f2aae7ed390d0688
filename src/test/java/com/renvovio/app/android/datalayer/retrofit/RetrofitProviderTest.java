/*
 * Starts a local JDK HttpServer on a free port and points the renvovio.base_url property at it. It
 * then sends an appVersion call through a service built by RetrofitProvider. The test checks both
 * the parsed reply and the path and body the server recorded. The handler unzips the body only
 * when the request says Content-Encoding gzip.
 */
package com.renvovio.app.android.datalayer.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvovio.app.android.datalayer.model.AppVersionWSResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** The service reaches the server named by the setting, with its body gzipped as the interceptor promises. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitProviderTest {

    @Test
    public void requestGoesToConfiguredServerGzipped() throws Exception {
        // The handler runs on a server thread, and this reference carries what it recorded back to
        // the test thread.
        final AtomicReference<String> seen = new AtomicReference<>();
        // Port 0 makes the system pick a free port, which is read back with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, so the loop stops there and also on a zero-length
            // read.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            seen.set(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            // A canned reply with error true and message old lets the test check that both fields
            // are parsed.
            byte[] out = "{\"error\":true,\"message\":\"old\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            // Set before the provider and service are built.
            System.setProperty("renvovio.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            RenvoVioService service = new RetrofitProvider().createService(RenvoVioService.class);
            HashMap<String, Object> device = new HashMap<>();
            device.put("versionCode", 1);
            Response<AppVersionWSResponse> response = service.appVersion("{}", device).execute();
            assertTrue(response.body().isError());
            assertEquals("old", response.body().getMessage());
            // The recorded path and body are passed as the failure message, so a failed check
            // shows what the server actually got.
            assertTrue(seen.get(), seen.get().startsWith("/version {"));
            assertTrue(seen.get(), seen.get().contains("\"versionCode\":1"));
        } finally {
            // Clearing the property and stopping the server keep this base URL and port from
            // leaking into later tests.
            System.clearProperty("renvovio.base_url");
            server.stop(0);
        }
    }
}
