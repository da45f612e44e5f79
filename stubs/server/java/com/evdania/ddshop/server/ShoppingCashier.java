package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * What the order-placed and pay-success screens ask (seed data: "pay_welfare" of section "shopping"): the
 * placed order,
 * the coupons a paid order of at least min_amount may claim (kept per order in "welfare_received"; each gift_id is a
 * kind of rewards.coupon_types, which the claim gives the user),
 * the gifts of the order's goods (a goods' "gift"), and the page of an order whose deposit was paid.
 */
final class ShoppingCashier {
    private static final String S = "shopping";
    private final ShoppingRoutes shopping;
    private final ServerState state;

    ShoppingCashier(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router) {
        router.get("/api/app/v3/order/paySuccess/welfare", this::welfare);
        router.post("/api/app/v3/order/paySuccess/receiveWelfare", this::receiveWelfare);
        router.post("/api/app/v3/order/payment/gift", this::gift);
        router.get("/api/app/v3/dealer/pay/success", this::dealerPaySuccess);
        router.post("/api/app/v3/order/done/success", this::orderPlaced);
        router.get("/api/app/v3/order/depositPaySuccess", this::orderPlaced);
        router.post("/api/app/v3/sign_order/service_provider_sign", this::signContract);
    }

    private JsonObject paidOrder(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if ("unpaid".equals(str(o, "status")) || "cancelled".equals(str(o, "status"))) throw new ApiError(4001, "订单未支付");
        return o;
    }

    private JsonObject activity() {
        JsonObject s = state.section(S);
        return s.has("pay_welfare") ? s.getAsJsonObject("pay_welfare") : new JsonObject();
    }

    /** The gift ids the order has claimed. */
    private JsonArray received(JsonObject order) {
        JsonObject s = state.section(S);
        if (!s.has("welfare_received")) s.add("welfare_received", new JsonObject());
        JsonObject all = s.getAsJsonObject("welfare_received");
        if (!all.has(str(order, "order_id"))) all.add(str(order, "order_id"), new JsonArray());
        return all.getAsJsonArray(str(order, "order_id"));
    }

    private boolean eligible(JsonObject order) {
        JsonObject a = activity();
        return a.has("coupons") && money(str(order, "order_amount")).compareTo(money(str(a, "min_amount"))) >= 0;
    }

    /**
     * The coupons the paid order may claim, each with whether it has been claimed and its use_time: the held coupon's
     * dates, else what the claim gives today (its kind's days); none below min_amount.
     */
    private JsonElement welfare(ApiRequest r) throws ApiError {
        JsonObject o = paidOrder(r);
        JsonObject a = activity();
        JsonObject data = new JsonObject();
        data.addProperty("activity_id", str(a, "activity_id"));
        data.addProperty("is_auto_send", str(a, "is_auto_send"));
        JsonArray list = new JsonArray();
        if (eligible(o)) {
            for (JsonElement e : a.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("status", received(o).contains(c.get("gift_id")));
                JsonObject held = RewardsRoutes.find(RewardsRoutes.user(r).getAsJsonArray("coupons"), "coupon_id", str(c, "gift_id"));
                int days = RewardsRoutes.find(state.list("rewards", "coupon_types"), "id", str(c, "gift_id")).get("days").getAsInt();
                c.addProperty("use_time", held != null ? str(held, "start_time_format") + "-" + str(held, "end_time_format")
                        : LocalDate.now().format(RewardsRoutes.DAY) + "-" + LocalDate.now().plusDays(days).format(RewardsRoutes.DAY));
                list.add(c);
            }
        }
        data.add("list", list);
        data.addProperty("send_count", String.valueOf(list.size()));
        return Envelope.ok(data);
    }

    /** Claims one coupon of the order's welfare: 4001 when the order may not claim it or claimed it already. */
    private JsonElement receiveWelfare(ApiRequest r) throws ApiError {
        JsonObject o = paidOrder(r);
        JsonObject a = activity();
        if (!eligible(o) || !str(a, "activity_id").equals(r.param("activity_id", ""))) throw new ApiError(4001, "该订单不能领取此优惠券");
        String giftId = r.param("gift_id", "");
        boolean known = false;
        for (JsonElement e : a.getAsJsonArray("coupons")) known |= str(e.getAsJsonObject(), "gift_id").equals(giftId);
        if (!known) throw new ApiError(4001, "优惠券不存在");
        RewardsRoutes.claimCoupon(r, giftId, 4001); // the user's coupon of that kind (rewards.coupon_types), once
        received(o).add(giftId);
        return Envelope.fail(200, "领取成功");
    }

