// Replacement for the app's backend, for tests and the start command: the data it holds and the RenvoVioService endpoints.
package backend;

import backend.BackendServer.Req;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The in-memory data (one Gson tree loaded from seed.json, see {@link #db}) and one handler per endpoint of the
 * app's RenvoVioService, registered in a dispatch table in the constructor. JSON field names are the Java field
 * names of the app's model classes. Every answer carries "error" and "message" (WSResponse). A missing or unknown
 * access_token on a call that needs a user answers HTTP 500 (the app's callbacks log out on 500); a request the
 * server refuses answers 200 with {"error":true,"message":"..."}. Strings "{base}..." in the data are written out
 * with the server's base URL.
 */
public final class Api {

    /** The whole data set; tests may read or change it (synchronize on this Api object). */
    public final JsonObject db;
    final BackendServer server;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Random random = new Random(42);
    private final List<Route> routes = new ArrayList<>();

    interface H {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final H h;

        Route(String method, String pattern, H h) {
            this.method = method;
            this.parts = split(pattern);
            this.h = h;
        }
    }

    /** A finished answer. */
    public static final class Out {
        int code;
        String type;
        byte[] body;
        Map<String, String> headers;

        static Out of(int code, String type, byte[] body) {
            Out o = new Out();
            o.code = code;
            o.type = type;
            o.body = body;
            return o;
        }

        static Out json(int code, JsonElement e) {
            return of(code, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers to answer with an HTTP status and an error body. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Api(BackendServer server, String seedPath) {
        this.server = server;
        File seed = BackendServer.seedFile(seedPath);
        try {
            java.io.InputStream res = seed.isFile() ? null : Api.class.getResourceAsStream("/backend/seed.json");   // or from the classpath
            byte[] text = res != null ? BackendServer.readAll(res) : Files.readAllBytes(seed.toPath());
            db = new JsonParser().parse(new String(text, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed " + seed.getAbsolutePath() + ": " + e, e);
        }
        resolveTimes(db);
        seedFiles(db);
        register();
    }

    // ================================================================== dispatch

    synchronized Out dispatch(Req r) throws Exception {
        String[] parts = split(r.path);
        // Relative Retrofit paths land under the base URL's path; drop leading segments until a route matches.
        for (int skip = 0; skip < Math.max(1, parts.length); skip++) {
            for (Route rt : routes) {
                if (!rt.method.equals(r.method) || rt.parts.length != parts.length - skip) continue;
                Map<String, String> params = new LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < rt.parts.length && ok; i++) {
                    String p = rt.parts[i], v = parts[i + skip];
                    if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), v.trim());
                    else ok = p.equals(v);
                }
                if (!ok) continue;
                r.params.putAll(params);
                try {
                    Object res = rt.h.handle(r);
                    if (res instanceof Out) return (Out) res;
                    String text = res == null ? "" : (res instanceof JsonElement ? (JsonElement) res : gson.toJsonTree(res)).toString();
                    return Out.of(200, "application/json; charset=utf-8", text.replace("{base}", server.baseUrl()).getBytes(StandardCharsets.UTF_8));
                } catch (Fail f) {
                    return Out.json(f.code, error(f.getMessage()));
                }
            }
        }
        return null;
    }

    static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.trim().isEmpty()).toArray(String[]::new);
    }

    private void on(String method, String pattern, H h) {
        routes.add(new Route(method, pattern, h));
    }

    // ================================================================== endpoints

    private void register() {
        // ---- start path
        on("POST", "/version", r -> ok("App version", "appVersion", db.get("appVersion")));
        on("GET", "/renvovio", r -> ok("Links", "renvovioLinks", db.get("links")));
        on("GET", "/v2/user/statistics", r -> stats(me(r)));
        on("GET", "/newsstock/category", r -> ok("Categories", "newsStockCategories", arr("categories")));
        on("POST", "/location", this::deviceLocation);
        on("POST", "/user/push_token", r -> {
            JsonObject u = me(r);
            list(u, "pushTokens").add(obj("deviceToken", r.h("DeviceToken"), "deviceTokenType", r.h("DeviceTokenType"), "userAndroidMac", r.h("userAndroidMac")));
            return ok("Push token saved");
        });
        on("GET", "/static_pages/{page}", r -> Out.of(200, "text/html; charset=utf-8", ("<html><head><title>" + r.params.get("page")
                + "</title></head><body><h1>" + r.params.get("page").replace(".html", "").replace('_', ' ')
                + "</h1><p>Page served by the backend replacement.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("GET", "/blog", r -> Out.of(200, "text/html; charset=utf-8", "<html><body><h1>Blog</h1></body></html>".getBytes(StandardCharsets.UTF_8)));
        on("GET", "/trends", r -> obj("trends", db.get("trends")));
        on("GET", "/trends/{country}", r -> obj("trends", db.get("trends")));
        on("GET", "/trends/{country}/{locality}", r -> obj("trends", db.get("trends")));

        // ---- account
        on("POST", "/registration", this::register);
        on("POST", "/login", this::login);
        on("POST", "/socialMedia/{type}/login", this::socialLogin);
        on("POST", "/user/request/password_reset", this::requestPasswordReset);
        on("POST", "/user/password_reset/{code}", this::resetPassword);
        on("POST", "/user/email/verify", this::requestEmailCode);
        on("POST", "/user/email/verify/{code}", this::verifyEmail);
        on("POST", "/logout", r -> {
            String t = r.h("access_token");
            for (JsonObject u : all("users")) removeValue(list(u, "tokens"), t);
            return ok("Logged out");
        });
        on("PUT", "/v2/user/aultration", r -> {
            me(r).addProperty("aboveEighteen", true);
            return ok("Saved");
        });

        // ---- profile
        on("GET", "/user/{userId}/profile", r -> {
            JsonObject u = userById(r.params.get("userId"));
            JsonObject out = ok("Profile", "newsstockLicences", list(me(r), "savedLicences"));
            for (Map.Entry<String, JsonElement> e : userDetails(u).entrySet()) out.add(e.getKey(), e.getValue());
            return out;
        });
        on("PUT", "/user/{userId}/profile", this::updateProfile);
        on("PUT", "/user/{userId}/profile/picture", r -> {
            JsonObject u = self(r);
            u.addProperty("userPictureUrl", "{base}" + r.query.getOrDefault("pictureS3Bucket", "delta.user") + "/" + r.query.getOrDefault("fileName", ""));
            return ok("Profile picture updated", "userPictureUrl", u.get("userPictureUrl"));
        });
        on("PUT", "/user/{userId}/feedback", r -> {
            JsonObject u = self(r), b = body(r);
            if (b.get("stars") == null && isEmpty(s(b, "feedback"))) return error("Please give a rating or feedback");
            u.add("userFeedbackBO", obj("feedback", s(b, "feedback"), "stars", d(b, "stars", 0), "isApprovedForPublic", false, "isApprovedForHomepage", false));
            return ok("Thank you for your feedback");
        });
        on("POST", "/user/qa", r -> {
            JsonObject b = body(r);
            if (isEmpty(s(b, "qaMessage"))) return error("Please enter your question or feedback");
            if (!validEmail(s(b, "userEmail"))) return error("Please enter a valid e-mail address");
            b.addProperty("qaId", nextId());
            b.addProperty("timestamp", now());
            arr("qa").add(b);
            return ok("Thank you, we will get back to you soon");
        });
        on("GET", "/user/{userId}/cognito", r -> {
            self(r);
            return ok("Credentials", "cognito", obj("accessKeyId", "AKIDREPLACEMENT", "secretAccessKey", "replacement-secret",
                    "sessionToken", "replacement-session-" + UUID.randomUUID(), "expiration", now() + 3600_000L));
        });
        on("POST", "/user/{userId}/social_token", r -> {
            JsonObject u = self(r), b = body(r);
            // the app sends {"facebook":{"shortToken"}} or {"twitter":{"token","tokenSecret","oauthVerifier"}}
            if (b.get("facebook") != null && b.get("facebook").isJsonObject()) {
                JsonObject fb = b.getAsJsonObject("facebook");
                if (isEmpty(s(fb, "shortToken"))) return error("Facebook token missing");
                u.addProperty("fbToken", s(fb, "shortToken"));
            } else if (b.get("twitter") != null && b.get("twitter").isJsonObject()) {
                JsonObject tw = b.getAsJsonObject("twitter");
                if (isEmpty(s(tw, "token")) || isEmpty(s(tw, "tokenSecret"))) return error("Twitter token missing");
                u.addProperty("twitterToken", s(tw, "token"));
                u.addProperty("twitterSecret", s(tw, "tokenSecret"));
            } else return error("Unknown social network");
            return ok("Sharing enabled");
        });
        on("DELETE", "/user/{userId}/social_token", r -> {
            JsonObject u = self(r);
            if ("true".equals(r.query.get("deleteFbToken"))) u.add("fbToken", JsonNull.INSTANCE);
            if ("true".equals(r.query.get("deleteTwitterToken"))) {
                u.add("twitterToken", JsonNull.INSTANCE);
                u.add("twitterSecret", JsonNull.INSTANCE);
            }
            return ok("Sharing disabled");
        });
        on("POST", "/v2/user/category/{categoryId}", r -> {
            JsonObject u = me(r);
            long id = parseLong(r.params.get("categoryId"), -1);
            if (find("categories", "categoryId", id) == null) return error("Unknown category");
            u.addProperty("defaultCategoryId", id);
            return ok("Default category saved");
        });
        on("GET", "/v2/user/{userId}/public_profile", r -> {
            JsonObject viewer = meOpt(r), u = userById(r.params.get("userId"));
            List<JsonElement> ns = all("newsStocks").stream().filter(n -> l(n, "createdBy", 0) == l(u, "userId", 0) && visible(n))
                    .sorted(byDesc("newsStockCreatedDate")).map(n -> (JsonElement) nsView(n, viewer, null)).collect(Collectors.toList());
            List<JsonElement> tm = all("media").stream().filter(m -> "TS".equals(s(m, "linkModuleType")) && l(m, "userId", 0) == l(u, "userId", 0)
                    && !b(m, "isDeleted") && b(m, "isFootageAcceptedByNewsAgency")).map(m -> (JsonElement) jobMediaView(m)).collect(Collectors.toList());
            return ok("Profile", "userDetails", userDetails(u), "newsStockUploads", toArray(ns), "taskMediaUploads", toArray(tm), "newsStockCount", new JsonPrimitive(ns.size()), "taskMediaCount", new JsonPrimitive(tm.size()));
        });
        on("POST", "/user/{userId}/report", r -> {
            JsonObject u = me(r), b = body(r);
            if (isEmpty(s(b, "reportMessage"))) return error("Please enter a reason");
            arr("reports").add(obj("reportId", nextId(), "type", "USER", "reportedBy", l(u, "userId", 0), "referenceId", l(b, "userId", parseLong(r.params.get("userId"), 0)),
                    "reportMessage", s(b, "reportMessage"), "timestamp", now()));
            return ok("Thank you, the user has been reported");
        });

        // ---- camera / news stock creation / my uploads
        on("POST", "/v2/media/metadata", this::addMediaList);
        on("POST", "/v2/media/add_metadata/newsstock/{newsStockId}", this::addMediaToNewsStock);
        on("POST", "/v2/newsstock/post", this::createNewsStock);
        on("PUT", "/v2/newsstock/{newsStockId}/media/{mediaId}/cancel", r -> {
            JsonObject u = me(r), m = ownMedia(u, r.params.get("mediaId"));
            m.addProperty("isDeleted", true);
            m.addProperty("status", "CANCELLED");
            return ok("Upload cancelled");
        });
        on("PUT", "/v2/media/{mediaId}/delete", r -> {
            JsonObject u = me(r), m = ownMedia(u, r.params.get("mediaId"));
            if (paidRequests(l(m, "mediaId", 0)) > 0) return error("This media has been sold and cannot be deleted");
            m.addProperty("isDeleted", true);
            return ok("Media deleted");
        });
        on("PUT", "/newsstock/{id}", this::deleteOrUpdateNewsStock);
        on("PUT", "/newsstock", r -> updateNewsStock(me(r), body(r)));
        on("GET", "/v2/user/media/uploads/newsstock", r -> {
            JsonObject u = me(r);
            List<JsonObject> mine = all("newsStocks").stream().filter(n -> l(n, "createdBy", 0) == l(u, "userId", 0) && !b(n, "isDeleted"))
                    .sorted(byDesc("newsStockCreatedDate")).collect(Collectors.toList());
            return ok("My uploads", "myUploads", toArray(page(mine, r).stream().map(n -> nsView(n, u, null)).collect(Collectors.toList())));
        });
        on("GET", "/user/{userId}/media/uploads/task", r -> {
            JsonObject u = self(r);
            List<JsonObject> mine = all("media").stream().filter(m -> "TS".equals(s(m, "linkModuleType")) && l(m, "userId", 0) == l(u, "userId", 0)
                    && !b(m, "isDeleted")).sorted(byDesc("mediaCreatedTimestamp")).collect(Collectors.toList());
            return ok("My footage", "myUploads", toArray(page(mine, r).stream().map(this::jobMediaView).collect(Collectors.toList())));
        });
        on("GET", "/user/{userId}/hashtag", r -> {
            JsonObject u = self(r);
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            for (JsonObject n : all("newsStocks")) {
                if (l(n, "createdBy", 0) != l(u, "userId", 0) || isEmpty(s(n, "newsStockHashtag"))) continue;
                for (String t : s(n, "newsStockHashtag").split("[,\\s]+")) {
                    t = t.replace("#", "").trim();
                    if (t.isEmpty()) continue;
                    JsonObject h = tags.computeIfAbsent(t.toLowerCase(), k -> obj("hashTagCount", 0, "hashTagUpdatedTimestamp", 0));
                    h.addProperty("hashTag", t);
                    h.addProperty("hashTagCount", l(h, "hashTagCount", 0) + 1);
                    h.addProperty("hashTagUpdatedTimestamp", Math.max(l(h, "hashTagUpdatedTimestamp", 0), l(n, "newsStockCreatedDate", 0)));
                }
            }
            List<JsonObject> list = new ArrayList<>(tags.values());
            list.sort(byDesc("1".equals(r.query.get("sort_key")) ? "hashTagCount" : "hashTagUpdatedTimestamp"));
            return ok("Hashtags", "userHashTags", toArray(list));
        });
        on("POST", "/public_share/newsstock", r -> {
            JsonObject u = me(r), b = body(r), n = find("newsStocks", "newsStockId", l(b, "newsStockId", 0));
            if (n == null || l(n, "createdBy", 0) != l(u, "userId", 0)) return error("News stock not found");
            if (b(b, "fbShare")) n.addProperty("newsStockIsSharedOnFacebook", true);
            if (b(b, "twitterShare")) n.addProperty("newsStockIsSharedOnTwitter", true);
            return ok("Shared");
        });
        on("POST", "/public_share/newsstock_medias", r -> {
            me(r);
            return ok("Shared");
        });
        on("GET", "/media/short/{mediaId}", r -> {
            JsonObject m = find("media", "mediaId", parseLong(r.params.get("mediaId"), 0));
            if (m == null) return error("Media not found");
            return ok("Short URL", "mediaShareUrl", new JsonPrimitive("{base}m/" + l(m, "mediaId", 0)));
        });
        on("POST", "/media/url_short", r -> {
            me(r);
            return ok("Short URL requested");
        });

        // ---- tasks
        on("GET", "/task/assign/{userid}", r -> {
            JsonObject u = me(r);
            long uid = l(u, "userId", 0);
            List<JsonObject> tasks = all("tasks").stream().filter(t -> !b(t, "isTaskDeleted") && (contains(list(t, "assignedTo"), uid)
                    || contains(list(u, "watch"), l(t, "taskId", 0)))).sorted(byDesc("taskCreatedTime")).collect(Collectors.toList());
            return ok("Tasks", "taskList", toArray(page(tasks, r).stream().map(t -> taskView(t, u)).collect(Collectors.toList())));
        });
        on("GET", "/v1/task/public_jobs", r -> {
            JsonObject u = meOpt(r);
            List<JsonObject> tasks = all("tasks").stream().filter(t -> !b(t, "isTaskDeleted") && b(t, "taskOpenToAll") && b(t, "taskStatus")
                    && l(t, "taskEndDateTime", Long.MAX_VALUE) > now()).sorted(byDesc("taskCreatedTime")).collect(Collectors.toList());
            return ok("Public jobs", "taskList", toArray(page(tasks, r).stream().map(t -> taskView(t, u)).collect(Collectors.toList())));
        });
        on("GET", "/task/{taskId}/get", r -> ok("Task", "TASK", taskView(task(r.params.get("taskId")), meOpt(r))));
        on("PUT", "/task/{taskId}/footage/{userId}", r -> {
            JsonObject u = self(r), t = task(r.params.get("taskId"));
            JsonArray watch = list(u, "watch");
            removeValue(watch, String.valueOf(l(t, "taskId", 0)));
            if ("true".equals(r.query.get("newsReporterFavourite"))) watch.add(l(t, "taskId", 0));
            return ok("true".equals(r.query.get("newsReporterFavourite")) ? "Added to your watch list" : "Removed from your watch list");
        });
        on("PUT", "/task/user/{userId}/view/{taskId}", r -> {
            JsonObject u = self(r), t = task(r.params.get("taskId"));
            JsonArray viewers = list(t, "viewers");
            if (!contains(viewers, l(u, "userId", 0))) viewers.add(l(u, "userId", 0));
            return ok("Viewed", "taskStat", taskStat(t));
        });
        on("GET", "/task/{taskId}/user/{userId}/status", r -> {
            JsonObject u = self(r), t = task(r.params.get("taskId"));
            List<JsonElement> media = all("media").stream().filter(m -> "TS".equals(s(m, "linkModuleType")) && l(m, "referenceId", 0) == l(t, "taskId", 0)
                    && l(m, "userId", 0) == l(u, "userId", 0) && !b(m, "isDeleted")).map(m -> (JsonElement) jobMediaView(m)).collect(Collectors.toList());
            return ok("Status", "taskFootageStatus", obj("task", taskView(t, u), "media", toArray(media)));
        });
        on("POST", "/media/metadata", this::addTaskMedia);
        on("DELETE", "/media/metadata", r -> {
            JsonObject u = me(r), b = body(r);
            int n = 0;
            for (JsonObject m : all("media"))
                if (l(m, "userId", 0) == l(u, "userId", 0) && l(m, "referenceId", -1) == l(b, "referenceId", -2)
                        && String.valueOf(s(m, "fileName")).equals(s(b, "fileName")) && !b(m, "isDeleted")) {
                    m.addProperty("isDeleted", true);
                    n++;
                }
            return n > 0 ? ok("Media deleted") : error("Media not found");
        });
        on("DELETE", "/media/{mediaId}/metadata", r -> {
            JsonObject u = me(r), m = ownMedia(u, r.params.get("mediaId"));
            if (b(m, "isFootageAcceptedByNewsAgency")) return error("Accepted footage cannot be deleted");
            m.addProperty("isDeleted", true);
            return ok("Footage deleted");
        });
        on("GET", "/user/{userId}/preference/task", r -> ok("Preferences", "taskPreference", list(self(r), "preferences")));
        on("POST", "/user/{userId}/preference/task", r -> savePreference(self(r), prefBody(r), false));
        on("PUT", "/user/{userId}/preference/task", r -> savePreference(self(r), prefBody(r), true));
        on("PUT", "/user/{userId}/current_preference/task", r -> {
            JsonObject u = self(r), b = prefBody(r);
            b.addProperty("isCurrentLocation", true);
            for (JsonObject p : objs(list(u, "preferences"))) if (b(p, "isCurrentLocation")) b.addProperty("id", l(p, "id", 0));
            return savePreference(u, b, b.has("id"));
        });
        H deletePref = r -> {
            JsonObject u = self(r);
            JsonArray prefs = list(u, "preferences");
            for (int i = 0; i < prefs.size(); i++)
                if (l(prefs.get(i).getAsJsonObject(), "id", 0) == parseLong(r.params.get("taskPreferenceId"), -1)) {
                    prefs.remove(i);
                    return ok("Location deleted");
                }
            return error("Location not found");
        };
        on("DELETE", "/user/{userId}/preference/{taskPreferenceId}/task", deletePref);

        // ---- marketplace, details, cart, licences, payment, purchases, refunds, favourites
        on("GET", "/v2/newsstock/filter", this::search);
        H detail = r -> {
            JsonObject n = find("newsStocks", "newsStockId", parseLong(r.params.get("id"), 0)), viewer = meOpt(r);
            if (n == null || b(n, "isDeleted")) return error("This news stock is no longer available");
            if (!visible(n) && (viewer == null || l(viewer, "userId", 0) != l(n, "createdBy", -1))) return error("This news stock is no longer available");
            return ok("News stock", "newsStock", nsView(n, viewer, null));
        };
        on("GET", "/newsstock/{id}/get", detail);
        on("GET", "/v2/newsstock/{id}/get", detail);
        on("GET", "/v2/user/newsstock/{id}/get", detail);
        on("PUT", "/newsstock/view/{id}", r -> {
            JsonObject n = find("newsStocks", "newsStockId", parseLong(r.params.get("id"), 0)), b = body(r);
            if (n == null) return error("News stock not found");
            String viewer = s(b, "uniqueId") != null ? s(b, "uniqueId") : s(b, "userId");
            JsonArray viewers = list(n, "viewers");
            if (viewer == null || !contains(viewers, viewer)) {
                if (viewer != null) viewers.add(viewer);
                n.addProperty("views", l(n, "views", 0) + 1);
            }
            return ok("Viewed");
        });
        on("PUT", "/newsstock/postLike/{id}/{userId}", r -> {
            JsonObject u = self(r), n = find("newsStocks", "newsStockId", parseLong(r.params.get("id"), 0));
            if (n == null) return error("News stock not found");
            JsonArray likes = list(n, "likedBy");
            removeValue(likes, String.valueOf(l(u, "userId", 0)));
            if ("true".equals(r.query.get("like"))) likes.add(l(u, "userId", 0));
            return ok("Saved", "newsStockLikes", new JsonPrimitive(likes.size()));
        });
        on("PUT", "/v2/newsstock/favourite/{mediaId}", r -> {
            JsonObject u = me(r), m = "true".equals(r.query.get("favourite")) ? visibleMedia(r.params.get("mediaId"))
                    : find("media", "mediaId", parseLong(r.params.get("mediaId"), -1));   // a deleted media can still be unfavourited
            if (m == null) throw new Fail(404, "Media not found");
            JsonArray fav = list(u, "favourites");
            removeValue(fav, String.valueOf(l(m, "mediaId", 0)));
            boolean f = "true".equals(r.query.get("favourite"));
            if (f) fav.add(l(m, "mediaId", 0));
            return ok(f ? "Added to favourites" : "Removed from favourites");
        });
        on("GET", "/v2/newsstock/favourite/user", r -> {
            JsonObject u = me(r);
            return ok("Favourites", "newsstockList", mediaGroups(u, list(u, "favourites")));
        });
        on("POST", "/v2/newsstock/cart_add/media/{mediaId}", r -> cartAdd(me(r), visibleMedia(r.params.get("mediaId"))));
        on("POST", "/v2/newsstock/cart_remove/media/{mediaId}", r -> {
            JsonObject u = me(r);
            JsonArray cart = list(u, "cart");
            if (!contains(cart, parseLong(r.params.get("mediaId"), -1))) return error("This media is not in your cart");
            removeValue(cart, r.params.get("mediaId"));
            return ok("Removed from cart");
        });
        on("GET", "/v2/user/cart/user", r -> {
            JsonObject u = me(r);
            return ok("Cart", "newsstockList", mediaGroups(u, list(u, "cart")));
        });
        H nsToCart = r -> {
            JsonObject u = me(r), n = find("newsStocks", "newsStockId", parseLong(r.params.get("newsStockId"), 0));
            if (n == null || !visible(n)) return error("News stock not found");
            for (JsonObject m : nsMedia(n, false)) {
                JsonObject res = cartAdd(u, m);
                if (b(res, "error")) return res;
            }
            return ok("Added to cart");
        };
        on("POST", "/newsstock/addToCart/{newsStockId}/{userId}", nsToCart);
        on("POST", "/newsstock/favourite/{newsStockId}/{userId}", r -> {
            JsonObject u = me(r), n = find("newsStocks", "newsStockId", parseLong(r.params.get("newsStockId"), 0));
            if (n == null || !visible(n)) return error("News stock not found");
            for (JsonObject m : nsMedia(n, false)) if (!contains(list(u, "favourites"), l(m, "mediaId", 0))) list(u, "favourites").add(l(m, "mediaId", 0));
            return ok("Added to favourites");
        });
        on("POST", "/v2/newsstock/report", r -> {
            JsonObject u = me(r), b = body(r);
            if (isEmpty(s(b, "reportMessage"))) return error("Please enter a reason");
            arr("reports").add(obj("reportId", nextId(), "type", b(b, "newsStock") ? "NEWSSTOCK" : "MEDIA", "reportedBy", l(u, "userId", 0),
                    "referenceId", l(b, "referenceId", 0), "reportMessage", s(b, "reportMessage"), "timestamp", now()));
            return ok("Thank you, the content has been reported");
        });
        on("GET", "/v2/newsstock/media/{mediaId}/licence", r -> {
            JsonObject u = me(r);
            visibleMedia(r.params.get("mediaId"));
            return ok("Licences", "newsstockLicences", obj("licences", db.get("licences")), "savedLicences", list(u, "savedLicences"));
        });
        on("POST", "/v2/newsstock/media/{mediaId}/licence/user", r -> {
            JsonObject u = me(r), m = visibleMedia(r.params.get("mediaId")), b = body(r);
            JsonObject lic = licenceOf(b);
            JsonObject saved = obj("savedLicenceId", nextId(), "licenceParent", licenceParents(lic), "isVideo", "Video".equalsIgnoreCase(s(m, "mediaType")),
                    "licence", obj("customLicenceName", s(b, "customLicenceName") != null ? s(b, "customLicenceName") : licenceParents(lic), "licence", lic));
            list(u, "savedLicences").add(saved);
            return ok("Licence saved");
        });
        on("GET", "/v1/newsstock/licence/user/{userId}", r -> ok("Saved licences", "newsstockLicences", list(self(r), "savedLicences")));
        on("GET", "/v2/newsstock/media/{mediaId}/licence/price", r -> {
            me(r);
            JsonObject m = visibleMedia(r.params.get("mediaId"));
            JsonObject req = parseObject(r.h("licenceJson"));
            if (req == null) return error("Please select a licence");
            double price = price(m, req);
            if (price < 0) return error("Unknown licence");
            return ok("Price", "newsstockLicencePrice", obj("newsStockBuyPrice", price, "mediaId", l(m, "mediaId", 0)));
        });
        on("POST", "/newsstock/user/{userId}/licence", this::saveLicenceRequest);
        on("POST", "/v2/newsstock/media/{mediaId}/licence/{licenceRequestId}/charge", this::pay);
        on("GET", "/v2/newsstock/bought/user", r -> {
            JsonObject u = me(r);
            return ok("Purchases", "newsStocksPurchased", toArray(requests(u, lr -> "PAID".equals(s(lr, "status"))).stream()
                    .map(lr -> purchaseView(lr, u)).collect(Collectors.toList())));
        });
        on("GET", "/v2/newsstock/bought/user/licence_request/{id}", r -> {
            JsonObject u = me(r), lr = ownRequest(u, r.params.get("id"));
            return ok("Purchase", "newsStocksPurchased", purchaseView(lr, u));
        });
        on("GET", "/v2/newsstock/refunds", r -> {
            JsonObject u = me(r);
            return ok("Refunds", "requestedRefunds", toArray(requests(u, lr -> s(lr, "refundStatus") != null).stream()
                    .map(lr -> purchaseView(lr, u)).collect(Collectors.toList())));
        });
        on("POST", "/v2/newsstock/refund/licence/{id}", r -> {
            JsonObject u = me(r), lr = ownRequest(u, r.params.get("id")), b = body(r);
            if (!"PAID".equals(s(lr, "status"))) return error("This licence has not been paid");
            if (s(lr, "refundStatus") != null) return error("A refund has already been requested for this purchase");
            if (isEmpty(s(b, "refundReasonType"))) return error("Please select a reason");
            lr.addProperty("refundStatus", "PENDING");
            lr.addProperty("myRefundReasonType", s(b, "refundReasonType"));
            lr.addProperty("myRefundReason", s(b, "refundReason"));
            notify(u, "SYSTEM", "REFUND", "Refund requested", "Your refund request is being reviewed.", null);
            return ok("Your refund request has been submitted");
        });
        H download = r -> {
            JsonObject u = me(r), lr = ownRequest(u, r.params.get("licenceRequestId"));
            if (!"PAID".equals(s(lr, "status"))) return error("This licence has not been paid");
            if (l(lr, "mediaId", 0) != parseLong(r.params.get("mediaId"), -1)) return error("This licence does not cover this media");
            if ("APPROVED".equals(s(lr, "refundStatus"))) return error("This purchase has been refunded");
            JsonObject m = find("media", "mediaId", l(lr, "mediaId", 0)), n = find("newsStocks", "newsStockId", l(lr, "newsStockId", 0));
            long id = nextId();
            arr("downloads").add(obj("downloadId", id, "licenceRequestId", l(lr, "licenceRequestId", 0), "userId", l(u, "userId", 0),
                    "downloadStatus", "STARTED", "timestamp", now(), "latitude", r.h("DeviceLatitude"), "longitude", r.h("DeviceLongitude")));
            JsonObject url = obj("mediaType", s(m, "mediaType"), "mediaSize", l(m, "mediaSize", 0), "mediaSizeUnit", s(m, "mediaSizeUnit"),
                    "mediaPresigned", "{base}" + s(m, "s3MediaPreviewPath"));
            return ok("Download", "downloadId", new JsonPrimitive(id), "newsStock", obj("newsStockId", l(n, "newsStockId", 0),
                    "buyerUserId", l(u, "userId", 0), "sellerUserId", l(n, "createdBy", 0), "mediaPresignedUrls", toArray(List.of(url))));
        };
        on("GET", "/v2/newsstock/download/{mediaId}/licence/{licenceRequestId}", download);
        on("PUT", "/v2/newsstock/download/{downloadId}", r -> {
            JsonObject u = me(r), dl = find("downloads", "downloadId", parseLong(r.params.get("downloadId"), 0));
            if (dl == null || l(dl, "userId", 0) != l(u, "userId", 0)) return error("Download not found");
            dl.addProperty("downloadStatus", r.query.getOrDefault("downloadStatus", ""));
            return ok("Download status saved");
        });

        // ---- notifications, wallet, donations, invite, activities
        on("GET", "/v2/user/notifications", r -> {
            JsonObject u = me(r);
            List<JsonObject> mine = all("notifications").stream().filter(n -> l(n, "userId", 0) == l(u, "userId", 0))
                    .sorted(byDesc("notificationSentTimestamp")).collect(Collectors.toList());
            return ok("Notifications", "notifications", toArray(page(mine, r).stream().map(n -> {
                JsonObject o = n.deepCopy();
                o.addProperty("isRead", b(n, "read"));
                // the app parses notificationString as the JSON text of the payload for its source and type
                for (String k : new String[]{"notificationJobString", "notificationNSString", "notificationMSString", "notificationGeneralString"})
                    if (n.has(k) && n.get(k).isJsonObject()) {
                        JsonObject payload = n.get(k).getAsJsonObject().deepCopy();
                        // NotificationGeneralString.data is a String in the app
                        if (k.equals("notificationGeneralString") && payload.has("data") && payload.get("data").isJsonObject())
                            payload.addProperty("data", payload.get("data").toString());
                        o.addProperty("notificationString", payload.toString());
                    }
                return o;
            }).collect(Collectors.toList())));
        });
        on("PUT", "/v2/user/notifications/read", r -> notifications(r, false));
        on("PUT", "/v2/user/notifications/delete", r -> notifications(r, true));
        on("GET", "/wallet/user/{userId}/transaction/history", r -> {
            JsonObject u = self(r);
            return ok("History", "transactionHistory", toArray(all("transactions").stream().filter(t -> l(t, "userId", 0) == l(u, "userId", 0))
                    .sorted(byDesc("transactionTimestamp")).collect(Collectors.toList())));
        });
        on("POST", "/wallet/user/{userId}/withdraw_request/{amount}", r -> {
            JsonObject u = self(r), b = body(r);
            double amount = Double.parseDouble(r.params.get("amount"));
            if (!validEmail(s(b, "payPalEmail"))) return error("Please enter a valid PayPal e-mail address");
            if (amount <= 0) return error("Please enter a valid amount");
            if (amount > d(u, "wallet", 0)) return error("You do not have enough balance in your wallet");
            u.addProperty("wallet", round(d(u, "wallet", 0) - amount));
            transaction(u, amount, "DEBITED", "WALLET", "PENDING", null);
            return ok("Your withdrawal request has been submitted");
        });
        on("GET", "/user/donatees", r -> {
            me(r);
            return ok("Donatees", "donors", arr("donatees"));
        });
        on("POST", "/user/donate", r -> {
            JsonObject u = me(r), b = body(r), donatee = find("donatees", "donateeId", l(b, "donateeId", 0));
            double amount = d(b, "donationAmount", 0);
            if (donatee == null) return error("Unknown charity");
            if (amount <= 0) return error("Please enter a valid amount");
            if (amount > d(u, "wallet", 0)) return error("You do not have enough balance in your wallet");
            u.addProperty("wallet", round(d(u, "wallet", 0) - amount));
            arr("donations").add(obj("donationId", nextId(), "userId", l(u, "userId", 0), "donationAmount", amount, "donationReason", s(b, "donationReason"),
                    "donatee", donatee.deepCopy(), "donationStatus", "PENDING", "donationTimestamp", now(), "donationFulfilled", false));
            transaction(u, amount, "DEBITED", "WALLET", "DONATION", null);
            return ok("Thank you for your donation");
        });
        on("GET", "/user/donations", r -> {
            JsonObject u = me(r);
            return ok("Donations", "donations", toArray(all("donations").stream().filter(x -> l(x, "userId", 0) == l(u, "userId", 0))
                    .sorted(byDesc("donationTimestamp")).collect(Collectors.toList())));
        });
        on("GET", "/user/{userId}/referal_policy", r -> {
            JsonObject u = self(r);
            String code = s(u, "referalCode");
            long n = all("users").stream().filter(x -> code != null && code.equals(s(x, "referredBy"))).count();
            JsonArray invites = new JsonParser().parse(db.get("referalInvites").toString().replace("{code}", String.valueOf(code))).getAsJsonArray();
            return ok("Referral policy", "referalPolicy", obj("referalCode", code, "noofRefferedUsers", n,
                    "amountEarnedFromReferals", round(n * d(db, "referralBonus", 0)), "referalInvites", invites));
        });
        on("GET", "/user/{userId}/referal_timeline", r -> {
            JsonObject u = self(r);
            return ok("Referral timeline", "referalTimeline", toArray(all("users").stream().filter(x -> s(u, "referalCode") != null
                    && s(u, "referalCode").equals(s(x, "referredBy"))).map(x -> obj("userName", s(x, "userName"), "joined", l(x, "systemUpdateDate", 0)))
                    .collect(Collectors.toList())));
        });
        on("GET", "/v2/user/timeline", r -> {
            JsonObject u = me(r);
            List<JsonObject> mine = all("activities").stream().filter(a -> l(a, "userId", 0) == l(u, "userId", 0))
                    .sorted(byDesc("actionTimestamp")).collect(Collectors.toList());
            return ok("Timeline", "activityTimeline", toArray(page(mine, r)));
        });
        on("GET", "/users/{user}/repos", r -> new JsonArray());
    }

    // ================================================================== account

    private Object register(Req r) {
        JsonObject b = body(r);
        String name = trim(s(b, "userName")), email = trim(s(b, "email")), password = s(b, "password"), code = trim(s(b, "referalCode"));
        if (isEmpty(name)) return error("Please enter your name");
        if (!validEmail(email)) return error("Please enter a valid e-mail address");
        if (isEmpty(password)) return error("Please enter a password");
        if (userByEmail(email) != null) return error("An account with this e-mail address already exists");
        JsonObject referrer = null;
        if (!isEmpty(code)) {
            referrer = all("users").stream().filter(u -> code.equalsIgnoreCase(s(u, "referalCode"))).findFirst().orElse(null);
            if (referrer == null) return error("Invalid referral code");
        }
        JsonObject u = newUser(name, email, s(b, "userRole") != null ? s(b, "userRole") : "NEWSREPORTER");
        u.addProperty("password", password);
        device(u, r);
        if (referrer != null) {
            u.addProperty("referredBy", s(referrer, "referalCode"));
            double bonus = d(db, "referralBonus", 0);
            if (bonus > 0) {
                referrer.addProperty("wallet", round(d(referrer, "wallet", 0) + bonus));
                transaction(referrer, bonus, "CREDITED", "WALLET", "COMPLETED", null);
                notify(referrer, "SYSTEM", "REFERAL", "Referral bonus", name + " joined with your code. $" + bonus + " was added to your wallet.", null);
            }
        }
        notify(u, "SYSTEM", "WELCOME", "Welcome", "Welcome " + name + "! Start shooting news.", null);
        return loginAnswer(u, "Registration successful");
    }

    private Object login(Req r) {
        String id = first(r.h("email"), r.h("userEmail"), r.h("emailAddress"), r.h("emailId"), r.h("userName"), r.h("username"));
        String password = first(r.h("password"), r.h("userPassword"));
        if (isEmpty(id) || isEmpty(password)) return error("Please enter your e-mail address and password");
        JsonObject u = userByEmail(id);
        if (u == null) u = all("users").stream().filter(x -> id.equalsIgnoreCase(s(x, "userName"))).findFirst().orElse(null);
        if (u == null || !passwordMatches(u, password)) {
            if (u != null) u.addProperty("failedLogin", l(u, "failedLogin", 0) + 1);
            return error("Invalid e-mail address or password");
        }
        if (b(u, "suspended")) return error("Your account has been suspended");
        u.addProperty("failedLogin", 0);
        device(u, r);
        return loginAnswer(u, "Login successful");
    }

    private Object socialLogin(Req r) {
        String type = r.params.get("type").toLowerCase();
        String token = first(r.h("socialId"), r.h("token"), r.h("accessToken"), r.h("socialToken"), r.h("socialMediaToken"), r.h("oauthToken"),
                r.query.get("token"));
        if (isEmpty(token)) return error("Social login failed: no token");
        String email = trim(first(r.h("email"), r.h("userEmail"), r.query.get("email")));
        String name = first(r.h("userName"), r.h("name"), r.query.get("userName"));
        JsonObject u = all("users").stream().filter(x -> x.has("social") && token.equals(s(x.getAsJsonObject("social"), type))).findFirst().orElse(null);
        if (u == null && validEmail(email)) u = userByEmail(email);
        if (u == null) {
            if ("true".equalsIgnoreCase(r.query.get("isAccountExist"))) return error("No account is linked to this " + type + " login");
            u = newUser(isEmpty(name) ? type.substring(0, 1).toUpperCase() + type.substring(1) + " user" : name,
                    validEmail(email) ? email : type + "-" + Math.abs(token.hashCode()) + "@social.invalid", "NEWSREPORTER");
            u.addProperty("emailVerified", validEmail(email));
            notify(u, "SYSTEM", "WELCOME", "Welcome", "Welcome " + s(u, "userName") + "!", null);
        }
        if (b(u, "suspended")) return error("Your account has been suspended");
        if (!u.has("social") || !u.get("social").isJsonObject()) u.add("social", new JsonObject());
        u.getAsJsonObject("social").addProperty(type, token);
        if (r.h("secret") != null || r.h("tokenSecret") != null) u.getAsJsonObject("social").addProperty(type + "Secret", first(r.h("secret"), r.h("tokenSecret")));
        device(u, r);
        return loginAnswer(u, "Login successful");
    }

    private Object requestPasswordReset(Req r) {
        JsonObject b = body(r), u = userByEmail(trim(s(b, "userEmail")));
        if (!validEmail(trim(s(b, "userEmail")))) return error("Please enter a valid e-mail address");
        if (u == null) return error("No account exists with this e-mail address");
        String code = code();
        u.addProperty("resetCode", code);
        mail(s(u, "emailAddress"), "password_reset", code);
        return ok("A verification code has been sent to your e-mail address");
    }

    private Object resetPassword(Req r) {
        JsonObject b = body(r), u = userByEmail(trim(s(b, "userEmail")));
        String code = r.params.get("code"), pw = s(b, "newPassword");
        if (u == null) return error("No account exists with this e-mail address");
        if (isEmpty(code) || !code.equals(s(u, "resetCode"))) return error("Invalid verification code");
        if (isEmpty(pw)) return error("Please enter a new password");
        String plain = decodeBase64(pw);
        u.addProperty("password", plain != null ? plain : pw.trim());
        u.remove("resetCode");
        return ok("Your password has been reset");
    }

    private Object requestEmailCode(Req r) {
        JsonObject u = me(r), b = body(r);
        String email = trim(s(b, "userEmail"));
        if (!validEmail(email)) return error("Please enter a valid e-mail address");
        JsonObject other = userByEmail(email);
        if (other != null && other != u) return error("This e-mail address is used by another account");
        String code = code();
        u.addProperty("pendingEmail", email);
        u.addProperty("emailCode", code);
        mail(email, "email_verification", code);
        return ok("A verification code has been sent to " + email);
    }

    private Object verifyEmail(Req r) {
        JsonObject u = me(r), b = body(r);
        String email = trim(s(b, "userEmail"));
        if (s(u, "emailCode") == null || !s(u, "emailCode").equals(r.params.get("code"))) return error("Invalid verification code");
        if (email != null && s(u, "pendingEmail") != null && !email.equalsIgnoreCase(s(u, "pendingEmail"))) return error("The e-mail address does not match the code");
        u.addProperty("emailAddress", s(u, "pendingEmail"));
        u.addProperty("emailVerified", true);
        u.remove("emailCode");
        u.remove("pendingEmail");
        return ok("Your e-mail address has been verified");
    }

    private Object updateProfile(Req r) {
        JsonObject u = self(r), b = body(r);
        if (isEmpty(trim(s(b, "userName")))) return error("Please enter your name");
        u.addProperty("userName", trim(s(b, "userName")));
        if (b.has("userAddress")) u.addProperty("userAddress", s(b, "userAddress"));
        if (b.has("userBio")) u.addProperty("userBio", s(b, "userBio"));
        if (b(b, "suspend")) {
            u.addProperty("suspended", true);
            u.addProperty("suspendedDate", now());
            u.add("tokens", new JsonArray());
        }
        u.addProperty("systemUpdateDate", now());
        return ok("Profile updated", "userDetails", userDetails(u));
    }

    private Object deviceLocation(Req r) {
        JsonObject u = me(r), b = body(r);
        u.add("deviceLocation", obj("latitude", s(b, "deviceLatitude"), "longitude", s(b, "deviceLongitude"), "deviceType", s(b, "deviceType"), "timestamp", now()));
        return ok("Location saved");
    }

    private JsonObject newUser(String name, String email, String role) {
        long id = nextId();
        String code = name.replaceAll("[^A-Za-z]", "").toUpperCase() + id;
        code = code.length() > 10 ? code.substring(code.length() - 10) : code;
        JsonObject u = obj("userId", id, "userName", name, "emailAddress", email, "userRole", role, "referalCode", code,
                "userPictureUrl", null, "userAddress", "", "userBio", "", "suspended", false, "failedLogin", 0, "premiumCategoryUserId", 0,
                "suspendedDate", 0, "systemUpdateDate", now(), "isUserVip", false, "userFeedbackBO", null, "newsAgencyBO", null,
                "wallet", 0, "emailVerified", false, "aboveEighteen", false, "allowedToSetPrice", true, "defaultCategoryId", 0);
        arr("users").add(u);
        return u;
    }

    private JsonObject loginAnswer(JsonObject u, String message) {
        String token = "tok-" + UUID.randomUUID();
        list(u, "tokens").add(token);
        return ok(message, "userId", new JsonPrimitive(l(u, "userId", 0)), "access_token", new JsonPrimitive(token), "userDetails", userDetails(u), "userStat", userStat(u));
    }

    private void device(JsonObject u, Req r) {
        u.add("device", obj("deviceType", r.h("DeviceType"), "deviceJson", r.h("deviceJson"), "userAndroidMac", r.h("userAndroidMac"),
                "latitude", r.h("DeviceLatitude"), "longitude", r.h("DeviceLongitude")));
    }

    private boolean passwordMatches(JsonObject u, String given) {
        String stored = s(u, "password");
        if (stored == null) return false;
        String decoded = decodeBase64(given);
        return stored.equals(given) || stored.equals(given.trim()) || stored.equals(decoded);
    }

    static String decodeBase64(String s) {
        try {
            String t = new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
            return t.chars().allMatch(c -> c >= 32 && c < 127) && !t.isEmpty() ? t.trim() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** Mails and text messages the server would send (codes for password reset and e-mail verification). */
    private void mail(String to, String kind, String code) {
        arr("outbox").add(obj("to", to, "kind", kind, "code", code, "timestamp", now()));
        System.out.println("[backend replacement] " + kind + " code for " + to + ": " + code);
    }

    /** The last code sent to this address (password reset or e-mail verification), or null. For tests. */
    public synchronized String lastCode(String email) {
        String code = null;
        for (JsonObject m : all("outbox")) if (email.equalsIgnoreCase(s(m, "to"))) code = s(m, "code");
        return code;
    }

    // ================================================================== users and statistics

    JsonObject me(Req r) {
        JsonObject u = meOpt(r);
        if (u == null) throw new Fail(500, isEmpty(r.h("access_token")) ? "Access token missing" : "Invalid or expired access token");
        return u;
    }

    JsonObject meOpt(Req r) {
        String t = r.h("access_token");
        if (isEmpty(t)) return null;
        for (JsonObject u : all("users")) if (contains(list(u, "tokens"), t) && !b(u, "suspended")) return u;
        return null;
    }

    /** The caller, who must be the user named by the {userId} path parameter. */
    JsonObject self(Req r) {
        JsonObject u = me(r);
        String id = r.params.containsKey("userId") ? r.params.get("userId") : r.params.get("userid");
        if (id != null && parseLong(id, -1) != l(u, "userId", 0)) throw new Fail(403, "Not allowed for this user");
        return u;
    }

    JsonObject userById(String id) {
        JsonObject u = find("users", "userId", parseLong(id, -1));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        return all("users").stream().filter(u -> email.equalsIgnoreCase(s(u, "emailAddress"))).findFirst().orElse(null);
    }

    static final String[] USER_DETAILS = {"userId", "userName", "emailAddress", "suspended", "failedLogin", "referalCode", "premiumCategoryUserId",
            "userPictureUrl", "userAddress", "userBio", "userRole", "suspendedDate", "systemUpdateDate", "isUserVip", "userFeedbackBO", "newsAgencyBO"};

    JsonObject userDetails(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : USER_DETAILS) if (u.has(k)) o.add(k, u.get(k));
        o.addProperty("hasFbTokenStored", s(u, "fbToken") != null);
        o.addProperty("hasTwitterTokenStored", s(u, "twitterToken") != null);
        return o;
    }

    JsonObject userStatistics(JsonObject u) {
        long id = l(u, "userId", 0);
        JsonObject cur = obj(
                "noofNewsstocksCreated", all("newsStocks").stream().filter(n -> l(n, "createdBy", 0) == id && !b(n, "isDeleted")).count(),
                "noofTaskAssigned", all("tasks").stream().filter(t -> contains(list(t, "assignedTo"), id)).count(),
                "noofTaskCreated", all("tasks").stream().filter(t -> l(t, "createdBy", 0) == id).count(),
                "noofTasksAcceptedByNewsAgency", all("media").stream().filter(m -> l(m, "userId", 0) == id && b(m, "isFootageAcceptedByNewsAgency")).count(),
                "noofTasksRejectedByNewsAgency", all("media").stream().filter(m -> l(m, "userId", 0) == id && b(m, "isFootageRejectedByNewsAgency")).count(),
                "noofMediaPurcahsed", requests(u, lr -> "PAID".equals(s(lr, "status"))).size(),
                "noofMediaAddedToCart", list(u, "cart").size(),
                "noofMediaFavourited", list(u, "favourites").size(),
                "noofUnreadNotifications", all("notifications").stream().filter(n -> l(n, "userId", 0) == id && !b(n, "read")).count());
        JsonElement sub = u.has("subscription") ? u.get("subscription") : db.get("defaultSubscription");
        return obj("userSubscription", sub, "userCurrentStat", cur);
    }

    JsonObject userStat(JsonObject u) {
        return obj("userStatistics", userStatistics(u), "myUploadCount", uploadCount(u), "myWalletAmount", d(u, "wallet", 0),
                "referalCode", s(u, "referalCode"), "isUserEmailVerified", b(u, "emailVerified"), "isUserAllowedToSetNewsstockPrice", b(u, "allowedToSetPrice"));
    }

    JsonObject stats(JsonObject u) {
        long cat = l(u, "defaultCategoryId", 0);
        return ok("Statistics", "defaultCayegoryStatus", obj("defaultCategorySet", cat > 0, "defaultCategoryId", cat), "isUserAllowedToSetNewsstockPrice", new JsonPrimitive(b(u, "allowedToSetPrice")), "isUserEmailVerified", new JsonPrimitive(b(u, "emailVerified")), "referalCode", gson.toJsonTree(s(u, "referalCode")), "cognitoIdentityId", new JsonPrimitive("eu-west-1:replacement-" + l(u, "userId", 0)), "userStatistics", userStatistics(u), "myWalletAmount", new JsonPrimitive(d(u, "wallet", 0)), "myUploadCount", new JsonPrimitive(uploadCount(u)), "isAboveEighteenYears", new JsonPrimitive(b(u, "aboveEighteen")));
    }

    long uploadCount(JsonObject u) {
        long id = l(u, "userId", 0);
        return all("newsStocks").stream().filter(n -> l(n, "createdBy", 0) == id && !b(n, "isDeleted")).count()
                + all("media").stream().filter(m -> l(m, "userId", 0) == id && "TS".equals(s(m, "linkModuleType")) && !b(m, "isDeleted")).count();
    }

    // ================================================================== news stocks and media

    boolean visible(JsonObject n) {
        return !b(n, "isDeleted") && !b(n, "isBlockedByAdmin") && !nsMedia(n, false).isEmpty();
    }

    /** The media of a news stock; with all=false only those whose file has arrived. */
    List<JsonObject> nsMedia(JsonObject n, boolean all) {
        long id = l(n, "newsStockId", 0);
        return all("media").stream().filter(m -> "NS".equals(s(m, "linkModuleType")) && l(m, "referenceId", 0) == id && !b(m, "isDeleted")
                && (all || b(m, "uploaded"))).sorted(Comparator.comparingLong(m -> l(m, "mediaId", 0))).collect(Collectors.toList());
    }

    JsonObject nsView(JsonObject n, JsonObject viewer, JsonArray onlyMedia) {
        JsonObject o = n.deepCopy();
        JsonObject owner = find("users", "userId", l(n, "createdBy", 0));
        boolean mine = viewer != null && l(viewer, "userId", 0) == l(n, "createdBy", -1);
        List<JsonObject> media = nsMedia(n, mine).stream().filter(m -> onlyMedia == null || contains(onlyMedia, l(m, "mediaId", 0))).collect(Collectors.toList());
        double earned = 0;
        long bought = 0;
        for (JsonObject lr : all("licenceRequests"))
            if (l(lr, "newsStockId", 0) == l(n, "newsStockId", 0) && "PAID".equals(s(lr, "status"))) {
                bought++;
                earned += d(lr, "price", 0);
            }
        o.add("newsStockStatistics", obj("newsStockLikes", list(n, "likedBy").size(), "newsStockViews", l(n, "views", 0), "newsStockBought", bought, "amountEarned", round(earned)));
        o.add("newsStockCreatedBy", obj("newsStockCreatedByUserId", l(n, "createdBy", 0), "newsStockCreatedByUsername", owner == null ? null : s(owner, "userName"),
                "newsStockCreatedByUserProfilePictureUrl", owner == null ? null : s(owner, "userPictureUrl")));
        o.add("media", toArray(media.stream().map(m -> mediaView(m, viewer)).collect(Collectors.toList())));
        boolean inCart = false, fav = false;
        if (viewer != null) for (JsonObject m : media) {
            inCart |= contains(list(viewer, "cart"), l(m, "mediaId", 0));
            fav |= contains(list(viewer, "favourites"), l(m, "mediaId", 0));
        }
        o.add("userLikeBO", obj("newsStockAddedToCart", inCart, "userLoggedIn", viewer != null, "newsStockFavourite", fav,
                "newsStockLiked", viewer != null && contains(list(n, "likedBy"), l(viewer, "userId", 0))));
        JsonArray cats = new JsonArray();
        for (JsonElement c : list(n, "categoryIds")) {
            JsonObject cat = find("categories", "categoryId", c.getAsLong());
            if (cat != null) cats.add(cat.deepCopy());
        }
        o.add("categoryBOs", cats);
        for (String k : new String[]{"likedBy", "viewers", "categoryIds", "reports"}) o.remove(k);
        return o;
    }

    JsonObject mediaView(JsonObject m, JsonObject viewer) {
        JsonObject o = m.deepCopy();
        long id = l(m, "mediaId", 0);
        double earned = 0;
        long sold = 0;
        for (JsonObject lr : all("licenceRequests"))
            if (l(lr, "mediaId", 0) == id && "PAID".equals(s(lr, "status"))) {
                sold++;
                earned += d(lr, "price", 0);
            }
        o.add("mediaStatus", obj("isUserLoggedIn", viewer != null, "isMediaAddedToCart", viewer != null && contains(list(viewer, "cart"), id),
                "isMediaFavourited", viewer != null && contains(list(viewer, "favourites"), id), "amountEarned", round(earned), "mediaSoldCounter", sold));
        return o;
    }

    JsonObject jobMediaView(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject t = find("tasks", "taskId", l(m, "referenceId", 0));
        o.addProperty("newStockTitle", t == null ? null : s(t, "taskTitle"));
        // A photo has an empty video thumbnail (the footage screen tells photos from videos by it).
        if (!o.has("s3MediaVideoThumbnailPresigned")) o.addProperty("s3MediaVideoThumbnailPresigned", "");
        return o;
    }

    JsonObject visibleMedia(String id) {
        JsonObject m = find("media", "mediaId", parseLong(id, -1));
        if (m == null || b(m, "isDeleted")) throw new Fail(404, "Media not found");
        return m;
    }

    JsonObject ownMedia(JsonObject u, String id) {
        JsonObject m = find("media", "mediaId", parseLong(id, -1));
        if (m == null || b(m, "isDeleted") || l(m, "userId", 0) != l(u, "userId", -1)) throw new Fail(404, "Media not found");
        return m;
    }

    /** News stocks holding the given media ids, each with only those media (cart, favourites). */
    JsonArray mediaGroups(JsonObject u, JsonArray mediaIds) {
        // Deleted media and news stocks stay listed with their isDeleted flag: the app shows them as not available and
        // offers to remove them.
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        Map<Long, List<JsonObject>> deleted = new LinkedHashMap<>();
        for (JsonElement e : mediaIds) {
            JsonObject m = find("media", "mediaId", e.getAsLong());
            if (m == null) continue;
            JsonObject n = find("newsStocks", "newsStockId", l(m, "referenceId", 0));
            if (n == null) continue;
            groups.putIfAbsent(l(n, "newsStockId", 0), n);
            if (b(m, "isDeleted")) deleted.computeIfAbsent(l(n, "newsStockId", 0), k -> new ArrayList<>()).add(m);
        }
        return toArray(groups.values().stream().map(n -> {
            JsonObject v = nsView(n, u, mediaIds);
            for (JsonObject m : deleted.getOrDefault(l(n, "newsStockId", 0), new ArrayList<>())) v.getAsJsonArray("media").add(mediaView(m, u));
            return v;
        }).collect(Collectors.toList()));
    }

    JsonObject newMedia(JsonObject u, JsonObject info, String module, long referenceId) {
        JsonObject m = info.deepCopy();
        long id = nextId();
        m.addProperty("mediaId", id);
        m.addProperty("linkModuleType", module);
        m.addProperty("referenceId", referenceId);
        m.addProperty("userId", l(u, "userId", 0));
        m.addProperty("mediaCreatedTimestamp", now());
        m.addProperty("uploaded", false);
        m.addProperty("status", "PENDING");
        m.addProperty("isDeleted", false);
        if (!m.has("uuid") || s(m, "uuid") == null) m.addProperty("uuid", UUID.randomUUID().toString());
        if (!m.has("mediaType") || s(m, "mediaType") == null) m.addProperty("mediaType", "Image");
        m.addProperty("mediaShareUrl", "{base}m/" + id);
        arr("media").add(m);
        return m;
    }

    JsonObject uploadMedia(JsonObject m) {
        return obj("mediaId", l(m, "mediaId", 0), "uuid", s(m, "uuid"), "cognito", obj("accessKeyId", "AKIDREPLACEMENT", "secretAccessKey",
                "replacement-secret", "sessionToken", "replacement-session", "expiration", now() + 3600_000L), "media", mediaView(m, null));
    }

    private Object addMediaList(Req r) {
        JsonObject u = me(r);
        JsonElement body = parse(r);
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) return error("No media to upload");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject info = e.getAsJsonObject();
            if (isEmpty(s(info, "fileName"))) return error("Media file name missing");
            out.add(uploadMedia(newMedia(u, info, "NS", 0)));
        }
        return ok("Media registered", "medias", out);
    }

    private Object addMediaToNewsStock(Req r) {
        JsonObject u = me(r), n = find("newsStocks", "newsStockId", parseLong(r.params.get("newsStockId"), 0));
        if (n == null || b(n, "isDeleted") || l(n, "createdBy", 0) != l(u, "userId", 0)) return error("News stock not found");
        JsonObject info = body(r);
        if (isEmpty(s(info, "fileName"))) return error("Media file name missing");
        return ok("Media registered", "medias", uploadMedia(newMedia(u, info, "NS", l(n, "newsStockId", 0))));
    }

    private Object createNewsStock(Req r) {
        JsonObject u = me(r), b = body(r);
        String title = trim(s(b, "newsStockTitle"));
        if (isEmpty(title)) return error("Please enter a title");
        List<Long> mediaIds = ids(b.get("mediaIds")), cats = ids(b.get("categoryIds"));
        if (mediaIds.isEmpty()) return error("Please add at least one photo or video");
        for (long c : cats) if (find("categories", "categoryId", c) == null) return error("Unknown category");
        List<JsonObject> media = new ArrayList<>();
        for (long id : mediaIds) {
            JsonObject m = find("media", "mediaId", id);
            if (m == null || l(m, "userId", 0) != l(u, "userId", 0) || !"NS".equals(s(m, "linkModuleType")) || l(m, "referenceId", 0) != 0)
                return error("Media " + id + " cannot be added to this news stock");
            media.add(m);
        }
        Double price = b.has("newsStockNonExclusivePrice") && !b.get("newsStockNonExclusivePrice").isJsonNull() ? d(b, "newsStockNonExclusivePrice", 0) : null;
        if (price != null && !b(u, "allowedToSetPrice")) return error("You are not allowed to set a price");
        if (price != null && price < 0) return error("Please enter a valid price");
        long id = nextId();
        JsonObject n = obj("newsStockId", id, "newsStockTitle", title, "newsStockDescription", s(b, "newsStockDescription"),
                "newsStockHashtag", s(b, "newsStockHashTag"), "newsStockAddress", s(b, "newsStockAddress"),
                "newsStockNonExclusivePrice", Math.round(price != null ? price : d(db, "defaultNewsStockPrice", 0)), "newsStockCreatedDate", now(),
                "newsStockShareUrl", "{base}ns/" + id, "newsStockIsSharedOnFacebook", false, "newsStockIsSharedOnTwitter", false,
                "isDeleted", false, "isBlockedByAdmin", false, "blockedByAdminReason", null, "blockedByAdminTimestamp", 0, "violent", false,
                "createdBy", l(u, "userId", 0), "categoryIds", toArray(cats.stream().map(JsonPrimitive::new).collect(Collectors.toList())),
                "views", 0, "likedBy", new JsonArray());
        if ("true".equals(s(b, "toShareOnFacebook"))) n.addProperty("shareOnFacebook", true);
        if ("true".equals(s(b, "toShareOnTwitter"))) n.addProperty("shareOnTwitter", true);
        arr("newsStocks").add(n);
        for (JsonObject m : media) m.addProperty("referenceId", id);
        activity(u, "NS_CREATED", "NS", id, title, 0, 0, 0, null);
        return ok("News stock created", "newsstockid", new JsonPrimitive(id), "newsStockShareUrl", new JsonPrimitive("{base}ns/" + id), "newsStockMediaSharePath", new JsonPrimitive("{base}ns/" + id + "/media"));
    }

    private Object deleteOrUpdateNewsStock(Req r) {
        JsonObject u = me(r), b = body(r);
        if (b.has("newsStockId") || b.has("newsStockTitle")) return updateNewsStock(u, b);   // updateNewsStock(token, userId, body)
        JsonObject n = find("newsStocks", "newsStockId", parseLong(r.params.get("id"), 0));
        if (n == null || b(n, "isDeleted") || l(n, "createdBy", 0) != l(u, "userId", 0)) return error("News stock not found");
        n.addProperty("isDeleted", true);
        for (JsonObject m : nsMedia(n, true)) removeValueEverywhere(l(m, "mediaId", 0));
        return ok("News stock deleted");
    }

    private JsonObject updateNewsStock(JsonObject u, JsonObject b) {
        JsonObject n = find("newsStocks", "newsStockId", l(b, "newsStockId", 0));
        if (n == null || b(n, "isDeleted") || l(n, "createdBy", 0) != l(u, "userId", 0)) return error("News stock not found");
        if (b.has("newsStockTitle") && isEmpty(trim(s(b, "newsStockTitle")))) return error("Please enter a title");
        if (b.has("newsStockTitle")) n.addProperty("newsStockTitle", trim(s(b, "newsStockTitle")));
        if (b.has("newsStockDescription")) n.addProperty("newsStockDescription", s(b, "newsStockDescription"));
        if (b.has("newsStockHashTag")) n.addProperty("newsStockHashtag", s(b, "newsStockHashTag"));
        if (b.has("newsStockNonExclusivePrice") && !b.get("newsStockNonExclusivePrice").isJsonNull()) {
            if (!b(u, "allowedToSetPrice")) return error("You are not allowed to set a price");
            if (d(b, "newsStockNonExclusivePrice", -1) < 0) return error("Please enter a valid price");
            n.addProperty("newsStockNonExclusivePrice", Math.round(d(b, "newsStockNonExclusivePrice", 0)));   // a long in the app's NewsStock
        }
        if (b.has("categoryIds")) {
            List<Long> cats = ids(b.get("categoryIds"));
            for (long c : cats) if (find("categories", "categoryId", c) == null) return error("Unknown category");
            n.add("categoryIds", toArray(cats.stream().map(JsonPrimitive::new).collect(Collectors.toList())));
        }
        return ok("News stock updated");
    }

    private void removeValueEverywhere(long mediaId) {
        for (JsonObject x : all("users")) {
            removeValue(list(x, "cart"), String.valueOf(mediaId));
            removeValue(list(x, "favourites"), String.valueOf(mediaId));
        }
    }

    private Object search(Req r) {
        JsonObject viewer = meOpt(r);
        long cat = parseLong(r.query.get("category_id"), 0);
        String q = trim(r.query.get("q"));
        String sort = r.query.getOrDefault("sort", "4");   // the app's sort chips: 4 = recent, 1 = most viewed, 2 = most liked
        List<JsonObject> list = all("newsStocks").stream().filter(n -> visible(n) && (cat <= 0 || contains(list(n, "categoryIds"), cat))
                && (isEmpty(q) || (s(n, "newsStockTitle") + " " + s(n, "newsStockDescription") + " " + s(n, "newsStockHashtag")).toLowerCase()
                .contains(q.replace("#", "").toLowerCase()))).collect(Collectors.toList());
        switch (sort) {
            case "1":
                list.sort(Comparator.comparingLong((JsonObject n) -> l(n, "views", 0)).reversed());
                break;
            case "2":
                list.sort(Comparator.comparingInt((JsonObject n) -> list(n, "likedBy").size()).reversed());
                break;
            case "3":
                list.sort(Comparator.comparingDouble((JsonObject n) -> d(n, "newsStockNonExclusivePrice", 0)));
                break;
            default:
                list.sort(byDesc("newsStockCreatedDate"));
        }
        return ok("News stocks", "newsstockList", toArray(page(list, r).stream().map(n -> nsView(n, viewer, null)).collect(Collectors.toList())));
    }

    private JsonObject cartAdd(JsonObject u, JsonObject m) {
        if (!"NS".equals(s(m, "linkModuleType")) || !b(m, "uploaded")) return error("This media is not for sale");
        if (l(m, "userId", 0) == l(u, "userId", 0)) return error("You cannot buy your own media");
        JsonArray cart = list(u, "cart");
        if (contains(cart, l(m, "mediaId", 0))) return error("This media is already in your cart");
        cart.add(l(m, "mediaId", 0));
        return ok("Added to cart");
    }

    // ================================================================== licences and payment

    /** The Licence object ({licenceLeafId, licenceWifeChildArray, licenceStartTimestamp}) in a request body or licenceJson. */
    JsonObject licenceOf(JsonObject b) {
        JsonObject src = b;
        if (b.has("licenceJson")) src = parseObject(b.get("licenceJson").isJsonPrimitive() ? s(b, "licenceJson") : b.get("licenceJson").toString());
        if (src != null && src.has("licence") && src.get("licence").isJsonObject()) src = src.getAsJsonObject("licence");
        else if (src != null && src.has("licence") && src.get("licence").isJsonPrimitive()) src = parseObject(s(src, "licence"));
        if (src == null) src = new JsonObject();
        JsonArray children = new JsonArray();
        JsonElement ca = src.get("licenceWifeChildArray");
        if (ca != null && ca.isJsonPrimitive()) ca = new JsonParser().parse(ca.getAsString());
        if (ca != null && ca.isJsonArray()) for (JsonElement c : ca.getAsJsonArray()) {
            if (c.isJsonObject()) children.add(c);
            else if (c.isJsonPrimitive() && !c.getAsString().isEmpty()) children.add(obj("licenceWifeChildName", c.getAsString()));
        }
        return obj("licenceLeafId", l(src, "licenceLeafId", 0), "licenceWifeChildArray", children, "licenceStartTimestamp", now());
    }

    String licenceParents(JsonObject lic) {
        long leaf = l(lic, "licenceLeafId", 0);
        List<String> names = new ArrayList<>();
        for (JsonObject x = findLicence(leaf); x != null && names.size() < 10; x = findLicence(l(x, "licenceParentId", 0))) {
            names.add(0, s(x, "licenceName"));
            if (l(x, "licenceParentId", 0) == l(x, "id", 0)) break;
        }
        return names.isEmpty() ? "Non-exclusive" : String.join(" > ", names);
    }

    JsonObject findLicence(long id) {
        if (id == 0) return null;
        for (JsonObject x : objs(db.getAsJsonArray("licences"))) if (l(x, "id", 0) == id) return x;
        return null;
    }

    /** Price of a licence request (the app's licenceJson) for a media, or -1 for an unknown licence. */
    double price(JsonObject m, JsonObject req) {
        JsonObject n = find("newsStocks", "newsStockId", l(m, "referenceId", 0));
        if (b(req, "isNewsStockCustomPrice")) return d(n, "newsStockNonExclusivePrice", 0);
        JsonObject lic = licenceOf(req), leaf = findLicence(l(lic, "licenceLeafId", 0));
        if (leaf == null || !b(leaf, "leafNode")) return -1;
        double price = d(leaf, "price", d(db, "defaultLicencePrice", 50));
        price += lic.getAsJsonArray("licenceWifeChildArray").size() * d(db, "licenceChildPrice", 0);
        if ("Video".equalsIgnoreCase(s(m, "mediaType"))) price *= d(db, "videoPriceFactor", 1);
        return round(price);
    }

    private Object saveLicenceRequest(Req r) {
        JsonObject u = self(r), b = body(r);
        JsonObject m = visibleMedia(String.valueOf(l(b, "mediaId", l(b, "newsStockMediaId", -1))));
        if (l(m, "userId", 0) == l(u, "userId", 0)) return error("You cannot buy your own media");
        JsonObject req = b.has("licenceJson") ? parseObject(b.get("licenceJson").isJsonPrimitive() ? s(b, "licenceJson") : b.get("licenceJson").toString()) : b;
        if (req == null) return error("Please select a licence");
        double price = price(m, req);
        if (price < 0) return error("Unknown licence");
        JsonObject lic = licenceOf(req);
        long id = nextId();
        arr("licenceRequests").add(obj("licenceRequestId", id, "userId", l(u, "userId", 0), "mediaId", l(m, "mediaId", 0), "newsStockId", l(m, "referenceId", 0),
                "licence", lic, "licenceParents", b(req, "isNewsStockCustomPrice") ? "Non-exclusive" : licenceParents(lic), "price", price,
                "status", "REQUESTED", "timestamp", now()));
        return ok("Licence requested", "licenceRequestId", new JsonPrimitive(id));
    }

    private Object pay(Req r) {
        JsonObject u = me(r), lr = ownRequest(u, r.params.get("licenceRequestId")), b = body(r);
        if (l(lr, "mediaId", 0) != parseLong(r.params.get("mediaId"), -1)) return error("This licence request is for another media");
        if ("PAID".equals(s(lr, "status"))) return error("This licence has already been paid");
        double price = d(lr, "price", 0);
        String mode = r.query.getOrDefault("paymentMode", "CARD").toUpperCase();
        if (mode.contains("WALLET")) {
            if (d(u, "wallet", 0) < price) return error("You do not have enough balance in your wallet");
            u.addProperty("wallet", round(d(u, "wallet", 0) - price));
            transaction(u, price, "DEBITED", "WALLET", "COMPLETED", lr);
        } else {
            String token = null;
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                String k = e.getKey().toLowerCase();
                if ((k.contains("token") || k.contains("source") || k.contains("nonce")) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().trim().isEmpty())
                    token = e.getValue().getAsString();
            }
            if (token == null) return error("Payment declined: no card token");
            lr.addProperty("paymentToken", token);
        }
        lr.addProperty("status", "PAID");
        lr.addProperty("paymentMode", mode);
        lr.addProperty("licenceStartTimestamp", now());
        removeValue(list(u, "cart"), String.valueOf(l(lr, "mediaId", 0)));
        JsonObject n = find("newsStocks", "newsStockId", l(lr, "newsStockId", 0)), seller = find("users", "userId", l(n, "createdBy", 0));
        activity(u, "NS_MS_BOUGHT", "NS_MS", l(n, "newsStockId", 0), s(n, "newsStockTitle"), price, l(lr, "licenceRequestId", 0), l(lr, "mediaId", 0), s(seller, "userName"));
        if (seller != null) {
            double share = round(price * d(db, "sellerShare", 1));
            seller.addProperty("wallet", round(d(seller, "wallet", 0) + share));
            transaction(seller, share, "CREDITED", "NS_MS", "COMPLETED", lr);
            activity(seller, "NS_MS_SOLD", "NS_MS", l(n, "newsStockId", 0), s(n, "newsStockTitle"), price, l(lr, "licenceRequestId", 0), l(lr, "mediaId", 0), s(u, "userName"));
            JsonObject data = obj("referenceId", l(n, "newsStockId", 0), "mediaId", l(lr, "mediaId", 0));
            notify(seller, "SYSTEM", "NS_MS_SOLD", "Media sold", s(u, "userName") + " bought your media from \"" + s(n, "newsStockTitle") + "\"", data);
        }
        return ok("Payment successful");
    }

    JsonObject ownRequest(JsonObject u, String id) {
        JsonObject lr = find("licenceRequests", "licenceRequestId", parseLong(id, -1));
        if (lr == null || l(lr, "userId", 0) != l(u, "userId", -1)) throw new Fail(404, "Licence request not found");
        return lr;
    }

    List<JsonObject> requests(JsonObject u, Predicate<JsonObject> p) {
        return all("licenceRequests").stream().filter(lr -> l(lr, "userId", 0) == l(u, "userId", -1) && p.test(lr))
                .sorted(byDesc("licenceStartTimestamp")).collect(Collectors.toList());
    }

    long paidRequests(long mediaId) {
        return all("licenceRequests").stream().filter(lr -> l(lr, "mediaId", 0) == mediaId && "PAID".equals(s(lr, "status"))).count();
    }

    JsonObject purchaseView(JsonObject lr, JsonObject u) {
        JsonObject n = find("newsStocks", "newsStockId", l(lr, "newsStockId", 0));
        JsonArray only = new JsonArray();
        only.add(l(lr, "mediaId", 0));
        JsonObject nv = n == null ? null : nsView(n, u, only);
        if (nv != null && nv.getAsJsonArray("media").size() == 0) {   // the buyer keeps the bought media even if hidden
            JsonObject m = find("media", "mediaId", l(lr, "mediaId", 0));
            if (m != null) nv.getAsJsonArray("media").add(mediaView(m, u));
        }
        String refund = s(lr, "refundStatus");
        return obj("newsStock", nv, "licence", lr.get("licence"), "newsStockPrice", d(lr, "price", 0), "licenceRequestId", l(lr, "licenceRequestId", 0),
                "isRefundInProgress", "PENDING".equals(refund), "isEligibleForRefund", refund == null && "PAID".equals(s(lr, "status")),
                "refundStatus", refund, "redundStatusReason", s(lr, "refundStatusReason"), "myRefundReasonType", s(lr, "myRefundReasonType"),
                "myRefundReason", s(lr, "myRefundReason"), "licenceParents", s(lr, "licenceParents"), "licenceStartTimestamp", l(lr, "licenceStartTimestamp", 0));
    }

    // ================================================================== tasks

    JsonObject task(String id) {
        JsonObject t = find("tasks", "taskId", parseLong(id, -1));
        if (t == null || b(t, "isTaskDeleted")) throw new Fail(404, "Task not found");
        return t;
    }

    JsonObject taskStat(JsonObject t) {
        long id = l(t, "taskId", 0);
        List<JsonObject> media = all("media").stream().filter(m -> "TS".equals(s(m, "linkModuleType")) && l(m, "referenceId", 0) == id && !b(m, "isDeleted"))
                .collect(Collectors.toList());
        return obj("mediaAcceptedByNewsAgencyCount", media.stream().filter(m -> b(m, "isFootageAcceptedByNewsAgency")).count(),
                "noofMediaSubmitted", media.size(), "taskViews", l(t, "taskViews", 0) + list(t, "viewers").size());
    }

    JsonObject taskView(JsonObject t, JsonObject viewer) {
        JsonObject o = t.deepCopy();
        long id = l(t, "taskId", 0);
        o.add("taskStat", taskStat(t));
        List<JsonObject> mine = viewer == null ? new ArrayList<>() : all("media").stream().filter(m -> "TS".equals(s(m, "linkModuleType"))
                && l(m, "referenceId", 0) == id && l(m, "userId", 0) == l(viewer, "userId", 0) && !b(m, "isDeleted")).collect(Collectors.toList());
        // A guest has no status of his own (the app reads a missing one as not watched).
        if (viewer != null) o.add("myTaskStatus", obj("isAccepted", mine.stream().anyMatch(m -> b(m, "isFootageAcceptedByNewsAgency")),
                "isFavourited", viewer != null && contains(list(viewer, "watch"), id), "isFlagged", false,
                "isRejected", !mine.isEmpty() && mine.stream().allMatch(m -> b(m, "isFootageRejectedByNewsAgency"))));
        o.add("geoLocation", obj("lattitude", d(t, "taskLocationLattitude", 0), "longitude", d(t, "taskLocationLongitude", 0)));
        o.addProperty("isPublic", b(t, "taskOpenToAll"));
        for (String k : new String[]{"viewers", "assignedTo", "createdBy"}) o.remove(k);
        return o;
    }

    private Object addTaskMedia(Req r) {
        JsonObject u = me(r), b = body(r);
        if (isEmpty(s(b, "fileName"))) return error("Media file name missing");
        String module = s(b, "linkModuleType");
        if ("TS".equals(module)) {
            JsonObject t = task(String.valueOf(l(b, "referenceId", -1)));
            if (!b(t, "taskStatus") || l(t, "taskEndDateTime", Long.MAX_VALUE) < now()) return error("This job is closed");
            if (!b(t, "taskOpenToAll") && !contains(list(t, "assignedTo"), l(u, "userId", 0))) return error("This job is not assigned to you");
        }
        JsonObject m = newMedia(u, b, module == null ? "PROFILE" : module, l(b, "referenceId", 0));
        m.addProperty("isFootageAcceptedByNewsAgency", false);
        m.addProperty("isFootageRejectedByNewsAgency", false);
        m.addProperty("isFootageFavouritedByNewsAgency", false);
        return ok("Media registered", "mediaId", new JsonPrimitive(l(m, "mediaId", 0)));
    }

    private JsonObject savePreference(JsonObject u, JsonObject b, boolean update) {
        if (isEmpty(s(b, "preferedLocation"))) return error("Please enter a location");
        if (!b.has("preferedLattitude") || !b.has("preferedLongitude")) return error("Location coordinates missing");
        JsonArray prefs = list(u, "preferences");
        JsonObject p = null;
        if (update) {
            for (JsonObject x : objs(prefs)) if (l(x, "id", -1) == l(b, "id", -2)) p = x;
            if (p == null) return error("Location not found");
        } else {
            if (prefs.size() >= l(db, "maxTaskPreferences", 5)) return error("You can save at most " + l(db, "maxTaskPreferences", 5) + " locations");
            p = obj("id", nextId());
            prefs.add(p);
        }
        for (String k : new String[]{"preferedLattitude", "preferedLongitude", "preferedRadius", "preferedLocation", "isUserAvailable", "isCurrentLocation"})
            if (b.has(k)) p.add(k, b.get(k));
        p.addProperty("lastUpdatedTimestamp", now());
        return ok(update ? "Location updated" : "Location added", "taskPreference", p);
    }

    // ================================================================== notifications, wallet, timeline

    private Object notifications(Req r, boolean delete) {
        JsonObject u = me(r);
        JsonElement body = parse(r);
        if (body == null || !body.isJsonArray()) return error("No notifications given");
        List<Long> ids = ids(body);
        JsonArray all = arr("notifications");
        int n = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i).getAsJsonObject();
            if (l(x, "userId", 0) != l(u, "userId", 0) || !ids.contains(l(x, "notificationId", 0))) continue;
            n++;
            if (delete) all.remove(i);
            else x.addProperty("read", true);
        }
        return n > 0 ? ok(delete ? "Notifications deleted" : "Notifications read") : error("Notification not found");
    }

    void notify(JsonObject u, String source, String kind, String title, String message, JsonObject data) {
        JsonObject n = obj("notificationId", nextId(), "userId", l(u, "userId", 0), "notificationFor", kind, "notificationSource", source,
                "notificationString", message, "notificationSentTimestamp", now(), "read", false);
        if (data != null && data.has("referenceId")) n.add("notificationMSString", obj("title", title, "message", message, "data", data));
        else n.add("notificationGeneralString", obj("title", title, "description", message, "imageurl", null, "data", data));
        arr("notifications").add(n);
    }

    void transaction(JsonObject u, double amount, String type, String refType, String status, JsonObject lr) {
        JsonObject ref = null;
        if (lr != null) {
            JsonObject n = find("newsStocks", "newsStockId", l(lr, "newsStockId", 0));
            if (n != null) ref = obj("newsStockId", l(n, "newsStockId", 0), "newsStockTitle", s(n, "newsStockTitle"));
        }
        arr("transactions").add(obj("transactionId", nextId(), "userId", l(u, "userId", 0), "amount", round(amount), "transactionTimestamp", now(),
                "transactionType", type, "referenceType", refType, "transactionStatus", status, "referenceClass", ref));
    }

    void activity(JsonObject u, String action, String refType, long refId, String title, double price, long lrId, long mediaId, String otherUser) {
        arr("activities").add(obj("activityId", nextId(), "userId", l(u, "userId", 0), "action", action, "actionTimestamp", now(),
                "actionUserName", otherUser != null ? otherUser : s(u, "userName"), "userName", s(u, "userName"), "licencePrice", price,
                "licenceRequestId", lrId, "mediaId", mediaId, "referenceId", refId, "referenceTitle", title, "referenceType", refType));
    }

    // ================================================================== S3 link

    /** Called after an object is stored: marks the media record it belongs to as uploaded. */
    synchronized void objectStored(String key, Map<String, String> meta) {
        String uuid = meta.get("uuid");
        String[] parts = key.split("/");
        String file = parts[parts.length - 1];
        Matcher tm = Pattern.compile("^[^/]+/prod/TS_(\\d+)/(\\d+)/(.+)$").matcher(key);
        JsonObject hit = null;
        for (JsonObject m : all("media")) {
            if (b(m, "isDeleted")) continue;
            if (uuid != null && uuid.equals(s(m, "uuid"))) hit = m;
            else if (uuid == null && tm.matches() && l(m, "referenceId", -1) == Long.parseLong(tm.group(1)) && l(m, "userId", -1) == Long.parseLong(tm.group(2))
                    && tm.group(3).equals(s(m, "fileName"))) hit = m;
            else if (hit == null && uuid == null && parts.length > 1 && parts[1].equals(s(m, "uuid"))) hit = m;
        }
        if (hit == null) return;
        hit.addProperty("uploaded", true);
        hit.addProperty("status", "UPLOADED");
        hit.addProperty("s3MediaPreviewPath", key);
        hit.addProperty("s3MediaPreviewPreSigned", "{base}" + key);
        if (file.toLowerCase().matches(".*\\.(mp4|3gp|mov)$") || "Video".equalsIgnoreCase(s(hit, "mediaType"))) {
            String thumb = key + ".thumb.jpg";
            server.objects.put(thumb, new BackendServer.S3Object(jpeg(thumb), "image/jpeg", new LinkedHashMap<>()));
            hit.addProperty("s3MediaVideoThumnailPath", thumb);
            hit.addProperty("s3MediaVideoThumbnailPresigned", "{base}" + thumb);
        }
    }

    // ================================================================== seed handling

    /** Strings "now", "now+3d", "now-2h", "now+30m" become epoch milliseconds. */
    private void resolveTimes(JsonElement e) {
        Pattern p = Pattern.compile("^now(([+-])(\\d+)([dhm]))?$");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = p.matcher(v.getAsString());
                    if (m.matches()) x.setValue(new JsonPrimitive(m.group(1) == null ? now() : now() + ("-".equals(m.group(2)) ? -1 : 1)
                            * Long.parseLong(m.group(3)) * ("d".equals(m.group(4)) ? 86_400_000L : "h".equals(m.group(4)) ? 3_600_000L : 60_000L)));
                } else resolveTimes(v);
            }
        } else if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) if (!v.isJsonPrimitive()) resolveTimes(v);
    }

    /** Every "{base}bucket/key" file the seed names (.jpg/.png/.mp4) gets a generated placeholder in the store. */
    private void seedFiles(JsonElement e) {
        Matcher m = Pattern.compile("\\{base\\}([^\"\\s]+\\.(jpg|jpeg|png|mp4))").matcher(e.toString());
        while (m.find()) {
            String key = m.group(1);
            if (server.objects.containsKey(key)) continue;
            byte[] data = key.endsWith("mp4") ? ("placeholder video " + key).getBytes(StandardCharsets.UTF_8) : jpeg(key);
            server.objects.put(key, new BackendServer.S3Object(data, key.endsWith("mp4") ? "video/mp4" : "image/jpeg", new LinkedHashMap<>()));
        }
    }

    static byte[] jpeg(String seed) {
        try {
            BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            int h = seed.hashCode();
            g.setColor(new Color(h & 0xFFFFFF));
            g.fillRect(0, 0, 320, 240);
            g.setColor(new Color(~h & 0xFFFFFF));
            g.fillOval(100, 60, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (Throwable ex) {   // no java.desktop: a fixed 8x8 JPEG
            return Base64.getDecoder().decode(TINY_JPEG);
        }
    }

    static final String TINY_JPEG = "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAAIAAgDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwD5/ooooA//2Q==";

    // ================================================================== JSON helpers

    /** A WSResponse body: error=false, the message, then key/value pairs. */
    JsonObject ok(String message, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("message", message);
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A refusal: {"error":true,"message":...}. */
    public static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        return objs(arr(name));
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray list(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    JsonObject find(String coll, String idKey, long id) {
        for (JsonObject o : all(coll)) if (l(o, idKey, Long.MIN_VALUE) == id) return o;
        return null;
    }

    static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static boolean contains(JsonArray a, Object v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static void removeValue(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().equals(v)) a.remove(i);
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k, long def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String k, double def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k));
    }

    static long parseLong(String v, long def) {
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static List<Long> ids(JsonElement e) {
        List<Long> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive()) out.add(x.getAsLong());
            else if (x.isJsonObject()) out.add(l(x.getAsJsonObject(), "id", l(x.getAsJsonObject(), "Id", 0)));
        }
        return out;
    }

    static Comparator<JsonObject> byDesc(String key) {
        return Comparator.comparingLong((JsonObject o) -> l(o, key, 0)).reversed();
    }

    /** pageNumber (1-based) / pageSize, or page / limit; no paging parameters = everything. */
    static List<JsonObject> page(List<JsonObject> list, Req r) {
        String ps = r.query.containsKey("pageSize") ? r.query.get("pageSize") : r.query.get("limit");
        if (ps == null) return list;
        long size = Math.max(1, parseLong(ps, 20));
        long pg = Math.max(1, parseLong(r.query.containsKey("pageNumber") ? r.query.get("pageNumber") : r.query.getOrDefault("page", "1"), 1));
        int from = (int) Math.min(list.size(), (pg - 1) * size), to = (int) Math.min(list.size(), from + size);
        return list.subList(from, to);
    }

    JsonElement parse(Req r) {
        String t = r.text().trim();
        if (t.isEmpty()) return null;
        try {
            return new JsonParser().parse(t);
        } catch (Exception e) {
            throw new Fail(400, "Malformed JSON body");
        }
    }

    JsonObject body(Req r) {
        JsonElement e = parse(r);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A task preference: the app sends it as a one-element JSON array (an object is taken too). */
    JsonObject prefBody(Req r) {
        JsonElement e = parse(r);
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()) {
            return e.getAsJsonArray().get(0).getAsJsonObject();
        }
        return body(r);
    }

    static JsonObject parseObject(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            JsonElement e = new JsonParser().parse(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception ex) {
            return null;
        }
    }

    long nextId() {
        long id = l(db, "nextId", 1000);
        db.addProperty("nextId", id + 1);
        return id;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String trim(String s) {
        return s == null ? null : s.trim();
    }

    static String first(String... values) {
        for (String v : values) if (!isEmpty(v)) return v;
        return null;
    }

    static boolean validEmail(String e) {
        return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
