package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory state: the seed file's sections (one per part: start, account, shopping, browse,
 * trading, rewards, live, inquiry), the issued tokens, and a log of the requests seen.
 * Seed tokens: section "tokens" of the seed file maps a token to a user id.
 */
public final class ServerState {
    public final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    public final List<String> requests = new ArrayList<>();

    ServerState(JsonObject data) {
        this.data = data;
        if (data.has("tokens")) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : data.getAsJsonObject("tokens").entrySet()) {
                tokens.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    static ServerState fromSeed() {
        try (InputStream in = ServerState.class.getResourceAsStream("/server-data.json")) {
            if (in == null) throw new IllegalStateException("server-data.json is not on the class path");
            return new ServerState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A part's section of the state (created empty when the seed has none). */
    public synchronized JsonObject section(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** A list inside a section (created empty when missing). */
    public synchronized JsonArray list(String section, String name) {
        JsonObject s = section(section);
        if (!s.has(name)) s.add(name, new JsonArray());
        return s.getAsJsonArray(name);
    }

    /**
     * The entry of a list whose key has that value and whose user_id is the user's; a missing one is
     * the error (code, message).
     */
    public synchronized JsonObject owned(String section, String list, String key, String value, String userId, int code, String message) throws ApiError {
        for (JsonElement e : list(section, list)) {
            JsonObject o = e.getAsJsonObject();
            if (is(o, key, value) && is(o, "user_id", userId)) return o;
        }
        throw new ApiError(code, message);
    }

    private static boolean is(JsonObject o, String key, String value) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value);
    }

    /** Issues a new token for the user. */
    public synchronized String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    public synchronized String userIdFor(String token) {
        return tokens.get(token);
    }

    synchronized void record(ApiRequest request) {
        requests.add(request.method + " " + request.path);
        String userId = request.userId();
        if (userId == null || request.ip == null) return;
        // where a signed-in user's requests come from: one visit per address and day, its time the latest (account.ip_visits)
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (JsonElement e : list("account", "ip_visits")) {
            JsonObject v = e.getAsJsonObject();
            if (is(v, "user_id", userId) && is(v, "ip", request.ip) && v.get("time").getAsString().startsWith(time.substring(0, 10))) {
                v.addProperty("time", time);
                return;
            }
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", userId);
        visit.addProperty("ip", request.ip);
        visit.addProperty("time", time);
        list("account", "ip_visits").add(visit);
    }

    /** How many requests reached this method and path, e.g. count("GET /api/app/v4/home/label"). */
    public synchronized int count(String methodAndPath) {
        int n = 0;
        for (String r : requests) if (r.equals(methodAndPath)) n++;
        return n;
    }
}
