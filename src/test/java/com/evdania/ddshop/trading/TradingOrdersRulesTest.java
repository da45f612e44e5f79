package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Bulk purchase, pre-sale booking and group state as the trading stand-in holds them. */
public class TradingOrdersRulesTest {
    private ShopServer server;
    private final OkHttpClient http = new OkHttpClient();
    private String token;

    @Before
    public void start() {
        server = ShopServer.start();
        token = server.state.login("u1");
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String... params) throws Exception {
        Request.Builder request = new Request.Builder().header("Access-Token", token);
        if ("GET".equals(method)) {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(params[i + 1]);
            request.url(server.baseUrl() + path + query);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
            request.url(server.baseUrl() + path).post(form.build());
        }
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void bulkOrdersKeepToTheMinimumTheLimitAndTheStock() throws Exception {
        assertEquals(4001, code(call("POST", "/api/app/v3/jicai/show/checkNumber", "id", "601", "number", "5")));
        assertEquals(4001, code(call("POST", "/api/app/v3/jicai/show/checkNumber", "id", "601", "number", "201")));
        assertEquals(200, code(call("POST", "/api/app/v3/jicai/show/checkNumber", "id", "601", "number", "200")));
        String id = call("POST", "/api/app/v3/order/jicai/done", "seckill_id", "601", "goods_number", "150").getAsJsonObject("data").get("id").getAsString();
        assertEquals("350", call("GET", "/api/app/v3/jicai/show", "id", "601").getAsJsonObject("data").getAsJsonObject("goods").get("surplus_number").getAsString());
        assertEquals(1, call("GET", "/api/app/v3/order/jicai/index", "status", "0").getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals(200, code(call("GET", "/api/app/v3/order/jicai/cancel", "id", id)));
        assertEquals(4001, code(call("GET", "/api/app/v3/order/jicai/cancel", "id", id)));
        assertEquals("500", call("GET", "/api/app/v3/jicai/show", "id", "601").getAsJsonObject("data").getAsJsonObject("goods").get("surplus_number").getAsString());
    }

    @Test
    public void preSaleBookingAndGroupState() throws Exception {
        assertEquals(1, call("GET", "/api/app/v3/pre/goods", "type", "0").getAsJsonObject("data").getAsJsonArray("sale").size());
        assertEquals(200, code(call("POST", "/api/app/v3/pre/book", "seckill_id", "401")));
        assertEquals(4001, code(call("POST", "/api/app/v3/pre/book", "seckill_id", "401")));
        assertEquals("1", call("GET", "/api/app/v3/pre/goods", "type", "1").getAsJsonObject("data").getAsJsonArray("sale").get(0).getAsJsonObject().get("is_order").getAsString());
        JsonObject group = call("GET", "/api/app/v3/group/show", "id", "301").getAsJsonObject("data").getAsJsonObject("group");
        assertEquals(1, group.get("status").getAsInt());
        assertTrue(group.get("msg").getAsString().contains("2"));
        assertEquals(false, group.get("is_join_group").getAsBoolean());
    }
}