    /** The gifts that come with the paid order's goods (a points order names its one goods itself). */
    private JsonElement gift(ApiRequest r) throws ApiError {
        JsonObject o = paidOrder(r);
        JsonArray gifts = new JsonArray();
        JsonArray lines = new JsonArray();
        if (o.has("goods")) lines = o.getAsJsonArray("goods");
        else lines.add(o);
        for (JsonElement e : lines) {
            JsonObject g = shopping.goods(str(e.getAsJsonObject(), "goods_id"));
            if (g != null && g.has("gift")) gifts.add(g.get("gift"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_show", gifts.size() > 0);
        data.add("gift_list", gifts);
        data.addProperty("gift_image", "");
        data.addProperty("gift_url", "");
        return Envelope.ok(data);
    }

    /** The page after an order's deposit was paid: who the seller is and how to reach them. */
    private JsonElement dealerPaySuccess(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        boolean paid = !"unpaid".equals(str(o, "status"));
        JsonObject message = new JsonObject();
        message.addProperty("message_first", "您的订单已提交给");
        message.addProperty("shop_name", str(o, "shop_name"));
        message.addProperty("message_sec", "，如有疑问请联系");
        message.addProperty("contact", ShoppingOrders.kfTel(state, str(o, "seller_id"))); // the shop's service phone, as the order's 联系商家
        message.addProperty("message_last", "");
        JsonObject content = new JsonObject();
        content.addProperty("title", paid ? "支付成功" : "支付结果确认中");
        content.add("message", message);
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.add("recommend", shopping.recommendList());
        return Envelope.ok(data);
    }

    /**
     * The order just placed: paid or waiting for payment, and goods to look at next. After a deposit's payment
     * (depositPaySuccess; 4004 for an order without a deposit): whether the deposit is paid and when the balance is due.
     */
    private JsonElement orderPlaced(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        boolean deposit = r.path.endsWith("depositPaySuccess");
        if (deposit && !o.has("pre_sale")) throw new ApiError(4004, "订单无需支付定金");
        boolean paid = !"unpaid".equals(str(o, "status"));
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", str(o, "order_sn"));
        data.addProperty("is_pay_success", paid);
        data.addProperty("title", "订单提交成功");
        data.addProperty("message", "订单" + str(o, "order_sn") + (paid ? "已提交，商家将尽快为您发货" : "待支付，请尽快完成支付"));
        data.addProperty("address_id", str(o, "address_id"));
        data.add("recommend", shopping.recommendList());
        contract(shopping, o, data);
        if (deposit) {
            JsonObject terms = o.getAsJsonObject("pre_sale");
            data.addProperty("title", paid ? "定金支付成功" : "支付结果确认中");
            data.addProperty("data", paid ? "尾款" + str(terms, "balance_price_format") + "，请于" + str(terms, "pay_start_time") + "至" + str(terms, "pay_end_time") + "支付" : "");
        }
        return Envelope.ok(data);
    }

    /** An order of a service provider's goods (the goods' "service_provider") is signed as a contract (shopping.contract_sign_url). */
    static void contract(ShoppingRoutes shopping, JsonObject o, JsonObject data) {
        boolean provider = false;
        for (JsonElement e : o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject g = shopping.goods(str(e.getAsJsonObject(), "goods_id"));
            provider |= g != null && "1".equals(str(g, "service_provider"));
        }
        data.addProperty("is_service_provider_order", provider);
        data.addProperty("show_contract_sign", provider);
    }

    /** The signing page of a service provider's order's contract (ServiceProviderSignBean.url); 4000 for another order. */
    private JsonElement signContract(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject o = null;
        for (JsonElement e : state.list(S, "orders")) {
            if (str(e.getAsJsonObject(), "order_sn").equals(r.param("order_sn", "")) && str(e.getAsJsonObject(), "user_id").equals(user)) o = e.getAsJsonObject();
        }
        if (o == null) throw new ApiError(4001, "订单不存在");
        JsonObject flags = new JsonObject();
        contract(shopping, o, flags);
        if (!flags.get("show_contract_sign").getAsBoolean()) throw new ApiError(4000, "该订单无需签署合同");
        JsonObject data = new JsonObject();
        JsonObject c = state.owned(S, "contracts", "order_id", str(o, "order_id"), user, 4000, "合同不存在");
        data.addProperty("url", str(state.section(S), "contract_sign_url") + str(c, "id"));
        return Envelope.ok(data);
    }
}
