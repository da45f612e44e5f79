package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The rules a gift card is exchanged by: known, unused, unexpired, and only for its own goods. */
public class GiftCardRulesTest {
    private ShopServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() {
        server = ShopServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String pathAndQuery, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + pathAndQuery);
        if (token != null) request.header("Access-Token", token);
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void onlyAKnownUnusedUnexpiredCardExchangesAndOnlyOnce() throws Exception {
        assertEquals(4001, code(get("/api/app/v3/giftCard/checkout?no=NOSUCHCARD", null)));
        assertEquals(4001, code(get("/api/app/v3/giftCard/checkout?no=GC20240002", null)));
        assertEquals(4001, code(get("/api/app/v3/giftCard/checkout?no=GC20230009", null)));
        assertEquals(200, code(get("/api/app/v3/giftCard/checkout?no=GC20240001", null)));
        assertEquals(2, get("/api/app/v3/giftCard/index?no=GC20240001", null).getAsJsonArray("data").size());
        assertEquals(4001, code(get("/api/app/v3/giftCard/exchange?no=GC20240001&id=99", null)));
        assertEquals(200, code(get("/api/app/v3/giftCard/exchange?no=GC20240001&id=82", null)));
        assertEquals(4001, code(get("/api/app/v3/giftCard/exchange?no=GC20240001&id=81", null)));

        String token = server.state.login("u1");
        assertEquals(403, code(get("/api/app/v3/giftCard/order?status=1&page=1", null)));
        JsonObject waiting = get("/api/app/v3/giftCard/order?status=2&page=1&keyword=", token);
        assertEquals(1, waiting.getAsJsonArray("data").size());
        assertEquals("防冻液 2L", waiting.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("goods").get("goods_name").getAsString());
        assertEquals(0, get("/api/app/v3/giftCard/order?status=3&page=1", token).getAsJsonArray("data").size());
        assertEquals(0, get("/api/app/v3/giftCard/order?status=1&page=1", server.state.login("u2")).getAsJsonArray("data").size());
    }
}
