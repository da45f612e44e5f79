package com.evdania.ddshop.server;

import java.util.HashMap;
import java.util.Map;

/** Method + path to handler. The path is the URL path, e.g. /api/app/v4/common_config. */
public final class Router {
    private final Map<String, Handler> handlers = new HashMap<>();

    public void get(String path, Handler handler) {
        handlers.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        handlers.put("POST " + path, handler);
    }

    /** GET and POST alike (the app calls some endpoints both ways). */
    public void any(String path, Handler handler) {
        get(path, handler);
        post(path, handler);
    }

    Handler find(String method, String path) {
        return handlers.get(method + " " + path);
    }
}
