package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * The rules the cart, checkout, cashier and orders rest on: counts and totals, invalid goods (1002),
 * a price changed since the confirmation (2007), paying from a balance, and the order states.
 * Seed: u1's cart holds 2 x 1001 at 120.00 (selected), 1 x 1003 at 45.00 and 1 x 1004 (off the shelf).
 */
public class ShoppingRulesTest {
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
        } else if ("JSON".equals(method)) {
            JsonObject body = new JsonObject();
            for (int i = 0; i < params.length; i += 2) body.addProperty(params[i], params[i + 1]);
            request.url(server.baseUrl() + path).post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
            request.url(server.baseUrl() + path).post(form.build());
        }
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private JsonObject cart() throws Exception {
        return call("GET", "/api/app/v3/cart/index").getAsJsonObject("data");
    }

    private JsonObject goods(String id) {
        for (JsonElement e : server.state.section("shopping").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goods_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    private String placeOrder() throws Exception {
        call("POST", "/api/app/v3/newOrder/checkout/index");
        JsonObject done = call("JSON", "/api/app/v3/newOrder/done/index", "address_id", "1", "delivery_method", "1");
        assertEquals(200, done.get("code").getAsInt());
        return done.getAsJsonObject("data").get("order_id").getAsString();
    }

    private String orderStatus(String orderId) {
        for (JsonElement e : server.state.list("shopping", "orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) return e.getAsJsonObject().get("status").getAsString();
        }
        throw new AssertionError(orderId);
    }

    @Test
    public void cartCountsAndTotalsFollowSelectionAndNumbers() throws Exception {
        JsonObject cart = cart();
        assertEquals(2, cart.get("cart_num").getAsInt());
        assertEquals(1, cart.get("pay_goods_count").getAsInt());
        assertEquals("240.00", cart.getAsJsonObject("total").get("total_price_format").getAsString());
        assertEquals(1, cart.get("invalid_count").getAsInt());

        assertEquals(200, call("POST", "/api/app/v3/cart/editByGoods", "goods_id", "1003", "sku_id", "", "is_pay", "1").get("code").getAsInt());
        JsonObject changed = call("POST", "/api/app/v3/cart/changeCartGoodsNumber", "goods_id", "1001", "sku_id", "", "goods_number", "3");
        assertEquals("360.00", changed.getAsJsonObject("data").get("subtotal").getAsString());
        cart = cart();
        assertEquals(2, cart.get("pay_goods_count").getAsInt());
        assertEquals("405.00", cart.getAsJsonObject("total").get("total_price_format").getAsString());

        // beyond the stock (5) is refused; the limit of 1002 (10) cuts the number with code 1000
        assertEquals(4001, call("POST", "/api/app/v3/cart/changeCartGoodsNumber", "goods_id", "1003", "sku_id", "", "goods_number", "6").get("code").getAsInt());
        assertEquals(200, call("POST", "/api/app/v3/cart/store", "goods_id", "1002", "goods_number", "2").get("code").getAsInt());
        JsonObject limited = call("POST", "/api/app/v3/cart/changeCartGoodsNumber", "goods_id", "1002", "sku_id", "", "goods_number", "12");
        assertEquals(1000, limited.get("code").getAsInt());
        assertEquals("10", limited.getAsJsonObject("data").get("goods_number").getAsString());
        assertEquals(3, call("GET", "/api/app/v3/cart/getCartNum").getAsJsonObject("data").get("number").getAsInt());
    }

    @Test
    public void balancePayNeedsTheCodeAndEnoughBalance() throws Exception {
        String orderId = placeOrder();
        JsonObject cashier = call("GET", "/api/app/v3/order/paymentMethod", "order_id", orderId).getAsJsonObject("data");
        assertEquals("240.00", cashier.get("order_amount").getAsString());
        String payCode = cashier.getAsJsonArray("balance_payment").get(0).getAsJsonObject().get("pay_code").getAsString();

        assertEquals(4001, call("POST", "/api/app/v3/order/paymentMethod/pay", "order_id", orderId, "pay_code", payCode, "code", "000000").get("code").getAsInt());
        call("POST", "/api/app/v3/phone/send", "pay_code", payCode);
        String code = server.state.section("shopping").getAsJsonObject("pay_codes").getAsJsonObject("u1").get("code").getAsString();
        assertEquals(200, call("POST", "/api/app/v3/order/paymentMethod/pay", "order_id", orderId, "pay_code", payCode, "code", code).get("code").getAsInt());
        assertEquals("260.00", server.state.section("shopping").getAsJsonObject("balances").getAsJsonArray("u1").get(0).getAsJsonObject().get("balance").getAsString());
        assertEquals("paid", orderStatus(orderId));
        assertEquals(4004, call("POST", "/api/app/v3/order/paymentMethod/pay", "order_id", orderId, "pay_code", payCode, "code", code).get("code").getAsInt());

        // a second order (1003 x 2 = 90.00) against a balance of 10.00 is refused and stays unpaid
        server.state.section("shopping").getAsJsonObject("balances").getAsJsonArray("u1").get(0).getAsJsonObject().addProperty("balance", "10.00");
        call("POST", "/api/app/v3/cart/store", "goods_id", "1003", "goods_number", "1");
        String second = placeOrder();
        call("POST", "/api/app/v3/phone/send", "pay_code", payCode);
        code = server.state.section("shopping").getAsJsonObject("pay_codes").getAsJsonObject("u1").get("code").getAsString();
        JsonObject refused = call("POST", "/api/app/v3/order/paymentMethod/pay", "order_id", second, "pay_code", payCode, "code", code);
        assertEquals(4001, refused.get("code").getAsInt());
        assertEquals("unpaid", orderStatus(second));
    }

    @Test
    public void wechatPayLeavesTheOrderUnpaid() throws Exception {
        String orderId = placeOrder();
        JsonObject wechat = call("POST", "/api/app/v3/order/paymentMethod/pay", "order_id", orderId, "pay_code", "wechat", "platform", "1");
        assertTrue(wechat.getAsJsonObject("data").getAsJsonObject("payment").has("prepayid"));
        assertEquals("unpaid", orderStatus(orderId));
    }
}
