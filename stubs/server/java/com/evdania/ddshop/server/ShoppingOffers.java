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
 * by the coupon's id) take their money off the goods, and placing the order uses them up. The same for
 * the user's red packets (users.&lt;id&gt;.bonus) and points (pay_points).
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

    private JsonObject user(String user) {
        JsonObject users = state.section("rewards").getAsJsonObject("users");
        return users == null || users.getAsJsonObject(user) == null ? new JsonObject() : users.getAsJsonObject(user);
    }

    /**
     * Puts the red packet lists and the chosen one (ids in chosen; one at most, those that don't apply
     * dropped) into data, and returns the money it takes off goods. A red packet applies when it is
     * unused (status 1) and the goods come to its min_goods_amount.
     */
    BigDecimal bonus(String user, BigDecimal goods, String chosen, JsonObject data) {
        List<String> ids = Arrays.asList(chosen == null ? new String[0] : chosen.split(","));
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonArray selected = new JsonArray();
        BigDecimal off = BigDecimal.ZERO;
        JsonArray all = user(user).has("bonus") ? user(user).getAsJsonArray("bonus") : new JsonArray();
        for (JsonElement e : all) {
            JsonObject b = e.getAsJsonObject();
            if (!"1".equals(str(b, "status"))) continue;
            boolean enough = goods.compareTo(money(str(b, "min_goods_amount"))) >= 0;
            boolean pick = enough && ids.contains(str(b, "id")) && selected.size() == 0;
            JsonObject v = new JsonObject();
            v.addProperty("bonusId", str(b, "id"));
            v.addProperty("name", str(b, "type_name"));
            v.addProperty("money", str(b, "type_money"));
            v.addProperty("minAmount", str(b, "min_goods_amount"));
            v.addProperty("starTime", str(b, "use_start_date_format"));
            v.addProperty("endTime", str(b, "use_end_date_format"));
            v.addProperty("canUse", enough ? 1 : 0);
            v.addProperty("isSelected", pick);
            if (!enough) v.addProperty("limitInfo", "还差" + fmt(money(str(b, "min_goods_amount")).subtract(goods)) + "元可用");
            if (pick) {
                selected.add(str(b, "id"));
                off = off.add(money(str(b, "type_money")));
            }
            (enough ? usable : unusable).add(v);
        }
        data.add("bonusList", usable);
        data.add("cannotUseBonusList", unusable);
        data.add("bonusId", selected);
        data.add("bonus_id", selected);
        return off.min(goods);
    }

    /** Uses up the red packets an order took. */
    void useBonus(String user, JsonArray ids) {
        for (JsonElement e : user(user).has("bonus") ? user(user).getAsJsonArray("bonus") : new JsonArray()) {
            if (ids.contains(new JsonPrimitive(str(e.getAsJsonObject(), "id")))) e.getAsJsonObject().addProperty("status", 2);
        }
    }

    /**
     * The points an amount due can take: the user's pay_points, at most cap (what the goods allow: each
     * goods' "integral" per unit) and what pays the whole amount, worth 1 yuan per integral_scale
     * points (the shop config's). Puts them into total and data's
     * "integral", and returns the money they take off when used.
     */
    BigDecimal points(String user, int cap, BigDecimal due, boolean use, JsonObject total, JsonObject data) {
        int have = user(user).has("pay_points") ? user(user).get("pay_points").getAsInt() : 0;
        int points = Math.min(Math.min(have, cap), due.multiply(scale(state)).intValue());
        BigDecimal worth = worth(state, points);
        total.addProperty("integral", String.valueOf(points));
        total.addProperty("integral_money", fmt(worth));
        JsonObject integral = new JsonObject();
        integral.addProperty("integral", String.valueOf(points));
        integral.addProperty("integral_money", fmt(worth));
        integral.addProperty("pay_points", String.valueOf(have));
        data.add("integral", integral);
        return use ? worth : BigDecimal.ZERO;
    }

    /** Points to the yuan: the shop config's integral_scale (100 if unset). */
    private static BigDecimal scale(ServerState state) {
        JsonObject config = state.section("start").getAsJsonObject("config");
        BigDecimal scale = money(config == null ? "100" : str(config, "integral_scale"));
        return scale.signum() <= 0 ? new BigDecimal(100) : scale;
    }

    /** What points are worth: 1 yuan per integral_scale points. */
    static BigDecimal worth(ServerState state, int points) {
        return new BigDecimal(points).divide(scale(state), 2, java.math.RoundingMode.DOWN);
    }

    /** Takes the points an order used off the user's pay_points, logged as the rewards part logs them. */
    void usePoints(String user, int points) {
        JsonObject u = user(user);
        u.addProperty("pay_points", u.get("pay_points").getAsInt() - points);
        JsonObject log = new JsonObject();
        log.addProperty("change_desc", "订单抵扣");
        log.addProperty("time", InquiryRoutes.now());
        log.addProperty("pay_points", String.valueOf(-points));
        JsonArray logs = new JsonArray();
        logs.add(log);
        if (u.has("pay_points_log")) logs.addAll(u.getAsJsonArray("pay_points_log"));
        u.add("pay_points_log", logs);
    }
}
