// Stand-in for the PelsaNor web service (account, token, workout history, training programs,
// interval trainings, rowing together, billing, tutorials and time endpoints, plus its socket
// server), which can't be had: a small working replacement that keeps its data in memory while it
// runs. Start: java -cp <class path> server.WebServiceStub [port] (default 8080); the app follows
// it through the base URL setting pelsanor.api.baseUrl / PELSANOR_API_BASE_URL (ApiConfig).
package server;

import com.android.billingclient.api.PlayStoreStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebServiceStub {
    private static final long ACCESS_TOKEN_SECONDS = 3600;
    private static final DateTimeFormatter DEVICE_TOKEN_EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** What a handler gets: the exchange, the path's groups and the signed-in user, if any. */
    private interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query;
        final String body;
        Store.User user;

        Call(HttpExchange exchange, Matcher path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String group(int i) {
            return path.group(i);
        }

        Map<String, Object> json() {
            return Json.object(body);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An answer with a status other than 200. */
    private static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Store store = new Store();
    private final SocketHub sockets = new SocketHub();
    private final List<Route> routes = new ArrayList<>();
    private String baseUrl;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = new WebServiceStub().start(new InetSocketAddress("127.0.0.1", port));
        System.out.println("Web service stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts serving on the address (port 0 picks a free one) and returns the running server. */
    public HttpServer start(InetSocketAddress address) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        baseUrl = "http://" + address.getHostString() + ":" + server.getAddress().getPort() + "/";
        routes();
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** A test's own setup only: the account with this email holds a subscription granting these permissions. */
    public void subscribeForTest(String email, String... permissions) {
        store.subscribe(store.userByEmail(email), List.of(permissions), "google");
    }

    /** A test's own setup only: the account with this email paid the web checkout (Stripe's, outside), which tells the service so. */
    public void subscribeThroughStripeForTest(String email) {
        store.subscribe(store.userByEmail(email), Store.PREMIUM, "stripe");
    }

    private void routes() {
        // Accounts and tokens
        route("POST", "/oauth/token", false, this::token);
        route("POST", "/api/users", false, this::createAccount);
        route("GET", "/api/email-validation", false, c -> Json.map("exists", store.userByEmail(c.query.get("email")) != null));
        route("POST", "/api/password/email", false, this::resetPassword);
        route("GET", "/api/me", true, c -> account(c.user));
        route("PUT", "/api/me", true, this::updateAccount);
        route("PUT", "/api/me/password", true, this::updatePassword);
        route("DELETE", "/api/me", true, c -> {
            c.user.deletionAt = ZonedDateTime.now(ZoneOffset.UTC).plusDays(30);
            return Json.map();
        });
        route("POST", "/api/me/undo-delete", true, c -> {
            c.user.deletionAt = null;
            return Json.map();
        });
        route("GET", "/api/single-use-token", true, c -> Json.map("access_token", store.issueSingleUseToken(c.user)));
        route("GET", "/user/strava", false, this::connectStrava);
        route("DELETE", "/api/me/strava", true, c -> {
            c.user.stravaAccessToken = null;
            return Json.map();
        });
        route("PUT", "/api/me/preferences", true, this::updatePreferences);
        route("POST", "/api/qr-authentication", true, this::approveDevice);
        // Workout history
        route("POST", "/api/pelsanor/entry", true, this::createEntry);
        route("POST", "/api/pelsanor/entry/([^/]+)/meta-data", true, c -> {
            store.entry(c.user, c.group(1)).metaData = c.json();
            return Json.map();
        });
        route("POST", "/api/entry/([^/]+)/chunk", true, this::addChunk);
        route("PUT", "/api/entry/([^/]+)/weight", true, c -> {
            Map<String, Object> body = c.json();
            Json.number(body, "weight_grams");
            store.entry(c.user, c.group(1)).weight = Json.map("weight_grams", body.get("weight_grams"));
            return Json.map();
        });
        route("GET", "/api/pelsanor/history", true, c -> Json.map("entries", store.entries(c.user, null), "deleted_entry_ids", store.deletedEntryIds(c.user)));
        route("GET", "/api/pelsanor/entries", true, c -> store.entries(c.user, c.query.get("training_program_enrollment_id")));
        route("GET", "/api/pelsanor/entry/([^/]+)", true, c -> store.entry(c.user, c.group(1)).toJson());
        route("DELETE", "/api/pelsanor/entry/([^/]+)", true, c -> {
            store.deleteEntry(c.user, c.group(1));
            return Json.map();
        });
        route("GET", "/api/data/([^/]+)", true, c -> store.entry(c.user, c.group(1)).chunks());
        route("GET", "/api/entry/([^/]+)/export/tcx", true, this::exportTcx);
        route("GET", "/exports/([^/]+)\\.tcx", false, this::downloadTcx);
        // Interval trainings of the user and the scenery catalogue
        route("POST", "/api/pelsanor/interval_trainings", true, this::uploadTrainingPlan);
        route("GET", "/api/pelsanor/interval_trainings", true, c -> store.trainingPlans(c.user, c.query.get("is_saved_by_user")));
        route("DELETE", "/api/interval_training/([^/]+)", true, c -> {
            store.deleteTrainingPlan(c.user, c.group(1));
            return Json.map();
        });
        route("GET", "/api/pelsanor/training-plans/scenery", false, c -> store.sceneryPlans());
        route("GET", "/api/pelsanor/suggested-workouts", false, c -> store.suggestedWorkouts());
        // Training programs, enrollments, coaches and shared plans
        route("GET", "/api/training/programs", true, c -> store.programs());
        route("GET", "/api/training/programs/([^/]+)/elements", true, c -> store.program(c.group(1)).elementsJson());
        route("POST", "/api/training/programs/([^/]+)/enroll", true, c -> store.enroll(c.user, c.group(1), c.json().get("weekly_schedule")).toJson());
        route("GET", "/api/training/enrollments", true, c -> store.enrollments(c.user));
        route("GET", "/api/training/enrollments/([^/]+)", true, c -> store.enrollment(c.user, c.group(1)).toJson());
        route("DELETE", "/api/training/enrollments/([^/]+)", true, c -> {
            store.enrollment(c.user, c.group(1)).unenrolledAt = ZonedDateTime.now(ZoneOffset.UTC);
            return Json.map();
        });
        route("GET", "/api/training/enrollments/([^/]+)/elements", true, c -> store.enrollment(c.user, c.group(1)).program.elementsJson());
        route("GET", "/api/training/enrollments/([^/]+)/upcoming", true, c -> store.enrollment(c.user, c.group(1)).upcoming());
        route("PUT", "/api/training/enrollments/([^/]+)/schedule", true, c -> {
            Store.Enrollment enrollment = store.enrollment(c.user, c.group(1));
            Object schedule = c.json().get("weekly_schedule");
            if (!(schedule instanceof List)) {
                throw new HttpFailure(422, "The weekly_schedule field is required");
            }
            enrollment.weeklySchedule = schedule;
            return enrollment.toJson();
        });
        route("POST", "/api/training/enrollments/([^/]+)/elements/([^/]+)/mark-complete", true, c -> {
            store.enrollment(c.user, c.group(1)).complete(c.group(2));
            return Json.map();
        });
        route("GET", "/api/training/coaches", true, c -> store.coaches());
        route("GET", "/api/training/plan/by-token/([^/]+)", false, c -> store.sharedPlan(c.group(1)));
        // Rowing together
        route("POST", "/api/pelsanor/rowing-together/sessions", true, c -> store.createRowingTogether(c.user, Json.string(c.json(), "training_plan_id"), baseUrl));
        route("GET", "/api/pelsanor/rowing-together/sessions/by-token/([^/]+)", true, c -> store.rowingTogether(c.group(1)));
        // Billing: products, the user's subscriptions and purchase verification
        route("GET", "/api/products", false, c -> store.products(baseUrl));
        route("GET", "/api/me/subscriptions", true, c -> store.subscriptions(c.user));
        route("POST", "/api/subscriptions/google", true, this::verifyPurchase);
        // Tutorials and time
        route("GET", "/api/pelsanor/tutorials", false, c -> store.tutorials());
        route("GET", "/time", false, c -> Json.map("server_time_millis_since_epoch", System.currentTimeMillis()));
    }

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/socket.io")) {
                sockets.handle(exchange, query);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (!matcher.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) {
                    continue;
                }
                Call call = new Call(exchange, matcher, query, body);
                if (route.signedIn) {
                    call.user = store.userForAccessToken(bearer(exchange));
                    if (call.user == null) {
                        throw new HttpFailure(401, "Unauthenticated");
                    }
                }
                Object result = route.handler.handle(call);
                if (result instanceof Answer) {
                    send(exchange, ((Answer) result).status, ((Answer) result).body);
                } else {
                    send(exchange, 200, result);
                }
                return;
            }
            throw new HttpFailure(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
        } catch (HttpFailure failure) {
            send(exchange, failure.status, Json.map("message", failure.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, Json.map("message", String.valueOf(e)));
        }
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof byte[]) ? (byte[]) body : Json.write(body).getBytes(StandardCharsets.UTF_8);
        if (!(body instanceof byte[])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---- accounts and tokens ----

    private Object token(Call call) {
        Map<String, String> form = parseForm(call.body);
        if (!form.containsKey("client_id") || !form.containsKey("client_secret")) {
            throw new HttpFailure(401, "Client authentication failed");
        }
        String grant = form.getOrDefault("grant_type", "");
        Store.User user;
        if (grant.equals("password")) {
            user = store.userByEmail(form.get("username"));
            if (user == null || !user.password.equals(form.get("password"))) {
                throw new HttpFailure(401, "The user credentials were incorrect.");
            }
        } else if (grant.equals("refresh_token")) {
            user = store.redeemRefreshToken(form.get("refresh_token"));
            if (user == null) {
                throw new HttpFailure(401, "The refresh token is invalid.");
            }
        } else {
            throw new HttpFailure(400, "The authorization grant type is not supported.");
        }
        return Json.map("access_token", store.issueAccessToken(user, ACCESS_TOKEN_SECONDS),
                "refresh_token", store.issueRefreshToken(user),
                "expires_in", ACCESS_TOKEN_SECONDS);
    }

    private Object createAccount(Call call) {
        Map<String, Object> body = call.json();
        Json.number(body, "client_id");
        String email = Json.string(body, "email");
        if (store.userByEmail(email) != null) {
            throw new HttpFailure(422, "The email has already been taken.");
        }
        String password = Json.string(body, "password");
        if (password.length() < 6) {
            throw new HttpFailure(422, "The password must be at least 6 characters.");
        }
        Store.User user = store.createUser(Json.string(body, "first_name"), Json.string(body, "last_name"), email, password);
        return new Answer(201, Json.map("id", String.valueOf(user.id), "first_name", user.firstName, "last_name", user.lastName,
                "nickname", user.nickname, "email", user.email, "strava_access_token", null));
    }

    private Object resetPassword(Call call) {
        Map<String, Object> body = call.json();
        Json.number(body, "client_id");
        Store.User user = store.userByEmail(Json.string(body, "email"));
        if (user == null) {
            throw new HttpFailure(422, "We can't find a user with that email address.");
        }
        store.passwordResets.add(user.email);
        return Json.map("message", "We have emailed your password reset link.");
    }

    /**
     * The Strava page that the app opens with a single-use token. Strava's own authorisation
     * can't be had here, so the page records the connection at once and sends the browser back to
     * the app's redirect_uri.
     */
    private Object connectStrava(Call call) {
        Store.User user = store.redeemSingleUseToken(call.query.get("access_token"));
        if (user == null) {
            throw new HttpFailure(401, "Unauthenticated");
        }
        String redirectUri = call.query.get("redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty()) {
            throw new HttpFailure(422, "The redirect_uri field is required");
        }
        user.stravaAccessToken = UUID.randomUUID().toString();
        call.exchange.getResponseHeaders().set("Location", redirectUri);
        return new Answer(302, new byte[0]);
    }

    private Map<String, Object> account(Store.User user) {
        return Json.map("id", user.id, "first_name", user.firstName, "last_name", user.lastName, "nickname", user.nickname,
                "email", user.email, "avatar_url", null, "strava_access_token", user.stravaAccessToken,
                "deletion_at", user.deletionAt == null ? null : user.deletionAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "is_insider", false, "heart_rate_zones", user.heartRateZones, "preferences", user.preferences);
    }

    @SuppressWarnings("unchecked")
    private Object updateAccount(Call call) {
        Map<String, Object> body = call.json();
        Store.User user = call.user;
        if (body.containsKey("heart_rate_zones")) {
            Object zones = body.get("heart_rate_zones");
            if (!(zones instanceof List) || ((List<Object>) zones).size() < 5) {
                throw new HttpFailure(422, "Five heart rate zone limits are required");
            }
            user.heartRateZones = (List<Object>) zones;
            return Json.map();
        }
        // The app sends the e-mail address, with the password that confirms it, only when it changes.
        String email = (String) body.get("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new HttpFailure(422, "The email must be a valid email address.");
            }
            Store.User other = store.userByEmail(email);
            if (other != null && other != user) {
                throw new HttpFailure(422, "The email has already been taken.");
            }
            if (!user.password.equals(body.get("password"))) {
                throw new HttpFailure(422, "The password is incorrect.");
            }
        }
        user.firstName = Json.string(body, "first_name");
        user.lastName = Json.string(body, "last_name");
        if (email != null) {
            store.changeEmail(user, email);
        }
        return Json.map();
    }

    private Object updatePassword(Call call) {
        Map<String, Object> body = call.json();
        if (!call.user.password.equals(body.get("old_password"))) {
            throw new HttpFailure(422, "The old password is incorrect.");
        }
        String password = Json.string(body, "password");
        if (password.length() < 6) {
            throw new HttpFailure(422, "The password must be at least 6 characters.");
        }
        call.user.password = password;
        return Json.map();
    }

    private Object updatePreferences(Call call) {
        for (Map.Entry<String, Object> e : call.json().entrySet()) {
            if (!(e.getValue() instanceof Boolean)) {
                throw new HttpFailure(422, "Preference " + e.getKey() + " must be true or false");
            }
            call.user.preferences.put(e.getKey(), (Boolean) e.getValue());
        }
        return Json.map();
    }

    /** The signed-in user approves the device showing the QR code: it gets its own access token. A code no device waits on is refused. */
    private Object approveDevice(Call call) {
        String code = Json.string(call.json(), "code");
        if (!sockets.listens("public.device.token." + code)) {
            throw new HttpFailure(404, "No device shows this code");
        }
        String accessToken = store.issueAccessToken(call.user, ACCESS_TOKEN_SECONDS);
        String expiresAt = ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(ACCESS_TOKEN_SECONDS).format(DEVICE_TOKEN_EXPIRY);
        sockets.broadcast("public.device.token." + code, "App\\Events\\User\\PublicDeviceTokenCreated",
                Json.map("accessTokenResult", Json.map("accessToken", accessToken, "token", Json.map("expires_at", expiresAt))));
        return Json.map();
    }

    // ---- workouts ----

    private Object createEntry(Call call) {
        String key = call.header("Idempotency-Key");
        if (key == null || key.isEmpty()) {
            throw new HttpFailure(422, "An Idempotency-Key header is required");
        }
        Map<String, Object> body = call.json();
        Store.Entry entry = store.createEntry(call.user, key, body);
        return Json.map("id", String.valueOf(entry.id));
    }

    @SuppressWarnings("unchecked")
    private Object addChunk(Call call) {
        Store.Entry entry = store.entry(call.user, call.group(1));
        int from = Integer.parseInt(call.header("X-Chunk-From"));
        int to = Integer.parseInt(call.header("X-Chunk-To"));
        Object points = Json.parse(call.body);
        if (!(points instanceof List)) {
            throw new HttpFailure(422, "A list of data points is expected");
        }
        entry.putChunk(from, to, (List<Object>) points);
        return Json.map();
    }

    /** Answers at once; the file's address then goes to the asking socket as exports.tcx.<id>. */
    private Object exportTcx(Call call) {
        Store.Entry entry = store.entry(call.user, call.group(1));
        String socketId = call.header("X-Socket-Id");
        if (socketId == null) {
            throw new HttpFailure(422, "An X-Socket-Id header is required");
        }
        String file = UUID.randomUUID().toString();
        store.exports.put(file, entry.toTcx());
        if (!sockets.emitToSocket(socketId, "exports.tcx." + entry.id, Json.map("url", baseUrl + "exports/" + file + ".tcx"))) {
            throw new HttpFailure(422, "No socket is connected with id " + socketId);
        }
        return new Answer(202, Json.map());
    }

    private Object downloadTcx(Call call) {
        String tcx = store.exports.get(call.group(1));
        if (tcx == null) {
            throw new HttpFailure(404, "Not found");
        }
        call.exchange.getResponseHeaders().set("Content-Type", "application/vnd.garmin.tcx+xml");
        return tcx.getBytes(StandardCharsets.UTF_8);
    }

    private Object uploadTrainingPlan(Call call) {
        String key = call.header("Idempotency-Key");
        Map<String, Object> body = call.json();
        if (!(body.get("blocks") instanceof List)) {
            throw new HttpFailure(422, "The blocks field is required");
        }
        return Json.map("id", store.uploadTrainingPlan(call.user, key, body));
    }

    // ---- billing ----

    /**
     * Checks a Google Play purchase with the store, as the service asks Google Play: the store here
     * is the Play Store stand-in of this process, which sold nothing unless a test bought it. A token
     * that the store did not sell for this product answers unpaid; a sold one subscribes the user.
     */
    private Object verifyPurchase(Call call) {
        Map<String, Object> body = call.json();
        String purchaseToken = Json.string(body, "purchase_token");
        String productId = Json.string(body, "product_id");
        if (!productId.equals(PlayStoreStandIn.productOfPurchase(purchaseToken))) {
            throw new HttpFailure(402, "The purchase is not paid.");
        }
        // The user holds the product, with what it grants, for a month.
        store.subscribe(call.user, Store.PREMIUM, "google");
        Map<String, Object> subscription = store.subscriptions(call.user).get(0);
        return Json.map("id", UUID.randomUUID().toString(), "expires_at_millis", subscription.get("expires_at_millis"),
                "stripe_subscription_id", null, "google_product_id", productId,
                "google_purchase_token", purchaseToken, "status", "active", "source", "google");
    }

    static String isoNow() {
        return Instant.now().atZone(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
