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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-in server's data: named tables, each a JSON array of row objects, loaded from the seed
 * file. All access is synchronized; rows handed out are copies.
 */
public class Store {
    private final JsonObject tables;

    public Store(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            tables = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> where) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (where.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }

    public JsonObject findBy(String table, String field, String value) {
        List<JsonObject> rows = select(table, r -> r.has(field) && value.equals(r.get(field).getAsString()));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized void insert(String table, JsonObject row) {
        table(table).add(row.deepCopy());
    }
}
