package com.evdania.ddshop.server;

import com.google.gson.JsonElement;

/** A business error: answered as {code, message, data} with HTTP 200. */
public final class ApiError extends Exception {
    public final int code;
    public final JsonElement data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, JsonElement data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
