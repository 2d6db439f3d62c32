// Stand-in for the backend's web method table: maps a SOAP method name to its handler.
package com.alvivex.standin;

import java.util.HashMap;
import java.util.Map;

/** Web method name -> handler. Each area class adds its methods in its register(Registry). */
public final class Registry {
    private final Map<String, Handler> handlers = new HashMap<>();

    public void add(String method, Handler handler) {
        handlers.put(method, handler);
    }

    /** The handler of the method, or null when no area registered it. */
    public Handler get(String method) {
        return handlers.get(method);
    }
}
