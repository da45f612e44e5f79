package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The rules the live, message, assistant and scan-login endpoints answer by: scan tickets used once and
 * expiring, red packets shared out once per viewer (4004), a notice that has started (1002), chat only
 * while live, unread counts that drop when read, and the assistant's stream behind its own token (403).
 */
public class LiveRulesTest {
    private ShopServer server;
    private String token;
    private final OkHttpClient http = new OkHttpClient();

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

    private int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void scanLoginTicketIsConfirmedOnceAndExpires() throws Exception {
        String path = "/api/app/v3/pc/login?lgToken=pcticket1";
        assertEquals(403, code(call("POST", path, null, "status", "SCANED")));
        assertEquals(200, code(call("POST", path, token, "status", "SCANED")));
        assertEquals(200, code(call("POST", path, token, "status", "CONFIRMED")));
        JsonObject ticket = server.state.section("live").getAsJsonObject("scan_tickets").getAsJsonObject("pcticket1");
        assertEquals("CONFIRMED", ticket.get("status").getAsString());
        assertEquals("u1", server.state.userIdFor(ticket.get("pc_token").getAsString()));
        assertEquals(4001, code(call("POST", path, token, "status", "CONFIRMED")));
        assertEquals(4001, code(call("POST", "/api/app/v3/pc/login?lgToken=pcticket2", token, "status", "SCANED")));
        assertEquals(4001, code(call("POST", "/api/app/v3/pc/login?lgToken=nope", token, "status", "SCANED")));
    }

    @Test
    public void redPacketIsSharedOutOncePerViewer() throws Exception {
        JsonObject first = call("GET", "/api/app/v3/live/getRedPack", token, "alias", "room1", "id", "501");
        assertEquals(200, code(first));
        assertEquals(4004, code(call("GET", "/api/app/v3/live/getRedPack", token, "alias", "room1", "id", "501")));
        JsonObject last = call("GET", "/api/app/v3/live/getRedPack", server.state.login("2"), "alias", "room1", "id", "501");
        assertEquals(new BigDecimal("10.00"), new BigDecimal(first.getAsJsonObject("data").get("price").getAsString())
                .add(new BigDecimal(last.getAsJsonObject("data").get("price").getAsString())));
        assertEquals(4004, code(call("GET", "/api/app/v3/live/getRedPack", server.state.login("3"), "alias", "room1", "id", "501")));
    }

    @Test
    public void roomRulesNoticeBookingAndChat() throws Exception {
        assertEquals(1002, code(call("GET", "/api/app/v3/live/notice", null, "id", "1")));
        assertEquals(200, code(call("GET", "/api/app/v3/live/notice", null, "id", "2")));
        JsonObject booked = call("POST", "/api/app/v3/live/booking", token, "id", "2");
        assertTrue(booked.getAsJsonObject("data").get("is_booking").getAsBoolean());
        assertEquals("4", booked.getAsJsonObject("data").get("booking_people").getAsString());
        assertEquals("3", call("POST", "/api/app/v3/live/booking", token, "id", "2").getAsJsonObject("data").get("booking_people").getAsString());
        assertEquals(4001, code(call("POST", "/api/app/v3/live/sendMessage", token, "alias", "room3", "content", "hi")));
        assertEquals(4001, code(call("POST", "/api/app/v3/live/sendMessage", token, "alias", "room1", "content", " ")));
        assertEquals(403, code(call("POST", "/api/app/v3/live/sendMessage", null, "alias", "room1", "content", "hi")));
    }

    @Test
    public void unreadCountDropsWhenAKindIsRead() throws Exception {
        assertEquals(2, call("GET", "/api/app/v4/notice/unread", token).getAsJsonObject("data").get("count").getAsInt());
        assertEquals(200, code(call("POST", "/api/app/v4/notice/read", token, "type", "2")));
        assertEquals(1, call("GET", "/api/app/v4/notice/unread", token).getAsJsonObject("data").get("count").getAsInt());
        assertEquals(0, call("GET", "/api/app/v4/notice/unread", server.state.login("2")).getAsJsonObject("data").get("count").getAsInt());
    }

    @Test
    public void assistantStreamNeedsItsTokenAndAnswersFromTheQuestion() throws Exception {
        JsonObject auth = call("POST", "/api/app/v4/ai/auth", token).getAsJsonObject("data");
        String body = "{\"question\":\"推荐复合肥\",\"chatsId\":\"1\",\"type\":\"0\"}";
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/api/app/v4/ai/stream")
                .post(RequestBody.create(MediaType.parse("application/json"), body));
        String refused = http.newCall(request.build()).execute().body().string();
        assertTrue(refused.contains("\"code\":403"));
        String answer = http.newCall(request.header("user_token", auth.get("user_token").getAsString()).build()).execute().body().string();
        assertTrue(answer.startsWith("data:"));
        assertTrue(answer.contains("商品查询接口"));
        assertTrue(answer.contains("2001"));
        assertTrue(answer.contains("推荐复合肥"));
    }
}
