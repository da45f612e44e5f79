package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the rewards part (seed data: section "rewards" of server-data.json): assets and
 * balances, coupons and red packets, the points mall, sign-in, free trials, the shake game,
 * questionnaires and the promotion centre. Per-user state lives under rewards.users.USER_ID.
 */
public final class RewardsRoutes implements Routes {
    private static final String V3 = "/api/app/v3/";
    private static final int PER_PAGE = 10;

    @Override
    public void register(Router router, ServerState state) {
        // P1 assets
        router.get("/api/app/v4/user/assets", r -> Envelope.ok(assets(user(r))));
        router.get(V3 + "integral", r -> {
            JsonObject page = page(user(r).getAsJsonArray("pay_points_log"), r.intParam("page", 1));
            return Envelope.ok(page);
        });
        router.post(V3 + "balance", r -> {
            JsonObject u = user(r);
            JsonObject data = new JsonObject();
            JsonArray info = new JsonArray();
            for (JsonElement c : u.getAsJsonArray("balance_companies")) {
                JsonObject company = c.getAsJsonObject().deepCopy();
                company.remove("records");
                info.add(company);
            }
            data.add("info", info);
            data.addProperty("total_money_app", balance(u, "account_balance"));
            return Envelope.ok(data);
        });
        router.post(V3 + "balance/show", r -> {
            for (JsonElement c : user(r).getAsJsonArray("balance_companies")) {
                if (c.getAsJsonObject().get("company_id").getAsString().equals(r.param("company_id"))) {
                    JsonArray records = c.getAsJsonObject().getAsJsonArray("records");
                    int page = r.intParam("page", 1);
                    return Envelope.ok(slice(records, page), Envelope.page(records.size(), PER_PAGE, page, slice(records, page).size()));
                }
            }
            throw new ApiError(404, "公司不存在");
        });

        // P2 coupons and red packets
        router.get(V3 + "usercoupon", r -> {
            JsonArray usable = byStatus(user(r).getAsJsonArray("coupons"), 1);
            int page = Math.max(1, r.intParam("page", 1));
            JsonObject data = new JsonObject();
            data.add("data", slice(usable, page));
            data.addProperty("is_can_exchange", "1");
            data.add("meta", Envelope.page(usable.size(), PER_PAGE, page, slice(usable, page).size()));
            return Envelope.ok(data);
        });
        router.get(V3 + "usercoupon/newList", r -> {
            JsonArray coupons = user(r).getAsJsonArray("coupons");
            JsonObject data = new JsonObject();
            data.add("couponsCount", counts(coupons));
            data.add("list", listPage(byStatus(coupons, r.intParam("type", 1)), r.intParam("page", 1)));
            return Envelope.ok(data);
        });
        router.post(V3 + "coupon/exchange", r -> {
            String typeId = str(section(r), "coupon_codes", r.param("coupon_sn", ""));
            if (typeId == null) throw new ApiError(1008, "兑换码无效");
            claimCoupon(r, typeId, "兑换成功");
            return Envelope.fail(200, "兑换成功");
        });
        router.post(V3 + "usercoupon/add", r -> {
            claimCoupon(r, r.param("id", ""), "领取成功");
            return Envelope.fail(200, "领取成功");
        });
        router.get(V3 + "bonus", r -> {
            JsonArray bonus = user(r).getAsJsonArray("bonus");
            JsonObject data = new JsonObject();
            JsonObject count = counts(bonus);
            data.add("bonusCount", count);
            data.add("list", listPage(byStatus(bonus, r.intParam("type", 1)), r.intParam("page", 1)));
            return Envelope.ok(data);
        });
        router.get(V3 + "act/checkBonus", r -> {
            JsonObject u = user(r);
            JsonObject type = find(section(r).getAsJsonArray("bonus_types"), "id", r.param("type_id", ""));
            if (type == null) throw new ApiError(404, "红包不存在");
            if (find(u.getAsJsonArray("bonus"), "type_id", type.get("id").getAsString()) != null) {
                throw new ApiError(4004, "您已领取过该红包");
            }
            JsonObject red = new JsonObject();
            red.addProperty("id", u.getAsJsonArray("bonus").size() + 1);
            red.addProperty("type_id", type.get("id").getAsString());
            red.addProperty("type_name", type.get("type_name").getAsString());
            red.addProperty("type_money", type.get("type_money").getAsString());
            red.addProperty("min_goods_amount", type.get("min_goods_amount").getAsString());
            red.addProperty("send_type", "1");
            red.addProperty("status", 1);
            u.getAsJsonArray("bonus").add(red);
            return Envelope.fail(200, "领取成功");
        });
    }

