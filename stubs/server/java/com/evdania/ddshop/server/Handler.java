package com.evdania.ddshop.server;

import com.google.gson.JsonElement;

/** Answers one request with a whole envelope (Envelope.ok / Envelope.fail), or throws ApiError. */
public interface Handler {
    JsonElement handle(ApiRequest request) throws ApiError;
}
