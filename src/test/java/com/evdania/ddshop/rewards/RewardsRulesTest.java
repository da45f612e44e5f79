package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The rules the rewards screens branch on: a coupon or red packet is held once (1008 / 4004), sign-in
 * once a day (4000), an exchange needs enough points and takes them, a trial is applied for once and
 * reported only after applying, the shake game's daily chances, a questionnaire answered once.
 */
public class RewardsRulesTest {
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

    private JsonObject call(String method, String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(params[i + 1]);
        }
        Request.Builder request = new Request.Builder().header("Access-Token", token);
        if ("GET".equals(method)) request.url(server.baseUrl() + path + query);
        else request.url(server.baseUrl() + path).post(form.build());
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private int points() throws Exception {
        return call("GET", "/api/app/v4/user/assets").getAsJsonObject("data").getAsJsonObject("discount_data").get("integral").getAsInt();
    }

    @Test
    public void couponsAndRedPacketsAreHeldOnce() throws Exception {
        assertEquals(1008, code(call("POST", "/api/app/v3/coupon/exchange", "coupon_sn", "NOSUCHCODE")));
        assertEquals(200, code(call("POST", "/api/app/v3/coupon/exchange", "coupon_sn", "DD2026WINT")));
        assertEquals(1008, code(call("POST", "/api/app/v3/coupon/exchange", "coupon_sn", "DD2026WINT")));
        assertEquals(1008, code(call("POST", "/api/app/v3/usercoupon/add", "id", "11")));
        JsonObject usable = call("GET", "/api/app/v3/usercoupon", "page", "0").getAsJsonObject("data");
        assertEquals(2, usable.getAsJsonArray("data").size());
        assertEquals(200, code(call("GET", "/api/app/v3/act/checkBonus", "type_id", "23")));
        assertEquals(4004, code(call("GET", "/api/app/v3/act/checkBonus", "type_id", "23")));
        JsonObject expired = call("GET", "/api/app/v3/bonus", "type", "3", "page", "1").getAsJsonObject("data");
        assertEquals("1", expired.getAsJsonObject("bonusCount").get("expired_count").getAsString());
    }

    @Test
    public void signInOnceADayThenOneFlop() throws Exception {
        int before = points();
        assertEquals(4000, code(call("POST", "/api/app/v3/signIntegral/flopSign")));
        assertEquals(200, code(call("POST", "/api/app/v3/signIntegral/userSign", "integral", "999")));
        assertEquals(4000, code(call("POST", "/api/app/v3/signIntegral/userSign", "integral", "5")));
        JsonObject my = call("POST", "/api/app/v3/signIntegral").getAsJsonObject("data").getAsJsonObject("my_data");
        assertEquals("1", my.get("row_sign_numb").getAsString());
        // the day's points come from the server's calendar, not from the request
        int signed = my.get("my_integral").getAsInt();
        assertEquals(true, signed - before <= 20);
        assertEquals(200, code(call("POST", "/api/app/v3/signIntegral/flopSign")));
        assertEquals(4000, code(call("POST", "/api/app/v3/signIntegral/flopSign")));
        assertEquals(signed + 8, points());
    }

    @Test
    public void anExchangeNeedsEnoughPointsAndTakesThem() throws Exception {
        // 500 points in the seed: goods 503 costs 800, goods 501 costs 300.
        JsonObject refused = call("POST", "/api/app/v3/integral/done", "goods_id", "503", "goods_number", "1");
        assertEquals(4000, code(refused));
        assertEquals("积分不足", refused.get("message").getAsString());
        assertEquals(200, code(call("POST", "/api/app/v3/integral/done", "goods_id", "501", "goods_number", "1")));
        assertEquals(200, points());
        JsonObject detail = call("GET", "/api/app/v3/integration/detail", "flag", "2", "page", "1").getAsJsonObject("data");
        assertEquals("-300", detail.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("integral").getAsString());
        assertEquals(4000, code(call("POST", "/api/app/v3/integral/done", "goods_id", "502", "goods_number", "6")));
    }

    @Test
    public void aTrialIsAppliedForOnceAndReportedAfterApplying() throws Exception {
        RequestBody report = RequestBody.create(MediaType.parse("application/json"), "{\"seckill_id\":\"701\",\"title\":\"试用报告\",\"data\":[]}");
        Request store = new Request.Builder().url(server.baseUrl() + "/api/app/v3/try/report/store").header("Access-Token", token).post(report).build();
        assertEquals(4000, JsonParser.parseString(http.newCall(store).execute().body().string()).getAsJsonObject().get("code").getAsInt());
        assertEquals(4000, code(call("POST", "/api/app/v3/try_goods/apply", "seckill_id", "702")));
        assertEquals(200, code(call("POST", "/api/app/v3/try_goods/apply", "seckill_id", "701")));
        assertEquals(4000, code(call("POST", "/api/app/v3/try_goods/apply", "seckill_id", "701")));
        assertEquals(200, JsonParser.parseString(http.newCall(store).execute().body().string()).getAsJsonObject().get("code").getAsInt());
        assertEquals(2, call("GET", "/api/app/v3/try_goods/report", "seckill_id", "701").getAsJsonArray("data").size());
    }

    @Test
    public void theShakeGameHasDailyChancesAndAQuestionnaireIsAnsweredOnce() throws Exception {
        for (int i = 0; i < 3; i++) assertEquals(200, code(call("POST", "/api/app/v3/game/shake/store", "act", "81")));
        assertEquals(4000, code(call("POST", "/api/app/v3/game/shake/store", "act", "81")));
        assertEquals(4000, code(call("POST", "/api/app/v3/game/shake/address", "log_id", "1", "consignee", "张三", "phone", "", "address", "")));
        assertEquals(200, code(call("POST", "/api/app/v3/pub_question/store", "act", "Q2026", "params", "[]")));
        assertEquals(4000, code(call("POST", "/api/app/v3/pub_question/store", "act", "Q2026", "params", "[]")));
        assertEquals(2, call("GET", "/api/app/v3/myAllPrize", "page", "1").getAsJsonObject("data").getAsJsonArray("data").size());
    }
}