    /** The signed-in user's rewards state (403 without a login); a user without seed data starts empty. */
    static JsonObject user(ApiRequest r) throws ApiError {
        String id = r.requireUser();
        JsonObject users = section(r).has("users") ? section(r).getAsJsonObject("users") : new JsonObject();
        section(r).add("users", users);
        if (!users.has(id)) {
            JsonObject u = new JsonObject();
            u.addProperty("pay_points", 0);
            u.addProperty("integral", 0);
            for (String list : new String[]{"payment", "balance_companies", "pay_points_log", "coupons", "bonus"}) {
                u.add(list, new JsonArray());
            }
            users.add(id, u);
        }
        return users.getAsJsonObject(id);
    }

    static JsonObject section(ApiRequest r) {
        return r.state.section("rewards");
    }

    private static JsonObject assets(JsonObject u) {
        JsonObject discount = new JsonObject();
        discount.addProperty("bonus", String.valueOf(byStatus(u.getAsJsonArray("bonus"), 1).size()));
        discount.addProperty("coupon", String.valueOf(byStatus(u.getAsJsonArray("coupons"), 1).size()));
        discount.addProperty("pay_points", u.get("pay_points").getAsString());
        discount.addProperty("integral", u.get("integral").getAsString());
        JsonObject data = new JsonObject();
        data.add("discount_data", discount);
        data.add("payment_data", u.getAsJsonArray("payment"));
        return data;
    }

    private static String balance(JsonObject u, String code) {
        JsonObject payment = find(u.getAsJsonArray("payment"), "payment_code", code);
        return payment == null ? "0.00" : payment.get("balance").getAsString();
    }

    private void claimCoupon(ApiRequest r, String typeId, String message) throws ApiError {
        JsonObject u = user(r);
        JsonObject type = find(section(r).getAsJsonArray("coupon_types"), "id", typeId);
        if (type == null) throw new ApiError(404, "优惠券不存在");
        if (find(u.getAsJsonArray("coupons"), "coupon_id", typeId) != null) throw new ApiError(1008, "您已领取过该优惠券");
        JsonObject coupon = type.deepCopy();
        coupon.remove("id");
        coupon.remove("days");
        coupon.addProperty("id", u.getAsJsonArray("coupons").size() + 1);
        coupon.addProperty("coupon_id", typeId);
        coupon.addProperty("start_time_format", "2026.12.15");
        coupon.addProperty("end_time_format", "2027.01.14");
        coupon.addProperty("status", 1);
        u.getAsJsonArray("coupons").add(coupon);
    }

    /** {used_count, expired_count} of a coupon or red packet list. */
    private static JsonObject counts(JsonArray items) {
        JsonObject count = new JsonObject();
        count.addProperty("used_count", String.valueOf(byStatus(items, 2).size()));
        count.addProperty("expired_count", String.valueOf(byStatus(items, 3).size()));
        return count;
    }

    /** {data, meta.pagination} for one page (1-based; 0 reads as the first page). */
    private static JsonObject listPage(JsonArray items, int page) {
        page = Math.max(1, page);
        JsonObject list = new JsonObject();
        list.add("data", slice(items, page));
        list.add("meta", Envelope.page(items.size(), PER_PAGE, page, slice(items, page).size()));
        return list;
    }

    /** A PageBean: {data, total, per_page, current_page, last_page, total_pages}. */
    static JsonObject page(JsonArray items, int page) {
        page = Math.max(1, page);
        JsonObject data = new JsonObject();
        data.add("data", slice(items, page));
        int last = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        data.addProperty("total", items.size());
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("current_page", page);
        data.addProperty("last_page", last);
        data.addProperty("total_pages", last);
        return data;
    }

    static JsonArray slice(JsonArray items, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * PER_PAGE; i < items.size() && out.size() < PER_PAGE; i++) out.add(items.get(i));
        return out;
    }

    static JsonArray byStatus(JsonArray items, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (e.getAsJsonObject().get("status").getAsInt() == status) out.add(e);
        return out;
    }

    static JsonObject find(JsonArray items, String key, String value) {
        if (items == null) return null;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static String str(JsonObject section, String map, String key) {
        JsonObject m = section.getAsJsonObject(map);
        return m != null && m.has(key) ? m.get(key).getAsString() : null;
    }
}
