package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;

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
 * The rules the account endpoints answer by: registered and unregistered phones (1003/1004), SMS
 * codes used once, the login token (403), the password rule, and the fields an address needs.
 */
public class AccountRulesTest {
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

    private JsonObject post(String path, String token, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) request.header("Access-Token", token);
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private String lastCode() {
        com.google.gson.JsonArray codes = server.state.list("account", "sms_codes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void smsCodesFollowWhetherThePhoneIsRegistered() throws Exception {
        // 13800000001 belongs to u1 in the seed.
        assertEquals(1003, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13800000001", "type", "3")));
        assertEquals(1004, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13911112222", "type", "4")));
        assertEquals(1004, code(post("/api/app/v3/user/checkPhone", null, "mobile_phone", "13911112222")));
        assertEquals(200, code(post("/api/app/v3/user/checkPhone", null, "mobile_phone", "13800000001")));
        assertEquals(200, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13911112222", "type", "3")));
        String sms = lastCode();
        assertEquals(4000, code(post("/api/app/v3/user/register", null, "mobile_phone", "13911112222", "code", "000000".equals(sms) ? "111111" : "000000", "agreement", "1")));
        assertEquals(200, code(post("/api/app/v3/user/register", null, "mobile_phone", "13911112222", "code", sms, "agreement", "1")));
        // a code is used once, and the phone is now taken
        assertEquals(1003, code(post("/api/app/v3/user/register", null, "mobile_phone", "13911112222", "code", sms, "agreement", "1")));
        assertEquals(1003, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13911112222", "type", "3")));
    }

    @Test
    public void aMissingOrUnknownTokenAnswers403() throws Exception {
        assertEquals(403, code(post("/api/app/v3/address/list", null)));
        assertEquals(403, code(post("/api/app/v3/address/list", "no-such-token")));
        String token = server.state.login("u1");
        assertEquals(200, code(post("/api/app/v3/address/list", token)));
        post("/api/app/v3/user/logout", token);
        assertEquals(403, code(post("/api/app/v3/address/list", token)));
    }

    @Test
    public void aNewPasswordFollowsTheRuleAndMatchesItsConfirmation() throws Exception {
        assertEquals(200, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13800000001", "type", "4")));
        String sms = lastCode();
        assertEquals(4000, code(post("/api/app/v3/user/password", null, "mobile_phone", "13800000001", "code", sms,
                "password", "short1", "password_confirmation", "short1")));
        assertEquals(200, code(post("/api/app/v3/user/sendCode", null, "mobile_phone", "13800000001", "type", "4")));
        sms = lastCode();
        assertEquals(4000, code(post("/api/app/v3/user/password", null, "mobile_phone", "13800000001", "code", sms,
                "password", "newpass123", "password_confirmation", "newpass124")));
    }

    @Test
    public void anAddressNeedsAConsigneeAPhoneAndAPlace() throws Exception {
        String token = server.state.login("u1");
        assertEquals(4000, code(post("/api/app/v3/address/store", token, "consignee", "", "mobile_phone", "13800000009",
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "1号")));
        assertEquals(4000, code(post("/api/app/v3/address/store", token, "consignee", "赵六", "mobile_phone", "1380000",
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "1号")));
        assertEquals(4000, code(post("/api/app/v3/address/store", token, "consignee", "赵六", "mobile_phone", "13800000009",
                "province", "", "city", "", "district", "", "address", "1号")));
        assertEquals(200, code(post("/api/app/v3/address/store", token, "consignee", "赵六", "mobile_phone", "13800000009",
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "1号", "used", "1")));
        // the new default comes first and is the only default
        JsonObject list = post("/api/app/v3/address/list", token);
        assertEquals("赵六", list.getAsJsonArray("data").get(0).getAsJsonObject().get("consignee").getAsString());
        assertEquals("0", list.getAsJsonArray("data").get(1).getAsJsonObject().get("used").getAsString());
    }
}
