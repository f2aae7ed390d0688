// Replacement for the app's backend, for tests and the start command: the HTTP server and the S3-style file store.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Small HTTP server on 127.0.0.1 that stands in for the app's backend. It serves the REST endpoints of
 * RenvoVioService at the host root (see {@link Api}) and a path-style S3 store (PUT/GET /{bucket}/{key})
 * for the files the app uploads through the AWS client. All data lives in memory, loaded from seed.json.
 * <pre>
 *   BackendServer server = BackendServer.start(0);   // ephemeral port
 *   String base = server.baseUrl();                  // "http://127.0.0.1:PORT/"
 *   server.api().db                                  // the live data (Gson JsonObject), for tests
 *   server.stop();
 * </pre>
 */
public final class BackendServer {

    /** One stored S3 object. */
    public static final class S3Object {
        public final byte[] data;
        public final String contentType;
        public final Map<String, String> meta;

        S3Object(byte[] data, String contentType, Map<String, String> meta) {
            this.data = data;
            this.contentType = contentType;
            this.meta = meta;
        }
    }

    /** A parsed request handed to the API handlers. */
    public static final class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public Headers headers;
        public byte[] body = new byte[0];

        /** Header value (case-insensitive name), or null. */
        public String h(String name) {
            String v = headers == null ? null : headers.getFirst(name);
            return v == null ? null : v.trim();
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Api api;
    private final String baseUrl;
    final Map<String, S3Object> objects = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> multipart = new ConcurrentHashMap<>();

    private BackendServer(int port, String seedPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new Api(this, seedPath);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = ephemeral) with the default seed file. */
    public static BackendServer start(int port) {
        return start(port, null);
    }

    /** Starts the server with the given seed file (null = system property backend.seed or stubs/backend/seed.json). */
    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(port, seedPath);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The data and the endpoint handlers, for tests that need to read or change what the server holds. */
    public Api api() {
        return api;
    }

    /** The stored S3 object at "bucket/key", or null. */
    public S3Object object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Usage: BackendServer [port] [seed.json]; prints the base URL and blocks. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("backend replacement listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.headers = ex.getRequestHeaders();
            String rawPath = ex.getRequestURI().getRawPath();
            // Some Retrofit paths end in a space; trim it whether it arrives raw or encoded.
            while (rawPath.endsWith("%20")) rawPath = rawPath.substring(0, rawPath.length() - 3);
            r.path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8").trim();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            r.body = readBody(ex.getRequestBody(), r.headers);
            boolean read = "GET".equals(r.method) || "HEAD".equals(r.method);
            if (isS3(r) || (read && objects.containsKey(r.path.substring(Math.min(1, r.path.length()))))) {
                s3(ex, r);
                return;
            }
            Api.Out out = api.dispatch(r);
            if (out == null) out = Api.Out.json(404, Api.error("No such endpoint: " + r.method + " " + r.path));
            send(ex, out.code, out.type, out.body, out.headers);
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Api.error("Server error: " + t).toString().getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** Reads the body, undoing Content-Encoding: gzip (the app gzips every body) and aws-chunked framing. */
    static byte[] readBody(InputStream in, Headers h) throws IOException {
        byte[] data = readAll(in);
        String enc = String.valueOf(h.getFirst("Content-Encoding")).toLowerCase();
        if (enc.contains("gzip") && data.length > 0) data = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(data)));
        String sha = String.valueOf(h.getFirst("x-amz-content-sha256"));
        if (sha.startsWith("STREAMING-") || enc.contains("aws-chunked")) data = decodeAwsChunked(data);
        return data;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** "hex;chunk-signature=...\r\n<data>\r\n" repeated, ending with a zero-size chunk. */
    static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < in.length) {
            int eol = pos;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String header = new String(in, pos, eol - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            pos = eol + 2;
            if (size == 0) break;
            out.write(in, pos, Math.min(size, in.length - pos));
            pos += size + 2;
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }

    // ------------------------------------------------------------------ S3 (path style)

    private static boolean isS3(Req r) {
        String auth = String.valueOf(r.h("Authorization"));
        // Any one of these headers marks a request as S3, and no signature is ever checked; real
        // S3 rejects requests whose signature does not match.
        return r.h("x-amz-content-sha256") != null || r.h("x-amz-date") != null || auth.startsWith("AWS");
    }

    private void s3(HttpExchange ex, Req r) throws IOException {
        String key = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        Map<String, String> hdr = new LinkedHashMap<>();
        switch (r.method) {
            case "PUT": {
                if (r.query.containsKey("partNumber") && r.query.containsKey("uploadId")) {
                    Map<Integer, byte[]> parts = multipart.get(r.query.get("uploadId"));
                    if (parts == null) {
                        send(ex, 404, "application/xml", s3Error("NoSuchUpload"), null);
                        return;
                    }
                    parts.put(Integer.parseInt(r.query.get("partNumber")), r.body);
                    hdr.put("ETag", "\"" + md5(r.body) + "\"");
                    send(ex, 200, null, new byte[0], hdr);
                    return;
                }
                store(key, r.body, r.h("Content-Type"), r.headers);
                hdr.put("ETag", "\"" + md5(r.body) + "\"");
                send(ex, 200, null, new byte[0], hdr);
                return;
            }
            case "POST": {
                if (r.query.containsKey("uploads")) {
                    String id = UUID.randomUUID().toString();
                    multipart.put(id, new java.util.TreeMap<>());
                    String[] bk = key.split("/", 2);
                    send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><InitiateMultipartUploadResult>"
                            + "<Bucket>" + bk[0] + "</Bucket><Key>" + (bk.length > 1 ? bk[1] : "") + "</Key><UploadId>" + id
                            + "</UploadId></InitiateMultipartUploadResult>").getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                if (r.query.containsKey("uploadId")) {
                    Map<Integer, byte[]> parts = multipart.remove(r.query.get("uploadId"));
                    if (parts == null) {
                        send(ex, 404, "application/xml", s3Error("NoSuchUpload"), null);
                        return;
                    }
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    // Completion joins every stored part in part-number order, since the TreeMap
                    // sorts them, and it ignores the part list in the request body; S3 assembles
                    // only the parts that list names.
                    for (byte[] p : parts.values()) all.write(p);
                    store(key, all.toByteArray(), r.h("Content-Type"), r.headers);
                    String[] bk = key.split("/", 2);
                    // The ETag here is the MD5 of the joined bytes; S3 gives completed multipart
                    // objects an ETag built from the part digests with a part-count suffix, not a
                    // plain MD5 of the object.
                    send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CompleteMultipartUploadResult><Location>"
                            + baseUrl + key + "</Location><Bucket>" + bk[0] + "</Bucket><Key>" + (bk.length > 1 ? bk[1] : "")
                            + "</Key><ETag>\"" + md5(all.toByteArray()) + "\"</ETag></CompleteMultipartUploadResult>")
                            .getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                break;
            }
            case "GET":
            case "HEAD": {
                // No bucket is looked up, because the whole path is the key, so a request to a
                // bucket that does not exist gets NoSuchKey where S3 answers NoSuchBucket.
                S3Object o = objects.get(key);
                if (o == null) {
                    send(ex, 404, "application/xml", s3Error("NoSuchKey"), null);
                    return;
                }
                hdr.put("ETag", "\"" + md5(o.data) + "\"");
                for (Map.Entry<String, String> m : o.meta.entrySet()) hdr.put("x-amz-meta-" + m.getKey(), m.getValue());
                if ("HEAD".equals(r.method)) {
                    hdr.put("Content-Length", String.valueOf(o.data.length));
                    send(ex, 200, o.contentType, new byte[0], hdr);
                } else {
                    send(ex, 200, o.contentType, o.data, hdr);
                }
                return;
            }
            case "DELETE":
                objects.remove(key);
                send(ex, 204, null, new byte[0], null);
                return;
            default:
        }
        send(ex, 400, "application/xml", s3Error("InvalidRequest"), null);
    }

    /** Stores an object and tells the API, which links it to the media record it belongs to. */
    void store(String key, byte[] data, String contentType, Headers h) {
        Map<String, String> meta = new LinkedHashMap<>();
        if (h != null) for (Map.Entry<String, java.util.List<String>> e : h.entrySet())
            if (e.getKey().toLowerCase().startsWith("x-amz-meta-") && !e.getValue().isEmpty())
                meta.put(e.getKey().substring(11).toLowerCase(), e.getValue().get(0));
        String guessed = guessType(key);
        // The type guessed from the key's extension replaces the Content-Type the client sent
        // whenever the extension is known, and a missing type becomes application/octet-stream; S3
        // keeps the Content-Type given on upload.
        if (!guessed.startsWith("application/octet-stream") || contentType == null || contentType.isEmpty()) contentType = guessed;
        objects.put(key, new S3Object(data, contentType, meta));
        api.objectStored(key, meta);
    }

    static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".3gp")) return "video/3gpp";
        if (k.endsWith(".mov")) return "video/quicktime";
        if (k.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static byte[] s3Error(String code) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds seed.json: explicit path, system property backend.seed, then stubs/backend/seed.json upwards from the working dir. */
    static File seedFile(String seedPath) {
        if (seedPath == null) seedPath = System.getProperty("backend.seed");
        if (seedPath != null) return new File(seedPath);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend/seed.json");
            if (f.isFile()) return f;
            f = new File(dir, "seed.json");
            if (f.isFile() && dir.getName().equals("backend")) return f;
        }
        return new File("stubs/backend/seed.json");
    }
}
