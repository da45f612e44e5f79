package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * Direct buy (buy now from the goods detail, group buying): one goods and a number, confirmed, priced
 * and placed as an order without the cart. The goods and the rules are the cart checkout's (see
 * ShoppingRoutes.confirmation and place); a group-buy checkout (is_group 1) takes the goods' group price
 * from section "trading", list "group_goods".
 */
final class ShoppingDirect {
    private final ShoppingRoutes shopping;
    private final ServerState state;

    ShoppingDirect(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router) {
        router.post("/api/app/v3/newOrder/checkout/direct", this::checkout);
        router.post("/api/app/v3/newOrder/calculatePrice", this::calculate);
        router.post("/api/app/v3/newOrder/done/direct", this::done);
    }

    /** The one line the request asks for; 4001 for a number that is not whole or below the minimum (the limit is place's). */
    private JsonArray line(ApiRequest r) throws ApiError {
        JsonObject g = shopping.goods(r.param("goods_id", ""));
        if (g == null) throw new ApiError(4001, "商品不存在");
        int n;
        try {
            n = new BigDecimal(r.param("goods_number", "").trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new ApiError(4001, "购买数量不正确");
        }
        if (n < Math.max(1, g.get("min_number").getAsInt())) throw new ApiError(4001, "最少购买" + str(g, "min_number") + str(g, "unit"));
        JsonObject l = new JsonObject();
        l.addProperty("goods_id", str(g, "goods_id"));
        l.addProperty("sku_id", r.param("sku_id", ""));
        l.addProperty("goods_number", n);
        if ("1".equals(r.param("is_group"))) {
            for (JsonElement e : state.list("trading", "group_goods")) {
                if (str(e.getAsJsonObject(), "goods_id").equals(str(g, "goods_id"))) l.addProperty("price", str(e.getAsJsonObject(), "price"));
            }
        }
        JsonArray lines = new JsonArray();
        lines.add(l);
        return lines;
    }

    private JsonElement checkout(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        return Envelope.ok(shopping.confirmation(user, line(r), "direct", r.param("delivery_method", "1")));
    }

    /** The price of the line with the offers asked for: the stand-in has no coupons, red packets or points to take off. */
    private JsonElement calculate(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject confirmation = shopping.confirmation(user, line(r), "direct", "1");
        JsonObject data = new JsonObject();
        data.add("total", confirmation.get("total"));
        JsonObject integral = new JsonObject();
        integral.addProperty("integral", "0");
        integral.addProperty("integral_money", fmt(BigDecimal.ZERO));
        integral.addProperty("pay_points", "0");
        data.add("integral", integral);
        data.add("invalidationGoods", confirmation.get("invalidationGoods"));
        for (String k : new String[]{"couponsList", "bonusList", "cannotUseCouponList", "cannotUseBonusList", "coupon_id", "bonus_id"}) data.add(k, new JsonArray());
        return Envelope.ok(data);
    }

    private JsonElement done(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        return shopping.place(r, user, line(r), "direct");
    }
}
