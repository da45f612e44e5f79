package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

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

        // P4 sign-in and browsing tasks
        router.post(V3 + "signIntegral", r -> Envelope.ok(signIndex(r)));
        router.post(V3 + "signIntegral/userSign", r -> {
            JsonObject u = user(r);
            JsonObject sign = sign(u);
            String today = LocalDate.now().toString();
            if (signedOn(sign, today)) throw new ApiError(4000, "今日已签到");
            sign.getAsJsonArray("days").add(today);
            sign.addProperty("flopped", false);
            int points = section(r).getAsJsonObject("sign_config").getAsJsonArray("week_points")
                    .get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsInt();
            addIntegral(u, points, "签到奖励");
            return Envelope.fail(200, "签到成功");
        });
        router.post(V3 + "signIntegral/flopSign", r -> {
            JsonObject u = user(r);
            JsonObject sign = sign(u);
            if (!signedOn(sign, LocalDate.now().toString())) throw new ApiError(4000, "请先签到");
            if (sign.has("flopped") && sign.get("flopped").getAsBoolean()) throw new ApiError(4000, "今日已翻牌");
            sign.addProperty("flopped", true);
            JsonArray cards = new JsonArray();
            JsonArray prizes = section(r).getAsJsonObject("sign_config").getAsJsonArray("flop_points");
            for (int i = 0; i < prizes.size(); i++) {
                JsonObject card = new JsonObject();
                card.addProperty("is_win", i == 0 ? "1" : "0");
                card.addProperty("integral", prizes.get(i).getAsString());
                cards.add(card);
            }
            addIntegral(u, prizes.get(0).getAsInt(), "翻牌奖励");
            return Envelope.ok(cards);
        });

        // P7 promotion centre: the user's promoter figures; a user who is not a promoter gets none
        router.post(V3 + "promote/ucenter", r -> {
            JsonObject u = user(r);
            JsonObject data = section(r).getAsJsonObject("promote_center").deepCopy();
            if (u.has("promote")) data.add("promoteInfo", u.getAsJsonObject("promote"));
            JsonObject info = new JsonObject();
            info.addProperty("user_name", u.has("user_name") ? u.get("user_name").getAsString() : "用户" + r.requireUser());
            info.addProperty("portrait", "");
            data.add("userInfo", info);
            return Envelope.ok(data);
        });
    }

    /** The seven days of this week as sign_data, with today's points and whether each day is signed. */
    private static JsonObject signIndex(ApiRequest r) throws ApiError {
        JsonObject u = user(r);
        JsonObject sign = sign(u);
        JsonObject config = section(r).getAsJsonObject("sign_config");
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonArray points = config.getAsJsonArray("week_points");
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject d = new JsonObject();
            d.addProperty("days", String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth()));
            d.addProperty("integral", points.get(i).getAsString());
            d.addProperty("is_sign", signedOn(sign, day.toString()) ? "1" : "0");
            days.add(d);
        }
        JsonObject my = new JsonObject();
        my.addProperty("my_integral", u.get("integral").getAsString());
        my.addProperty("row_sign_numb", String.valueOf(rowSigned(sign, today)));
        JsonObject data = new JsonObject();
        data.add("my_data", my);
        data.add("sign_data", days);
        data.add("task_data", config.getAsJsonArray("tasks"));
        data.addProperty("regular", config.get("regular").getAsString());
        data.addProperty("flip_display", config.get("flip_display").getAsString());
        data.addProperty("app_integral_sign_color", "#FF4242");
        return data;
    }

    private static JsonObject sign(JsonObject u) {
        if (!u.has("sign")) {
            JsonObject sign = new JsonObject();
            sign.add("days", new JsonArray());
            u.add("sign", sign);
        }
        return u.getAsJsonObject("sign");
    }

    private static boolean signedOn(JsonObject sign, String day) {
        for (JsonElement e : sign.getAsJsonArray("days")) if (e.getAsString().equals(day)) return true;
        return false;
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int rowSigned(JsonObject sign, LocalDate today) {
        LocalDate day = signedOn(sign, today.toString()) ? today : today.minusDays(1);
        int n = 0;
        while (signedOn(sign, day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** Adds points to the user and a row to the points record. */
    static void addIntegral(JsonObject u, int points, String desc) {
        u.addProperty("integral", u.get("integral").getAsInt() + points);
        if (!u.has("integral_log")) u.add("integral_log", new JsonArray());
        JsonObject row = new JsonObject();
        row.addProperty("title", desc);
        row.addProperty("integral", (points > 0 ? "+" : "") + points);
        row.addProperty("add_time", LocalDate.now() + " 00:00:00");
        row.addProperty("flag", points > 0 ? "1" : "2");
        JsonArray log = new JsonArray();
        log.add(row);
        log.addAll(u.getAsJsonArray("integral_log"));
        u.add("integral_log", log);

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
