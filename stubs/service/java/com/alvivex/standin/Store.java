// Stand-in for the backend's database: the stand-in service's data, loaded from the JSON files in
// stubs/service/data/ and changed in memory by the web methods.
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Every *.json file of the data directory holds top-level keys; they are merged in file-name order
 * into one tree (arrays of the same key are joined, objects merged key by key, other values
 * replaced). Records are JsonObjects, changed in place. The web methods run one at a time
 * (callers lock on the store).
 */
public final class Store {
    /** System property naming the data directory; default stubs/service/data under the working directory. */
    public static final String DATA_DIR_PROPERTY = "standin.data";

    /** A file of ImageUploader.ashx: the form fields it is keyed by, its bytes and content type. */
    public record StoredFile(Map<String, String> keys, byte[] data, String contentType) {
    }

    private final Path dir;
    private JsonObject root;
    private List<StoredFile> files;

    public Store(Path dir) {
        this.dir = dir;
        reload();
    }

    public static Path defaultDir() {
        return Paths.get(System.getProperty(DATA_DIR_PROPERTY, "stubs/service/data")).toAbsolutePath();
    }

    /** Drops all changes and reads the data files again. */
    public synchronized void reload() {
        JsonObject merged = new JsonObject();
        try (Stream<Path> paths = Files.list(dir)) {
            for (Path p : paths.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                JsonObject part = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    merge(merged, e.getKey(), e.getValue());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the data files in " + dir, e);
        }
        root = merged;
        files = new ArrayList<>();
        // "files": [{"CodeType": "CMD", "TicketNo": "...", "ContentType": "...", "Text": "..."}]
        for (JsonElement e : list("files")) {
            Map<String, String> keys = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                keys.put(f.getKey(), f.getValue().getAsString());
            }
            String contentType = keys.remove("ContentType");
            byte[] data = keys.remove("Text").getBytes(StandardCharsets.UTF_8);
            files.add(new StoredFile(keys, data, contentType));
        }
    }

    private static void merge(JsonObject into, String key, JsonElement value) {
        JsonElement old = into.get(key);
        if (old != null && old.isJsonArray() && value.isJsonArray()) {
            old.getAsJsonArray().addAll(value.getAsJsonArray());
        } else if (old != null && old.isJsonObject() && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                merge(old.getAsJsonObject(), e.getKey(), e.getValue());
            }
        } else {
            into.add(key, value.deepCopy());
        }
    }

    /** The whole merged tree (live). */
    public JsonObject root() {
        return root;
    }

    /** The top-level array of that name (live; created empty when the data has none). */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The records of the list whose field equals value (as text). */
    public List<JsonObject> filter(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(Handler.str(o, field))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The first record of the list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        List<JsonObject> found = filter(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The account with this mobile number (digits compared, so "+91 98..." matches "+9198..."), or null. */
    public JsonObject accountByMobile(String mobileNo) {
        String digits = mobileNo == null ? "" : mobileNo.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return null;
        }
        for (JsonElement e : list("accounts")) {
            if (digits.equals(Handler.str(e.getAsJsonObject(), "MobileNo").replaceAll("\\D", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account with this user code, or null. */
    public JsonObject accountByUserCode(String userCode) {
        return userCode == null || userCode.isEmpty() ? null : find("accounts", "UserCode", userCode);
    }

    /** The account of the request's UserCode, else of its MobileNo; null when neither is known. */
    public JsonObject accountOf(JsonObject request) {
        JsonObject account = accountByUserCode(Handler.str(request, "UserCode"));
        return account != null ? account : accountByMobile(Handler.str(request, "MobileNo"));
    }

    /** The lifts whose UserCodes hold the user, in store order. */
    public List<JsonObject> liftsOf(String userCode) {
        List<JsonObject> lifts = new ArrayList<>();
        for (JsonElement e : list("lifts")) {
            JsonArray users = e.getAsJsonObject().getAsJsonArray("UserCodes");
            if (users != null && users.contains(new JsonPrimitive(userCode))) {
                lifts.add(e.getAsJsonObject());
            }
        }
        return lifts;
    }

    /** A copy of the countries, as the app's CountryList. */
    public JsonArray countryList() {
        return list("countries").deepCopy();
    }

    public String minVersion() {
        return Handler.str(root, "MinVersionNo");
    }

    /** Lets a test require a newer app than the data file does. */
    public synchronized void setMinVersion(String version) {
        root.addProperty("MinVersionNo", version);
    }

    /** True when the dotted version (e.g. "1.0") is below MinVersionNo; a missing version counts as 0. */
    public boolean isBelowMinVersion(String version) {
        String[] a = version.split("\\."), b = minVersion().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = number(a, i), y = number(b, i);
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public synchronized void putFile(Map<String, String> keys, byte[] data, String contentType) {
        files.add(new StoredFile(keys, data, contentType));
    }

    /**
     * The newest file of the query's CodeType whose keys agree with the query on every key both
     * have, sharing at least one besides CodeType (a download may name keys the upload did not
     * send, e.g. ImgType, and the reverse). Null when none.
     */
    public synchronized StoredFile findFile(Map<String, String> query) {
        for (int i = files.size() - 1; i >= 0; i--) {
            StoredFile f = files.get(i);
            if (!query.getOrDefault("CodeType", "").equalsIgnoreCase(f.keys().getOrDefault("CodeType", ""))) {
                continue;
            }
            int shared = 0;
            boolean agree = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                String v = f.keys().get(q.getKey());
                if (v != null && !q.getKey().equals("CodeType")) {
                    shared++;
                    agree &= v.equals(q.getValue());
                }
            }
            if (agree && shared > 0) {
                return f;
            }
        }
        return null;
    }
}
