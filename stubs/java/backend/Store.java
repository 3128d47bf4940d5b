package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** The stand-in's in-memory tables (JSON rows with an "id"), loaded from backend-seed.json, and its sessions. */
public class Store {
    private final JsonObject tables;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final java.util.Set<String> verifiedMobiles = new java.util.HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store seed() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            if (filter.test(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject find(String table, int id) {
        List<JsonObject> rows = rows(table, row -> row.get("id").getAsInt() == id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject insert(String table, JsonObject row) {
        int id = 1;
        for (JsonElement element : table(table)) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        row.addProperty("id", id);
        table(table).add(row);
        return row;
    }

    String login(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account.get("id").getAsInt());
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    JsonObject sessionAccount(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("accounts", id);
    }

    /** A new SMS code for the mobile; the stand-in's log shows it (no SMS is sent). */
    String sendCode(String mobile) {
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile (what the user reads on the phone). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    boolean checkCode(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    void markVerified(String mobile) {
        verifiedMobiles.add(mobile);
    }

    boolean takeVerified(String mobile) {
        return verifiedMobiles.remove(mobile);
    }

    /** Keeps the bytes under the name (a new one when null); returns the name. */
    String saveFile(String name, byte[] bytes) {
        if (name == null) {
            name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        }
        files.put(name, bytes);
        return name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** The rows sorted by the time under timeKey, newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get(timeKey).getAsLong()).reversed());
        return rows;
    }

    /** One page of rows in the shape the app's page DTOs read. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        int from = Math.min((pageNo - 1) * pageSize, rows.size());
        int to = Math.min(from + pageSize, rows.size());
        JsonArray result = new JsonArray();
        rows.subList(from, to).forEach(result::add);
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", rows.size());
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalPages", (rows.size() + pageSize - 1) / pageSize);
        page.addProperty("isHasNext", to < rows.size());
        page.add("result", result);
        return page;
    }
}
