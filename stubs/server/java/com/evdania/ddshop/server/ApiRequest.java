/*
 * Reads one HttpExchange into a request object: the body is read in full as UTF-8, and it is
 * parsed as JSON only when the content type starts with application/json and the body is not
 * blank. The token comes from Access-Token, else Authorization, with a leading "Bearer " cut off.
 * Params are filled from the query string first, then from a form body, multipart fields (file
 * fields go to files instead) or top-level primitive JSON values, so a body key overwrites a query
 * key of the same name. The accessors turn a missing or empty param into the given default, and
 * resolve the user through ServerState.userIdFor, with requireUser throwing ApiError 403.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: method, path, params (query, form, multipart fields and top-level JSON values alike), JSON body, token. */
public final class ApiRequest {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Names of the uploaded files by form field. */
    public final Map<String, String> files = new LinkedHashMap<>();
    public final JsonElement json;
    public final String token;
    public final ServerState state;
    /** The address the request came from. */
    public String ip;
    private com.sun.net.httpserver.Headers headers;

    private ApiRequest(String method, String path, JsonElement json, String token, ServerState state) {
        this.method = method;
        this.path = path;
        this.json = json;
        this.token = token;
        this.state = state;
    }

    static ApiRequest read(HttpExchange exchange, ServerState state) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement json = null;
        if (contentType != null && contentType.startsWith("application/json") && !text.trim().isEmpty()) {
            json = JsonParser.parseString(text);
        }
        String token = exchange.getRequestHeaders().getFirst("Access-Token");
        if (token == null) token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        ApiRequest request = new ApiRequest(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), json, token, state);
        request.headers = exchange.getRequestHeaders();
        request.ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        request.decode(exchange.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            request.decode(text);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            request.readMultipart(text, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) request.params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void decode(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(String text, String boundary) {
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) continue;
            if (fileName != null) files.put(name, fileName);
            else params.put(name, value);
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** A request header, e.g. the AI assistant's user_token; null when absent. */
    public String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public int intParam(String name, int defaultValue) {
        try {
            return Integer.parseInt(param(name, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The signed-in user's id from the token (header Access-Token/Authorization, or param token), else null. */
    public String userId() {
        String t = token != null ? token : params.get("token");
        return t == null ? null : state.userIdFor(t);
    }

    /** The signed-in user's id; a missing or unknown token answers code 403. */
    public String requireUser() throws ApiError {
        String userId = userId();
        if (userId == null) throw new ApiError(403, "登录已失效，请重新登录");
        return userId;
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }
}
