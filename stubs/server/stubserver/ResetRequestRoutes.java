package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Password-reset requests of the stand-in server: made before sign-in, so they name the user instead
 * of sending a token. An administrator would later set the status to approved or refused with remarks.
 */
class ResetRequestRoutes {
    private final Store store;
    private final List<JsonObject> requests = new ArrayList<>();

    private ResetRequestRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ResetRequestRoutes r = new ResetRequestRoutes(s.store);
        s.route("POST", "/api/password-reset/requests", r::create);
        s.route("GET", "/api/password-reset/requests", r::list);
        s.route("POST", "/api/password-reset/requests/([\\w-]+)/cancel", r::cancel);
    }

    private void create(StubServer.Request req) throws IOException {
        JsonObject body = req.body();
        String username = body.has("username") ? body.get("username").getAsString().trim() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        JsonObject fieldErrors = new JsonObject();
        if (store.findBy("users", "username", username) == null) {
            fieldErrors.add("username", one("Unknown user."));
        }
        if (password.length() < 8 || !password.equals(body.has("password_confirmation")
                ? body.get("password_confirmation").getAsString() : null)) {
            fieldErrors.add("password", one("The password is too short or its confirmation differs."));
        }
        if (fieldErrors.size() > 0) {
            req.error(422, "The request is not valid.", fieldErrors);
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("uuid", UUID.randomUUID().toString());
        row.addProperty("username", username);
        row.addProperty("password_sha256", StubServer.sha256(password));
        row.addProperty("status", "pending");
        row.addProperty("remarks", "");
        row.addProperty("created_at", Instant.now().toString());
        synchronized (requests) {
            requests.add(row);
        }
        req.json(200, visible(row));
    }

    /** The requests of ?username=, newest first. */
    private void list(StubServer.Request req) throws IOException {
        String q = req.exchange.getRequestURI().getQuery();
        String username = q != null && q.startsWith("username=") ? java.net.URLDecoder.decode(q.substring(9), "UTF-8") : "";
        JsonArray out = new JsonArray();
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (username.equals(requests.get(i).get("username").getAsString())) {
                    out.add(visible(requests.get(i)));
                }
            }
        }
        req.json(200, out);
    }

    private void cancel(StubServer.Request req) throws IOException {
        String uuid = req.path.group(1);
        JsonObject found = null;
        synchronized (requests) {
            for (JsonObject r : requests) {
                if (uuid.equals(r.get("uuid").getAsString()) && "pending".equals(r.get("status").getAsString())) {
                    r.addProperty("status", "cancelled");
                    found = visible(r);
                }
            }
        }
        if (found == null) {
            req.error(404, "No pending request " + uuid, null);
        } else {
            req.json(200, found);
        }
    }

    private static JsonObject visible(JsonObject row) {
        JsonObject r = row.deepCopy();
        r.remove("password_sha256");
        return r;
    }

    private static JsonArray one(String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        return a;
    }
}
