// Stand-in for the backend's web methods: one web method of the stand-in ClientService.asmx.
package com.alvivex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Answers one web method: gets the decoded request JSON, returns the response JSON. */
public interface Handler {
    JsonObject handle(JsonObject request, Store store);

    /** The request's field as text, "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The request's field as a boolean, false when absent or null. */
    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
