package com.evdania.ddshop.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** The response envelope {code, message, data, meta}; a success says 操作成功 (screens toast it as it comes). */
public final class Envelope {
    private static final Gson GSON = new Gson();

    private Envelope() {
    }

    public static JsonObject ok(Object data) {
        return ok(data, null);
    }

    public static JsonObject ok(Object data, JsonObject meta) {
        JsonObject envelope = fail(200, "操作成功", data == null ? null : GSON.toJsonTree(data));
        if (meta != null) envelope.add("meta", meta);
        return envelope;
    }

    public static JsonObject fail(int code, String message) {
        return fail(code, message, null);
    }

    public static JsonObject fail(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    /** meta.pagination for a page of a list. */
    public static JsonObject page(int total, int perPage, int currentPage, int count) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", count);
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", currentPage);
        pagination.addProperty("total_pages", perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return meta;
    }
}
