package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The coupons an order can take at checkout: the user's coupons of the rewards part (section "rewards",
 * users.&lt;id&gt;.coupons; status 1 unused, 2 used). A coupon applies when it is unused, is the platform's
 * (seller_id 0) or the order's shop's, and the goods come to its min_amount; the chosen ones (coupon_id,
 * by the coupon's id) take their money off the goods, and placing the order uses them up.
 */
final class ShoppingOffers {
    private final ServerState state;

    ShoppingOffers(ServerState state) {
        this.state = state;
    }

    private JsonArray coupons(String user) {
        JsonObject users = state.section("rewards").getAsJsonObject("users");
        JsonObject u = users == null ? null : users.getAsJsonObject(user);
        return u != null && u.has("coupons") ? u.getAsJsonArray("coupons") : new JsonArray();
    }

    private static boolean forShop(JsonObject c, String sellerId) {
        return "0".equals(str(c, "seller_id")) || str(c, "seller_id").equals(sellerId);
    }

    private static JsonObject view(JsonObject c, boolean selected) {
        JsonObject v = new JsonObject();
        v.addProperty("couponId", str(c, "id"));
        v.addProperty("name", str(c, "name"));
        v.addProperty("money", str(c, "money"));
        v.addProperty("minAmount", str(c, "min_amount"));
        v.addProperty("desc", str(c, "desc"));
        v.addProperty("shopName", str(c, "shop_name"));
        v.addProperty("startTime", str(c, "start_time_format"));
        v.addProperty("endTime", str(c, "end_time_format"));
        v.addProperty("isAdditivity", "0");
        v.addProperty("isSelected", selected);
        return v;
    }

    /**
     * Puts the coupon lists and the chosen ones (ids in chosen, comma-separated; those that don't apply
     * are dropped) into data, and returns the money they take off goods.
     */
    BigDecimal apply(String user, String sellerId, BigDecimal goods, String chosen, JsonObject data) {
        List<String> ids = Arrays.asList(chosen == null ? new String[0] : chosen.split(","));
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonArray selected = new JsonArray();
        BigDecimal off = BigDecimal.ZERO;
        for (JsonElement e : coupons(user)) {
            JsonObject c = e.getAsJsonObject();
            if (!"1".equals(str(c, "status")) || !forShop(c, sellerId)) continue;
            if (goods.compareTo(money(str(c, "min_amount"))) < 0) {
                JsonObject v = view(c, false);
                v.addProperty("limitInfo", "还差" + fmt(money(str(c, "min_amount")).subtract(goods)) + "元可用");
                unusable.add(v);
                continue;
            }
            boolean pick = ids.contains(str(c, "id")) && selected.size() == 0;
            if (pick) {
                selected.add(str(c, "id"));
                off = off.add(money(str(c, "money")));
            }
            usable.add(view(c, pick));
        }
        data.add("couponsList", usable);
        data.add("cannotUseCouponList", unusable);
        data.add("couponId", selected);
        data.add("coupon_id", selected);
        return off.min(goods);
    }

    /** Uses up the coupons an order took. */
    void use(String user, JsonArray ids) {
        for (JsonElement e : coupons(user)) {
            if (ids.contains(new JsonPrimitive(str(e.getAsJsonObject(), "id")))) e.getAsJsonObject().addProperty("status", 2);
        }
    }
}
