/*
 * Keeps the rows of each synced table in insertion-ordered maps, loaded from sync-seed.json beside
 * the server's seed file and keyed by the table's key fields joined with '|'. Every put stamps
 * sync_flag 0 and the next global revision and moves the row to the end of its map, so iteration
 * follows revision order. Download walks the tables in a fixed order and returns rows of the
 * caller's school whose revision is above that table's since-point, capped at 500 rows in all for
 * an initial sync or 100 otherwise, and reports the last revision sent for each table as its next
 * since-point. Upload, check-in and file endpoints first resolve the school from the bearer token,
 * answering 403 or 405 and stopping when that fails, and accepted uploads go through the same put.
 * Uploaded files are written under a temporary directory as kind/name, replacing any earlier file
 * of that name.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's sync endpoints: download since a point per table, upload, check-in and file
 * uploads (the app's "S3" uploads land here too, kept in a temporary folder). Rows live per app table,
 * keyed by uuid, each with a revision number "_rev" that the since-points count in.
 */
public class SyncRoutes {
    /** The tables the app syncs, in download order, and the key of each. */
    static final Map<String, String> TABLES = new LinkedHashMap<>();

    static {
        for (String t : new String[]{"option_list", "SchoolAcademicYear", "SchoolEducationLevel", "SchoolSubject",
                "SchoolSubjectGroupLevel", "school", "media_photo", "person", "PersonFingerprint", "teacher",
                "teacher_timetable", "teacher_payroll", "school_group", "learner", "school_learner_admission",
                "school_learner_enrolment", "person_attendance", "school_subjects", "school_tests", "test_results"}) {
            TABLES.put(t, "uuid");
        }
        TABLES.put("option_list", "list_name,item_id");
    }

    private final Store store;
    private final Map<String, Map<String, JsonObject>> rows = new LinkedHashMap<>();
    /** Where uploaded files are kept: kind/name. */
    public final Path files;
    public final List<JsonObject> checkIns = new ArrayList<>();
    private long rev;

    private SyncRoutes(Store store, Path seed) throws IOException {
        this.store = store;
        files = Files.createTempDirectory("stubserver-files");
        for (String t : TABLES.keySet()) {
            rows.put(t, new LinkedHashMap<>());
        }
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    put(t.getKey(), row.getAsJsonObject());
                }
            }
        }
    }

    /** Adds the sync routes to the server, with the app-table rows of sync-seed.json beside the seed file. */
    public static SyncRoutes register(StubServer s, Path seed) throws IOException {
        SyncRoutes r = new SyncRoutes(s.store, seed.resolveSibling("sync-seed.json"));
        s.route("POST", "/api/sync/download", r::download);
        s.route("POST", "/api/sync/upload", r::upload);
        s.route("POST", "/api/sync/check-in", r::checkIn);
        s.route("POST", "/api/sync/files/(\\w+)/([\\w.-]+)", r::file);
        ResetRequestRoutes.register(s);
        return r;
    }

    private String key(String table, JsonObject row) {
        StringBuilder k = new StringBuilder();
        for (String f : TABLES.get(table).split(",")) {
            k.append(row.get(f).getAsString()).append('|');
        }
        return k.toString();
    }

    private synchronized void put(String table, JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("sync_flag", 0);
        copy.addProperty("_rev", ++rev);
        rows.get(table).remove(key(table, copy));
        rows.get(table).put(key(table, copy), copy); // at the end: iteration goes by revision
    }

    /** A copy of the row of the table with this uuid (or composite key "a|b|"), or null. */
    public synchronized JsonObject row(String table, String key) {
        JsonObject r = rows.get(table).get(key.contains("|") ? key : key + "|");
        return r == null ? null : r.deepCopy();
    }

    /** The user's school, or null after an error answer: 403 for a bad token, 405 for another school. */
    private String school(StubServer.Request req, JsonObject body) throws IOException {
        JsonObject user = req.user(store);
        if (user == null) {
            req.error(403, "Invalid or expired token", null);
            return null;
        }
        String school = user.get("school_uuid").getAsString();
        if (body.has("school_uuid") && !school.equals(body.get("school_uuid").getAsString())) {
            req.error(405, "Not allowed for this school", null);
            return null;
        }
        return school;
    }

    /** Whether the row is of the school or of no school; a row of the school table is its own school's. */
    private static boolean mine(String table, JsonObject r, String school) {
        String field = table.equals("school") ? "uuid" : "school_uuid";
        return !r.has(field) || r.get(field).isJsonNull() || school.equals(r.get(field).getAsString());
    }

    /** Rows of the user's school (or of no school) with a revision above the since-point per table. */
    private void download(StubServer.Request req) throws IOException {
        JsonObject body = req.body();
        String school = school(req, body);
        if (school == null) {
            return;
        }
        JsonObject since = body.has("since") ? body.getAsJsonObject("since") : new JsonObject();
        int limit = body.has("initial") && body.get("initial").getAsBoolean() ? 500 : 100;
        JsonObject data = new JsonObject();
        JsonObject points = new JsonObject();
        synchronized (this) {
            for (String t : TABLES.keySet()) {
                long from = since.has(t) ? since.get(t).getAsLong() : 0;
                JsonArray out = new JsonArray();
                for (JsonObject r : rows.get(t).values()) {
                    if (limit > 0 && mine(t, r, school) && r.get("_rev").getAsLong() > from) {
                        JsonObject copy = r.deepCopy();
                        from = copy.remove("_rev").getAsLong();
                        out.add(copy);
                        limit--;
                    }
                }
                if (out.size() > 0) {
                    data.add(t, out);
                    points.addProperty(t, from);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        answer.add("since", points);
        req.json(200, answer);
    }

    /** Stores the rows of known tables that belong to the user's school; answers with the keys it accepted. */
    private void upload(StubServer.Request req) throws IOException {
        JsonObject body = req.body();
        String school = school(req, body);
        if (school == null) {
            return;
        }
        JsonObject accepted = new JsonObject();
        for (Map.Entry<String, JsonElement> t : body.getAsJsonObject("data").entrySet()) {
            JsonArray keys = new JsonArray();
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                if (TABLES.containsKey(t.getKey()) && r.has("uuid") && mine(t.getKey(), r, school)) {
                    put(t.getKey(), r);
                    keys.add(r.get("uuid"));
                }
            }
            accepted.add(t.getKey(), keys);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "ok");
        answer.add("data", accepted);
        req.json(200, answer);
    }

    private void checkIn(StubServer.Request req) throws IOException {
        JsonObject body = req.body();
        if (school(req, body) == null) {
            return;
        }
        body.addProperty("received_at", Instant.now().toString());
        synchronized (checkIns) {
            checkIns.add(body);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "ok");
        req.json(200, answer);
    }

    /** Keeps the request body as files/kind/name. */
    private void file(StubServer.Request req) throws IOException {
        if (school(req, new JsonObject()) == null) {
            return;
        }
        Path dir = Files.createDirectories(files.resolve(req.path.group(1)));
        Files.copy(req.exchange.getRequestBody(), dir.resolve(req.path.group(2)),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "ok");
        req.json(200, answer);
    }
}
