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
    public void unknownCategoryAndPublicPagesAnswer3004() throws Exception {
        assertEquals(3004, code(call("GET", "/api/app/v4/cate", null, "id", "99")));
        assertEquals(3004, code(call("GET", "/api/app/v4/public", token, "id", "none")));
        JsonObject steel = call("GET", "/api/app/v4/cate", null, "id", "7").getAsJsonObject("data");
        assertEquals("钢材", steel.get("name").getAsString());
        assertEquals(1, steel.getAsJsonArray("cate_data").size());
    }

    @Test
    public void goodsSearchFiltersByKeywordAndCategoryTreeAndSortsByPrice() throws Exception {
        JsonArray rebar = call("POST", "/api/app/v4/search", token, "keywords", "螺纹钢", "sort_type", "price_desc")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, rebar.size());
        assertTrue(new BigDecimal(rebar.get(0).getAsJsonObject().get("shop_price").getAsString())
                .compareTo(new BigDecimal(rebar.get(1).getAsJsonObject().get("shop_price").getAsString())) > 0);
        // A top category finds the goods of every category below it.
        JsonArray steel = call("POST", "/api/app/v4/search", token, "cat_id", "10").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(4, steel.size());
        assertEquals(0, call("POST", "/api/app/v4/search", token, "keywords", "铜").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void shopFollowsAndSignInsAreKeptPerUser() throws Exception {
        assertEquals(403, code(call("POST", "/api/app/v3/collect/shop/attentionOrCancelShop", null, "seller_id", "1")));
        assertEquals(200, code(call("POST", "/api/app/v3/collect/shop/attentionOrCancelShop", token, "seller_id", "1")));
        JsonObject shown = call("POST", "/api/app/v3/shop/show", token, "id", "1").getAsJsonObject("data");
        assertEquals("1", shown.get("follow").getAsString());
        assertEquals("1", shown.get("focus_counts").getAsString());
        call("POST", "/api/app/v3/collect/shop/attentionOrCancelShop", token, "seller_id", "1");
        assertEquals("0", call("POST", "/api/app/v3/shop/show", token, "id", "1").getAsJsonObject("data").get("follow").getAsString());
        assertEquals(200, code(call("POST", "/api/app/v3/shop/toShopSign", token, "id", "1")));
        assertEquals(4000, code(call("POST", "/api/app/v3/shop/toShopSign", token, "id", "1")));
    }

    @Test
    public void membershipApplicationWaitsForTheShop() throws Exception {
        assertEquals("", call("POST", "/api/app/v3/membership/show", token, "seller_id", "2").getAsJsonObject("data").get("rank_status").getAsString());
        assertEquals("0", call("POST", "/api/app/v3/membership/store", token, "seller_id", "2").getAsJsonObject("data").get("check_status").getAsString());
        assertEquals(4001, code(call("POST", "/api/app/v3/membership/store", token, "seller_id", "2")));
        assertEquals("0", call("POST", "/api/app/v3/membership/show", token, "seller_id", "2").getAsJsonObject("data").get("rank_status").getAsString());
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

    @Test
    public void h5LoginLinksNeedASignedInUser() throws Exception {
        assertEquals(403, code(call("POST", "/api/app/v3/user/generate", null, "redirect_url", "https://m.shop.example/a")));
        String url = call("POST", "/api/app/v3/user/generate", token, "redirect_url", "https://m.shop.example/a?x=1")
                .getAsJsonObject("data").get("auth_url").getAsString();
        assertEquals("https://m.shop.example/a?x=1&auth_user=7", url);
    }
}
