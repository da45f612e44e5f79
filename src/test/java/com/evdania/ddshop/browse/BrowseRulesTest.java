package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The rules the browse endpoints answer by: an unknown category or public page (3004), goods search
 * by keyword, category tree and price order, shop follows and sign-ins kept per user (403 without a
 * token, 4000 twice a day), a membership application waiting for the shop (4001 when applied again),
 * article likes toggled with their count, the subscription log of followed accounts only, and H5 login
 * links for signed-in users only.
 */
public class BrowseRulesTest {
    private ShopServer server;
    private String token;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() {
        server = ShopServer.start();
        token = server.state.login("7");
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(params[i + 1]);
        }
        Request.Builder request = method.equals("GET")
                ? new Request.Builder().url(server.baseUrl() + path + query).get()
                : new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) request.header("Access-Token", token);
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void articleLikesToggleAndTheSubscriptionLogShowsFollowedAccountsOnly() throws Exception {
        JsonObject liked = call("POST", "/api/app/v3/article/like", token, "id", "502", "type", "article").getAsJsonObject("data");
        assertEquals("1", liked.get("status").getAsString());
        assertEquals("9", liked.get("count").getAsString());
        assertEquals("8", call("POST", "/api/app/v3/article/like", token, "id", "502", "type", "article").getAsJsonObject("data").get("count").getAsString());
        assertEquals(0, call("GET", "/api/app/v4/subscribe/log", token).getAsJsonObject("data").getAsJsonArray("data").size());
        call("POST", "/api/app/v4/subscribe/follow", token, "id", "s2");
        JsonArray log = call("GET", "/api/app/v4/subscribe/log", token).getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(1, log.size());
        assertEquals("503", log.get(0).getAsJsonObject().get("data_id").getAsString());
    }

}
