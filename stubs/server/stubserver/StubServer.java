/*
 * Runs an HTTP server on localhost that sends every request through dispatch, which tries the
 * registered routes in the order they were added, matching the method and the whole path against
 * each regex, and hands the first match a Request that wraps the exchange and the path groups. A
 * path with no match gets a 404 error body, and a RuntimeException thrown by a handler becomes a
 * 400; the exchange is closed in either case. Login compares the SHA-256 hex of the password with
 * the stored user's hash, then records a session with a random token that expires 24 hours later,
 * and Request.user resolves later bearer tokens back to users through that session. The version
 * endpoints pick the highest version_code and serve a download of pseudo-random bytes seeded by
 * that code, so each version gives the same bytes on every fetch. Routes are registered in the
 * constructor before start, and SyncRoutes adds its routes to the same server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the school-management server, for runs and tests on this machine. Usage:
 * {@code StubServer <port> <seed.json>}; port 0 picks a free port. Errors answer with
 * {"code", "error", "field_errors"}, the body the app's ApiErrorResponse reads.
 */
public class StubServer {
    /** Lifetime of an access token, in seconds. */
    private static final long TOKEN_LIFETIME = 24 * 3600;

    public interface Handler {
        void handle(Request request) throws IOException;
    }

    /** One exchange: path groups of the matched route, the JSON body, and the reply helpers. */
    public static class Request {
        public final HttpExchange exchange;
        public final Matcher path;

        Request(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
        }

        public JsonObject body() throws IOException {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The signed-in user named by the bearer token, or null. */
        public JsonObject user(Store store) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            JsonObject session = store.findBy("sessions", "token", auth.substring(7));
            if (session == null || session.get("expires").getAsLong() < Instant.now().getEpochSecond()) {
                return null;
            }
            return store.findBy("users", "id", session.get("user_id").getAsString());
        }

        /** http://host:port of this server as the client reached it. */
        public String origin() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        public void json(int status, JsonElement body) throws IOException {
            send(status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public void error(int status, String message, JsonObject fieldErrors) throws IOException {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            body.addProperty("error", message);
            body.add("field_errors", fieldErrors == null ? new JsonObject() : fieldErrors);
            json(status, body);
        }

        public void send(int status, String contentType, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Object[]> routes = new ArrayList<>();
    private final HttpServer server;
    public final Store store;
    public final SyncRoutes sync;
    /** Requests received, for tests that check a request was not sent. */
    public final AtomicInteger requestCount = new AtomicInteger();

    private StubServer(int port, String seedPath) throws IOException {
        store = new Store(Paths.get(seedPath));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::dispatch);
        route("POST", "/api/auth/login", this::login);
        route("POST", "/api/app-version/check", this::checkVersion);
        route("GET", "/api/app-version/latest", this::latestVersion);
        route("GET", "/api/app-version/download/(\\d+)", this::download);
        sync = SyncRoutes.register(this, Paths.get(seedPath));
    }

    /** Starts a server on the port (0 = any free port) with the data of the seed file. */
    public static StubServer start(int port, String seedPath) throws IOException {
        StubServer s = new StubServer(port, seedPath);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("StubServer listening on http://localhost:" + s.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint; the path is a regular expression matched against the whole request path. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex), handler});
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(path);
                if (r[0].equals(exchange.getRequestMethod()) && m.matches()) {
                    ((Handler) r[2]).handle(new Request(exchange, m));
                    return;
                }
            }
            new Request(exchange, null).error(404, "No such endpoint: " + path, null);
        } catch (RuntimeException e) {
            new Request(exchange, null).error(400, "Bad request: " + e.getMessage(), null);
        } finally {
            exchange.close();
        }
    }

    private void login(Request req) throws IOException {
        JsonObject form = req.body();
        String username = form.has("username") && !form.get("username").isJsonNull() ? form.get("username").getAsString().trim() : "";
        String password = form.has("password") && !form.get("password").isJsonNull() ? form.get("password").getAsString() : "";
        JsonObject fieldErrors = new JsonObject();
        if (username.isEmpty()) {
            fieldErrors.add("username", GSON.toJsonTree(List.of("The username is required.")));
        }
        if (password.isEmpty()) {
            fieldErrors.add("password", GSON.toJsonTree(List.of("The password is required.")));
        }
        if (fieldErrors.size() > 0) {
            req.error(422, null, fieldErrors);
            return;
        }
        JsonObject user = store.findBy("users", "username", username);
        if (user == null) {
            req.error(401, "Unknown user: " + username, null);
            return;
        }
        if (!sha256(password).equals(user.get("password_sha256").getAsString())) {
            req.error(401, "Wrong password for " + username, null);
            return;
        }
        JsonObject school = store.findBy("schools", "school_uuid", user.get("school_uuid").getAsString());
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("user_id", user.get("id").getAsInt());
        session.addProperty("expires", Instant.now().getEpochSecond() + TOKEN_LIFETIME);
        store.insert("sessions", session);

        JsonObject u = new JsonObject();
        u.add("id", user.get("id"));
        u.add("username", user.get("username"));
        u.add("name", user.get("name"));
        JsonObject data = new JsonObject();
        data.add("user", u);
        data.add("school", school);
        JsonObject answer = new JsonObject();
        answer.add("token", session.get("token"));
        answer.add("expires", session.get("expires"));
        answer.add("data", data);
        req.json(200, answer);
    }

    /** The newest published version, with the absolute address of its APK. */
    private JsonObject latest(Request req) {
        JsonObject v = store.select("app_versions", r -> true).stream()
                .max(Comparator.comparingInt(r -> r.get("version_code").getAsInt())).orElse(null);
        if (v != null) {
            v.addProperty("uri", req.origin() + "/api/app-version/download/" + v.get("version_code").getAsInt());
        }
        return v;
    }

    private void checkVersion(Request req) throws IOException {
        int current = req.body().get("version_code").getAsInt();
        JsonObject v = latest(req);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.add("data", v != null && v.get("version_code").getAsInt() > current ? v : null);
        req.json(200, answer);
    }

    private void latestVersion(Request req) throws IOException {
        JsonObject v = latest(req);
        if (v == null) {
            req.error(404, "No version published", null);
        } else {
            req.json(200, v);
        }
    }

    /** The APK of a published version: size bytes, the same for every download of that version. */
    private void download(Request req) throws IOException {
        JsonObject v = store.findBy("app_versions", "version_code", req.path.group(1));
        if (v == null) {
            req.error(404, "No such version", null);
            return;
        }
        byte[] apk = new byte[v.get("size").getAsInt()];
        new Random(v.get("version_code").getAsLong()).nextBytes(apk);
        req.send(200, "application/vnd.android.package-archive", apk);
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
