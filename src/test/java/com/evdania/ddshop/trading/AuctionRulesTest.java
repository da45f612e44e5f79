package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * The rules the auction stand-in holds a bid and a deposit to: price steps, limits, auction time,
 * paid deposit, login.
 */
public class AuctionRulesTest {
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

    private JsonObject call(String method, String path, String token, String... params) throws Exception {
        Request.Builder request = new Request.Builder();
        if (token != null) request.header("Access-Token", token);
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

    private int bid(String token, String id, String price) throws Exception {
        return call("POST", "/api/app/v4/auction/add", token, "id", id, "number", "10", "price", price).get("code").getAsInt();
    }

    private String shown(String id) throws Exception {
        return call("GET", "/api/app/v4/auction/show", token, "id", id).getAsJsonObject("data").get("activity_price").getAsString();
    }

    @Test
    public void bidsFollowTheStepsAndTheLimit() throws Exception {
        // Auction 101: start 7000, step 50, at most 10 steps a bid, limit 9000; u1 has paid its deposit.
        assertEquals(4001, bid(token, "101", "6950"));
        assertEquals(4001, bid(token, "101", "7020"));
        assertEquals(200, bid(token, "101", "7000"));
        assertEquals("7000", shown("101"));
        assertEquals(4001, bid(token, "101", "7000"));
        assertEquals(4001, bid(token, "101", "7600"));
        assertEquals(200, bid(token, "101", "7500"));
        assertEquals(200, bid(token, "101", "8000"));
        assertEquals(200, bid(token, "101", "8500"));
        assertEquals(200, bid(token, "101", "9000"));
        assertEquals(4001, bid(token, "101", "9050"));
        assertEquals("9000", shown("101"));
        JsonObject logs = call("GET", "/api/app/v4/auction/log", token, "id", "101", "page", "1");
        assertEquals(5, logs.getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void bidsNeedALoginARunningAuctionAndAPaidDeposit() throws Exception {
        assertEquals(403, bid(null, "101", "7000"));
        assertEquals(4001, bid(token, "102", "3500"));
        assertEquals(4001, bid(token, "103", "68000"));
        String other = server.state.login("u2");
        assertEquals(4002, bid(other, "101", "7000"));
        assertEquals(404, bid(token, "999", "7000"));
    }

    @Test
    public void aDepositPaidFromTheBalanceEnrolsTheBidder() throws Exception {
        String other = server.state.login("u2");
        assertEquals(200, call("GET", "/api/app/v4/deposit/appliesCheck", other, "seckill_id", "101").get("code").getAsInt());
        // An unpaid (transfer) deposit order blocks a second one and the bid.
        JsonObject done = call("POST", "/api/app/v4/deposit/done", other, "seckill_id", "101", "payment", "transfer");
        assertTrue(done.getAsJsonObject("data").get("is_to_pay").getAsBoolean());
        assertEquals(1002, call("GET", "/api/app/v4/deposit/appliesCheck", other, "seckill_id", "101").get("code").getAsInt());
        assertEquals(4002, bid(other, "101", "7000"));
        String depositId = done.getAsJsonObject("data").get("deposit_id").getAsString();
        assertEquals(200, call("POST", "/api/app/v4/deposit/cancel", other, "id", depositId).get("code").getAsInt());
        // Paid from a balance that is too small, then from one that covers it.
        assertEquals(4001, call("POST", "/api/app/v4/deposit/done", other, "seckill_id", "101", "payment", "balance").get("code").getAsInt());
        assertEquals(4001, call("GET", "/api/app/v4/deposit/appliesCheck", token, "seckill_id", "101").get("code").getAsInt());
        JsonObject paid = call("POST", "/api/app/v4/deposit/done", token, "seckill_id", "102", "payment", "balance");
        assertFalse(paid.getAsJsonObject("data").get("is_to_pay").getAsBoolean());
        JsonObject balance = call("GET", "/api/app/v4/deposit", token).getAsJsonObject("data");
        assertEquals("1700.00", balance.get("deposit_money").getAsString());
        assertEquals("800.00", balance.get("frozen_money").getAsString());
    }
}
