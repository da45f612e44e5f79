package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Endpoints of the rewards part (seed data: section "rewards" of server-data.json): assets and
 * balances, coupons and red packets, the points mall, sign-in, free trials, the shake game,
 * questionnaires and the promotion centre. Per-user state lives under rewards.users.USER_ID.
 */
public final class RewardsRoutes implements Routes {
    private static final String V3 = "/api/app/v3/";
    private static final int PER_PAGE = 10;
    private static final java.util.Random RANDOM = new java.util.Random();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router, ServerState state) {
        // a trial's times are Unix seconds, the seed's start_in/end_in from the server's start (running: started, not ended)
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : state.list("rewards", "trials")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("start_time", String.valueOf(now + t.get("start_in").getAsLong()));
            t.addProperty("end_time", String.valueOf(now + t.get("end_in").getAsLong()));
        }
        // Assets
        router.get("/api/app/v4/user/assets", r -> Envelope.ok(assets(r, user(r))));
        router.get(V3 + "integral", r -> {
            JsonObject page = page(newestFirst(user(r).getAsJsonArray("pay_points_log"), "time"), r.intParam("page", 1));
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
            data.addProperty("total_money_app", accountBalance(u));
            return Envelope.ok(data);
        });
        router.post(V3 + "balance/show", r -> {
            for (JsonElement c : user(r).getAsJsonArray("balance_companies")) {
                if (c.getAsJsonObject().get("company_id").getAsString().equals(r.param("company_id"))) {
                    JsonArray records = newestFirst(c.getAsJsonObject().getAsJsonArray("records"), "add_time");
                    int page = r.intParam("page", 1);
                    return Envelope.ok(slice(records, page), Envelope.page(records.size(), PER_PAGE, page, slice(records, page).size()));
                }
            }
            throw new ApiError(404, "公司不存在");
        });

        // Coupons and red packets
        router.get(V3 + "usercoupon", r -> {
            JsonArray usable = byStatus(user(r).getAsJsonArray("coupons"), 1);
            int page = Math.max(1, r.intParam("page", 1));
            JsonObject data = new JsonObject();
            data.add("data", slice(usable, page));
            data.addProperty("is_can_exchange", "0"); // the coupon screen disables its exchange on "1"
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
            if (typeId == null) throw new ApiError(4000, "兑换码无效");
            claimCoupon(r, typeId, 4000);
            return Envelope.fail(200, "兑换成功");
        });
        router.post(V3 + "usercoupon/add", r -> {
            // one coupon of a kind per user: once claimed it is at its limit (status 1)
            claimCoupon(r, r.param("id", ""), 1003);
            JsonObject data = new JsonObject();
            data.addProperty("status", 1);
            data.addProperty("searchUrl", useUrl(find(section(r).getAsJsonArray("coupon_types"), "id", r.param("id", ""))));
            return Envelope.fail(200, "领取成功", data);
        });
        router.get(V3 + "coupon_search/index", r -> offerGoods(r, find(section(r).getAsJsonArray("coupon_types"), "id", r.param("coupon_id", ""))));
        router.get(V3 + "bonus_type_search/index", r -> offerGoods(r, find(section(r).getAsJsonArray("bonus_types"), "id", r.param("bonus_type_id", ""))));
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
                throw new ApiError(1003, "您已领取过该红包，去使用吧");
            }
            takeStock(type, "红包已领完");
            giveBonus(u, type);
            return Envelope.fail(200, "领取成功");
        });

        // activity pages with red packets to claim (section "activity_pages"): a row is offered while
        // its kind has stock (is_select), is_receive tells whether the signed-in user holds one
        router.get(V3 + "market_act", r -> {
            JsonObject page = find(section(r).getAsJsonArray("activity_pages"), "act", r.param("act", ""));
            if (page == null) throw new ApiError(4000, "活动不存在");
            JsonArray held = r.userId() == null ? new JsonArray() : user(r).getAsJsonArray("bonus");
            JsonArray reds = new JsonArray();
            for (JsonElement id : page.getAsJsonArray("bonus_type_ids")) {
                JsonObject type = find(section(r).getAsJsonArray("bonus_types"), "id", id.getAsString());
                if (type == null) continue;
                JsonObject red = new JsonObject();
                red.add("id", type.get("id"));
                red.add("name", type.get("type_name"));
                red.add("type_money", type.get("type_money"));
                red.add("min_amount", type.get("min_goods_amount"));
                red.addProperty("is_receive", find(held, "type_id", id.getAsString()) != null ? "1" : "0");
                red.addProperty("is_select", !type.has("stock") || type.get("stock").getAsInt() > 0);
                reds.add(red);
            }
            JsonObject row = new JsonObject();
            row.addProperty("act_type", 25);
            row.addProperty("coupon_style_type", 4);
            row.addProperty("href_type", 0);
            row.addProperty("act_logo", "");
            row.add("act_ids_data", reds);
            JsonArray info = new JsonArray();
            if (reds.size() > 0) info.add(row);
            // a page's own elements (basic_data): one custom row, each element opening what its other_data names;
            // a live element (type 7) shows its room's state (the live part's "lives", by live_alias)
            if (page.has("basic_data")) {
                JsonObject custom = new JsonObject();
                custom.addProperty("act_type", 22);
                JsonArray elements = page.getAsJsonArray("basic_data").deepCopy();
                for (JsonElement e : elements) {
                    if (!"7".equals(e.getAsJsonObject().get("type").getAsString())) continue;
                    JsonObject other = e.getAsJsonObject().getAsJsonObject("other_data");
                    JsonObject live = find(r.state.list("live", "lives"), "alias", other.get("live_alias").getAsString());
                    if (live == null) continue;
                    other.add("live_id", live.get("id"));
                    other.add("live_status", live.get("living_status"));
                    other.add("title", live.get("title"));
                    other.add("cover", live.get("poster"));
                    other.add("live_time", live.get("live_time_format"));
                    other.add("live_time_timestamp", live.get("live_time"));
                }
                custom.add("basic_data", elements);
                info.add(custom);
            }
            // goods by category (categories: activity_id, cat_name, goods_ids): tabs over the first one's goods
            if (page.has("categories")) {
                JsonArray tabs = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("categories")) {
                    JsonObject tab = new JsonObject();
                    tab.add("activity_id", e.getAsJsonObject().get("activity_id"));
                    tab.add("cat_name", e.getAsJsonObject().get("cat_name"));
                    tab.addProperty("class", tabs.size() == 0 ? "active" : "");
                    tab.add("goods", new JsonArray());
                    tabs.add(tab);
                }
                JsonObject first = new JsonObject();
                first.add("data", categoryGoods(r, page.getAsJsonArray("categories").get(0).getAsJsonObject()));
                JsonObject categoryData = new JsonObject();
                categoryData.add("categories", tabs);
                categoryData.add("data", first);
                JsonObject goodsRow = new JsonObject();
                goodsRow.addProperty("act_type", 30);
                goodsRow.addProperty("coupon_style_type", 2);
                goodsRow.addProperty("act_logo", "");
                goodsRow.add("category_data", categoryData);
                info.add(goodsRow);
            }
            // a page of pre-sales (pre_sale_ids, the trading part's "pre_sale"): one goods row, each
            // goods booked by the signed-in user or not, with its count of bookings
            if (page.has("pre_sale_ids")) {
                JsonArray goods = new JsonArray();
                for (JsonElement id : page.getAsJsonArray("pre_sale_ids")) {
                    JsonObject p = find(r.state.list("trading", "pre_sale"), "seckill_id", id.getAsString());
                    JsonObject g = new JsonObject();
                    for (String f : new String[]{"seckill_id", "goods_id", "goods_name", "goods_thumb", "price", "unit"}) g.add(f, p.get(f));
                    JsonArray booked = p.getAsJsonArray("booked");
                    g.addProperty("status", p.get("start_in").getAsLong() <= 0 ? "1" : "0");
                    g.addProperty("number", String.valueOf(booked.size()));
                    g.addProperty("is_order", r.userId() != null && booked.contains(new JsonPrimitive(r.userId())) ? "1" : "0");
                    goods.add(g);
                }
                JsonObject activity = new JsonObject();
                activity.add("goods", goods);
                JsonArray activities = new JsonArray();
                activities.add(activity);
                JsonObject sale = new JsonObject();
                sale.addProperty("act_type", 18);
                sale.addProperty("act_logo", "");
                sale.add("activity_info", activities);
                info.add(sale);
            }
            JsonObject data = new JsonObject();
            data.add("title", page.get("title"));
            data.addProperty("bg_color", "");
            data.addProperty("app_bg_img", "");
            data.addProperty("server_time", System.currentTimeMillis() / 1000);
            data.add("info", info);
            if (page.has("game")) data.add("game", game(r, page.getAsJsonObject("game")));
            return Envelope.ok(data);
        });
        // a category tab of an activity page's goods row (act_type 30): the category's goods
        router.post(V3 + "get_cat_info", r -> {
            for (JsonElement e : section(r).getAsJsonArray("activity_pages")) {
                JsonArray cats = e.getAsJsonObject().getAsJsonArray("categories");
                JsonObject cat = cats == null ? null : find(cats, "activity_id", r.param("act_ids", ""));
                if (cat == null) continue;
                JsonObject data = new JsonObject();
                data.add("data", categoryGoods(r, cat));
                return Envelope.ok(data);
            }
            throw new ApiError(4000, "分类不存在");
        });
        // a page's red-packet game (its "game": the red packet kind it gives): one packet a user; code 1 once held
        router.get(V3 + "act/checkGame", r -> {
            JsonObject game = null;
            for (JsonElement e : section(r).getAsJsonArray("activity_pages")) {
                JsonObject g = e.getAsJsonObject().getAsJsonObject("game");
                if (g != null && g.get("id").getAsString().equals(r.param("game_id", ""))) game = g;
            }
            if (game == null) throw new ApiError(404, "游戏不存在");
            JsonObject u = user(r);
            JsonObject type = find(section(r).getAsJsonArray("bonus_types"), "id", game.get("bonus_type_id").getAsString());
            if (find(u.getAsJsonArray("bonus"), "type_id", type.get("id").getAsString()) != null) throw new ApiError(1, "您已领取过该红包，去看看吧");
            takeStock(type, "红包已领完");
            giveBonus(u, type);
            return Envelope.ok(game(r, game));
        });

        // Sign-in and browsing tasks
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
            // the cards and their points; the one won is drawn as often as its chance (the app turns it under the tap)
            JsonArray prizes = section(r).getAsJsonObject("sign_config").getAsJsonArray("flop_points");
            JsonObject won = draw(prizes);
            for (JsonElement p : prizes) {
                JsonObject card = new JsonObject();
                card.addProperty("is_win", p == won ? "1" : "0");
                card.add("integral", p.getAsJsonObject().get("integral"));
                cards.add(card);
            }
            addIntegral(u, won.get("integral").getAsInt(), "翻牌奖励");
            return Envelope.ok(cards);
        });

        // look-and-follow tasks (sign_config tasks look_focus_goods, look_focus_shop): the task's goods or shop to open
        // and its points, once a day (is_added "0" given now, "1" given before)
        router.post(V3 + "integral/look/focus/goods", r -> lookFocus(r, "look_focus_goods", "goods_id"));
        router.post(V3 + "integral/look/focus/shop", r -> lookFocus(r, "look_focus_shop", "seller_id"));
        // browsing tasks (section "glance_tasks"): the list to browse, the browse start (log) and,
        // after the task's seconds, its points (view): once a day, and only after a start
        router.get(V3 + "integral/config/shop", r -> {
            JsonObject task = glanceTask(r, "shop");
            JsonArray stores = new JsonArray();
            for (JsonElement id : task.getAsJsonArray("seller_ids")) {
                JsonObject shop = find(r.state.section("browse").getAsJsonArray("shops"), "seller_id", id.getAsString());
                if (shop == null) continue;
                JsonObject store = new JsonObject();
                for (String f : new String[]{"seller_id", "shop_name", "sign", "is_ziying", "rank"}) store.add(f, shop.get(f));
                store.addProperty("street_logo", shop.has("shop_logo") ? shop.get("shop_logo").getAsString() : "");
                store.addProperty("focus_counts", String.valueOf(AccountRoutes.shopFollowers(r.state, shop.get("seller_id").getAsString())));
                store.add("goods", new JsonArray());
                stores.add(store);
            }
            int page = Math.max(1, r.intParam("page", 1));
            JsonObject data = new JsonObject();
            data.addProperty("integral_num", task.get("integral").getAsString());
            data.addProperty("time", task.get("time").getAsInt());
            data.add("data", slice(stores, page));
            data.addProperty("total_pages", Math.max(1, (stores.size() + PER_PAGE - 1) / PER_PAGE));
            return Envelope.ok(data);
        });
        router.get(V3 + "integral/config/goods", r -> {
            JsonObject task = glanceTask(r, "goods");
            JsonArray goods = new JsonArray();
            for (JsonElement id : task.getAsJsonArray("goods_ids")) {
                JsonObject g = find(r.state.section("browse").getAsJsonArray("goods"), "goods_id", id.getAsString());
                if (g == null) continue;
                JsonObject item = new JsonObject();
                for (String f : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) item.add(f, g.get(f));
                goods.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("integral_num", task.get("integral").getAsString());
            data.addProperty("time", task.get("time").getAsInt());
            data.add("data", slice(goods, Math.max(1, r.intParam("page", 1))));
            return Envelope.ok(data);
        });
        router.post(V3 + "integral/log", r -> {
            JsonObject task = glanceTask(r, null);
            glanceDays(user(r), "glance_started").addProperty(task.get("id").getAsString(), LocalDate.now().toString());
            return Envelope.ok(null);
        });
        router.post(V3 + "integral/view", r -> {
            JsonObject task = glanceTask(r, null);
            JsonObject u = user(r);
            String id = task.get("id").getAsString();
            String today = LocalDate.now().toString();
            if (!today.equals(str(glanceDays(u, "glance_started"), id))) throw new ApiError(4000, "请先浏览");
            if (today.equals(str(glanceDays(u, "glance_done"), id))) throw new ApiError(4000, "今日任务已完成");
            glanceDays(u, "glance_done").addProperty(id, today);
            addIntegral(u, task.get("integral").getAsInt(), task.get("title").getAsString());
            return Envelope.fail(200, "任务完成，获得" + task.get("integral").getAsString() + "积分", new JsonArray());
        });

        // Points mall: goods are section "integral_goods"; an exchange takes the points at once
        router.get(V3 + "integration/newIndex", r -> {
            JsonObject data = section(r).getAsJsonObject("mall_index").deepCopy();
            data.add("recommend", page(section(r).getAsJsonArray("integral_goods"), 1));
            return Envelope.ok(data);
        });
        router.post(V3 + "integration/recommendPage", r -> Envelope.ok(page(section(r).getAsJsonArray("integral_goods"), r.intParam("page", 1))));
        router.get(V3 + "integration/load", r -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : section(r).getAsJsonArray("integral_goods")) {
                JsonObject g = e.getAsJsonObject();
                String keywords = r.param("keywords", ""), classId = r.param("class_id", "");
                if (g.get("goods_name").getAsString().contains(keywords) && (classId.isEmpty() || classId.equals(g.get("class_id").getAsString()))) goods.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("list", page(goods, r.intParam("page", 1)));
            data.add("data", slice(goods, r.intParam("page", 1)));
            return Envelope.ok(data);
        });
        // the search's suggestions: the names of the goods that hold the words typed, ten at most
        router.post(V3 + "integration/getKeywords", r -> {
            JsonArray names = new JsonArray();
            String keywords = r.param("keywords", "").trim();
            for (JsonElement e : section(r).getAsJsonArray("integral_goods")) {
                String name = e.getAsJsonObject().get("goods_name").getAsString();
                if (!keywords.isEmpty() && name.contains(keywords) && names.size() < 10) names.add(name);
            }
            return Envelope.ok(names);
        });
        router.get(V3 + "integral/area", r -> Envelope.ok(page(section(r).getAsJsonArray("integral_goods"), r.intParam("page", 1))));
        router.get(V3 + "integration/goods", r -> {
            JsonObject g = goods(r, r.param("goods_id", "")).deepCopy();
            JsonObject image = new JsonObject();
            image.addProperty("thumb_url", g.get("goods_thumb").getAsString());
            JsonArray gallery = new JsonArray();
            gallery.add(image);
            g.add("goods_gallery", gallery);
            if (r.userId() != null) g.add("all_integral", user(r).get("integral")); // the sheet weighs the user's points
            JsonObject data = new JsonObject();
            data.add("goods_info", g);
            // the buy button: sold out, too few points for the user, else exchange (points only) or buy (points and money)
            String sign = new BigDecimal(g.get("integral_money").getAsString()).signum() > 0 ? "立即购买" : "立即兑换";
            if (r.userId() != null && user(r).get("integral").getAsInt() < g.get("integral_num").getAsInt()) sign = "积分不足";
            if (g.get("goods_number").getAsInt() <= 0) sign = "已售罄";
            data.addProperty("sign", sign);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", g.get("goods_name").getAsString());
            share.addProperty("share_desc", "");
            data.add("share_data", share);
            data.add("sku_param_list", ShoppingRoutes.skuParams(g, null));
            return Envelope.ok(data);
        });
        router.get(V3 + "integration/goods/updateSkuParam", r -> Envelope.ok(ShoppingRoutes.skuParams(goods(r, r.param("goods_id", "")), r.param("spec_id", ""))));
        router.get(V3 + "integral/checkGoodsNumber", r -> {
            JsonObject g = exchanged(r);
            if (r.intParam("goods_number", 1) > g.get("goods_number").getAsInt()) throw new ApiError(4000, "库存不足");
            return Envelope.ok(null);
        });
        router.get(V3 + "integral/checkout", r -> {
            JsonObject g = exchanged(r);
            int number = r.intParam("goods_number", 1);
            JsonObject goods = new JsonObject();
            for (String f : new String[]{"goods_id", "goods_name", "unit", "integral_money", "integral_num"}) goods.add(f, g.get(f));
            goods.addProperty("image", g.get("goods_thumb").getAsString());
            goods.addProperty("goods_attr", ShoppingRoutes.str(g, "goods_attr"));
            goods.addProperty("goods_number", String.valueOf(number));
            goods.addProperty("integral_num_total", String.valueOf(number * g.get("integral_num").getAsInt()));
            goods.addProperty("integral_money_total", String.format("%.2f", number * g.get("integral_money").getAsDouble()));
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            data.addProperty("pay_phone", phone(r));
            if (section(r).has("integral_delivery")) data.add("delivery_default_method", section(r).get("integral_delivery"));
            JsonObject address = defaultAddress(r.requireUser(), r);
            if (address != null) data.add("address", address);
            return Envelope.ok(data);
        });
        router.post(V3 + "integral/done", r -> {
            JsonObject u = user(r);
            JsonObject g = exchanged(r);
            int number = r.intParam("goods_number", 1);
            int cost = number * g.get("integral_num").getAsInt();
            if (number > g.get("goods_number").getAsInt()) throw new ApiError(4000, "库存不足");
            if (u.get("integral").getAsInt() < cost) throw new ApiError(4000, "积分不足");
            BigDecimal money = new BigDecimal(g.get("integral_money").getAsString()).multiply(new BigDecimal(number));
            // a points-only exchange is confirmed with the code sent to the paying phone (user/sendCode type 8);
            // one with a money part is paid at the cashier
            String phone = phone(r).isEmpty() ? r.param("mobile_phone", "") : phone(r);
            if (money.signum() == 0) AccountRoutes.useCode(r.state, phone, "8", r.param("code", ""));
            JsonObject own = goods(r, r.param("goods_id", ""));
            JsonObject sku = ShoppingRoutes.sku(own, r.param("sku_id", ""));
            if (sku != null) sku.addProperty("number", String.valueOf(sku.get("number").getAsInt() - number));
            own.addProperty("goods_number", own.get("goods_number").getAsInt() - number); // the goods' own stock falls with its sku's
            addIntegral(u, -cost, "兑换" + g.get("goods_name").getAsString());
            if (!u.has("integral_orders")) u.add("integral_orders", new JsonArray());
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "JF" + (1000 + u.getAsJsonArray("integral_orders").size() + 1));
            order.addProperty("goods_id", g.get("goods_id").getAsString());
            order.addProperty("sku_id", r.param("sku_id", ""));
            order.addProperty("address_id", r.param("address_id", "0"));
            order.addProperty("delivery_method", r.param("delivery_method", "1"));
            order.addProperty("goods_number", number);
            order.addProperty("integral", cost);
            order.addProperty("add_time", java.time.LocalDateTime.now().format(TIME));
            // the money part is paid at the cashier (the shopping part's order/paymentMethod finds the order)
            order.addProperty("order_sn", order.get("order_id").getAsString());
            order.addProperty("user_id", r.requireUser());
            order.addProperty("order_amount", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("status", money.signum() > 0 ? "unpaid" : "paid");
            u.getAsJsonArray("integral_orders").add(order);
            return Envelope.ok(order);
        });
        router.get(V3 + "integration/detail", r -> {
            JsonObject u = user(r);
            JsonArray log = newestFirst(u.has("integral_log") ? u.getAsJsonArray("integral_log") : new JsonArray(), "add_time");
            String flag = r.param("flag", "0");
            JsonArray rows = new JsonArray();
            for (JsonElement e : log) if ("0".equals(flag) || flag.equals(e.getAsJsonObject().get("flag").getAsString())) rows.add(e);
            JsonObject data = new JsonObject();
            data.addProperty("all", u.get("integral").getAsString());
            data.addProperty("expire_integral", u.has("expire_integral") ? u.get("expire_integral").getAsString() : "0");
            data.addProperty("expire_time", u.has("expire_time") ? u.get("expire_time").getAsString() : "");
            data.add("data", page(rows, r.intParam("page", 1)));
            return Envelope.ok(data);
        });
        router.get(V3 + "integration/exchange", r -> {
            int points = user(r).get("integral").getAsInt();
            JsonArray affordable = new JsonArray();
            for (JsonElement e : section(r).getAsJsonArray("integral_goods")) {
                if (e.getAsJsonObject().get("integral_num").getAsInt() <= points) affordable.add(e);
            }
            return Envelope.ok(page(affordable, r.intParam("page", 1)));
        });
        router.get(V3 + "integration/benefit", r -> Envelope.ok(section(r).getAsJsonObject("benefit")));

        // Free trials: section "trials"; a user applies once per trial, then orders or reports it
        router.get(V3 + "try/index", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("page_title", "试用中心");
            data.add("banner", new JsonArray());
            data.add("result", trialPage(r));
            return Envelope.ok(data);
        });
        router.get(V3 + "try/load", r -> Envelope.ok(trialPage(r)));
        router.get(V3 + "try_goods/index", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("page_title", "免费试用");
            data.addProperty("server_time", System.currentTimeMillis() / 1000);
            JsonObject result = trialPage(r);
            JsonArray items = result.getAsJsonArray("data");
            for (int i = 0; i < items.size(); i++) {
                // the trial list reads the market price from the trial's goods, and an ended trial's count of reports
                JsonObject item = items.get(i).getAsJsonObject().deepCopy();
                int reports = 0;
                for (JsonElement e : section(r).getAsJsonArray("trial_reports")) if (str(e.getAsJsonObject(), "seckill_id").equals(str(item, "seckill_id"))) reports++;
                item.addProperty("try_report", String.valueOf(reports));
                JsonObject goods = new JsonObject();
                goods.add("market_price", item.get("market_price"));
                item.add("goods", goods);
                items.set(i, item);
            }
            data.add("result", result);
            return Envelope.ok(data);
        });
        router.get(V3 + "try_goods/banner", r -> Envelope.ok(new JsonArray()));
        router.get(V3 + "try_goods/detail", r -> {
            JsonObject t = trial(r, r.param("seckill_id", ""));
            JsonObject data = new JsonObject();
            data.add("try_goods", t);
            JsonObject goods = new JsonObject();
            goods.add("goods_id", t.get("goods_id"));
            goods.add("goods_name", t.get("goods_name"));
            goods.addProperty("goods_subtitle", "");
            goods.add("market_price", t.get("market_price"));
            JsonObject image = new JsonObject();
            image.add("img_url", t.get("goods_thumb"));
            JsonArray gallery = new JsonArray();
            if (t.has("goods_thumb")) gallery.add(image); // goods without a picture have an empty gallery
            goods.add("goods_gallery", gallery);
            goods.add("goods_attr", new JsonArray());
            goods.addProperty("goods_desc", "");
            data.add("goods", goods);
            data.addProperty("server_time", System.currentTimeMillis() / 1000);
            // the drawn numbers (the trial's win_nums) with their applicants, and the user's own application number
            JsonObject mine = find(trialLogs(r), "seckill_id", str(t, "seckill_id"));
            JsonArray wins = t.has("win_nums") ? t.getAsJsonArray("win_nums") : new JsonArray();
            JsonArray winners = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> u : section(r).getAsJsonObject("users").entrySet()) {
                JsonArray logs = u.getValue().getAsJsonObject().getAsJsonArray("trial_logs");
                JsonObject log = logs == null ? null : find(logs, "seckill_id", str(t, "seckill_id"));
                if (log == null || !wins.contains(log.get("code"))) continue;
                JsonObject account = find(r.state.section("account").getAsJsonArray("users"), "user_id", u.getKey());
                JsonObject winner = new JsonObject();
                winner.addProperty("mobile_phone", str(account, "mobile_phone"));
                winner.addProperty("portrait", str(account, "portrait"));
                winners.add(winner);
            }
            // the user's state: 7 not applied yet, 1 applied, 6 applications closed; once drawn 4 won, 5 won and ordered, 3 not won
            data.addProperty("status", mine == null ? "0".equals(t.get("active_status").getAsString()) ? "7" : "6"
                    : wins.size() == 0 ? "1" : wins.contains(mine.get("code")) ? mine.has("order_id") ? "5" : "4" : "3");
            data.addProperty("my_win_num", mine == null ? "" : str(mine, "code"));
            data.addProperty("show_upload_button", applied(r, t) ? "1" : "0"); // an applicant may report
            data.add("win_nums", wins);
            data.add("users", winners);
            return Envelope.ok(data);
        });
        // a trial order (the trial centre's free sample) is an application too: once per user
        router.get(V3 + "try/check", r -> {
            orderableTrial(r, r.param("goods_id", ""));
            return Envelope.ok(null);
        });
        router.get(V3 + "try/checkout", r -> {
            JsonObject t = orderableTrial(r, r.param("id", ""));
            JsonObject goods = new JsonObject();
            goods.addProperty("shop_name", "多多自营");
            goods.add("image", t.get("goods_thumb"));
            goods.add("goods_name", t.get("goods_name"));
            goods.add("acticity_price", t.get("activity_price"));
            goods.addProperty("number", "1");
            goods.add("unit", t.get("unit"));
            JsonObject total = new JsonObject();
            total.add("total", t.get("activity_price"));
            total.add("pay_total", t.get("activity_price"));
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            data.add("total", total);
            data.add("delivery_default_method", section(r).getAsJsonObject("trial_delivery"));
            data.addProperty("free_sample_settle_desc", "试用商品免费领取，运费由商家承担");
            JsonObject address = r.param("address_id", "").isEmpty() ? defaultAddress(r.requireUser(), r) : userAddress(r, r.param("address_id"));
            if (address != null) data.add("address", address);
            return Envelope.ok(data);
        });
        router.post(V3 + "try/done", r -> {
            JsonObject t = orderableTrial(r, r.param("id", ""));
            String addressId = r.param("address_id", "0");
            if (!"2".equals(r.param("delivery_method", "1")) && userAddress(r, addressId) == null) throw new ApiError(4000, "请选择收货地址");
            t.addProperty("try_logs_count", t.get("try_logs_count").getAsInt() + 1);
            JsonObject log = new JsonObject();
            log.addProperty("try_log_id", String.valueOf(trialLogs(r).size() + 1));
            log.add("seckill_id", t.get("seckill_id"));
            log.add("goods_id", t.get("goods_id"));
            log.addProperty("order_id", trialOrder(r, t, addressId));
            log.addProperty("address_id", addressId);
            log.addProperty("delivery_method", r.param("delivery_method", "1"));
            log.addProperty("postscript", r.param("postscript", ""));
            trialLogs(r).add(log);
            JsonObject data = new JsonObject();
            data.add("order_id", log.get("order_id"));
            return Envelope.ok(data);
        });
        router.post(V3 + "try_goods/apply", r -> {
            JsonObject t = trial(r, r.param("seckill_id", ""));
            if (applied(r, t)) throw new ApiError(4000, "您已申请过该试用");
            if (t.get("try_logs_count").getAsInt() >= t.get("limit_number").getAsInt()) throw new ApiError(4000, "申请名额已满");
            t.addProperty("try_logs_count", t.get("try_logs_count").getAsInt() + 1);
            JsonObject log = new JsonObject();
            log.addProperty("try_log_id", String.valueOf(trialLogs(r).size() + 1));
            log.addProperty("seckill_id", t.get("seckill_id").getAsString());
            log.addProperty("code", String.format("%06d", 100000 + t.get("try_logs_count").getAsInt())); // the trial's n-th application
            trialLogs(r).add(log);
            return Envelope.ok(log);
        });
        // a won trial's prize address: the one last given for a trial, else the default address; kept on the application
        router.get(V3 + "try/address", r -> {
            JsonObject given = null;
            for (JsonElement e : trialLogs(r)) if (e.getAsJsonObject().has("consignee")) given = e.getAsJsonObject();
            if (given != null) return Envelope.ok(given);
            JsonObject address = defaultAddress(r.requireUser(), r);
            return Envelope.ok(address == null ? null : withRegions(r, address.deepCopy(), false));
        });
        router.post(V3 + "update_address", r -> {
            JsonObject log = find(trialLogs(r), "try_log_id", r.param("try_log_id", ""));
            if (log == null) throw new ApiError(4000, "试用记录不存在");
            for (String k : new String[]{"consignee", "mobile", "province_id", "city_id", "district_id", "address", "full_address"}) {
                log.addProperty(k, r.param(k, ""));
            }
            withRegions(r, log, true);
            return Envelope.fail(200, "收货地址已提交");
        });
        router.get(V3 + "try_goods/report", r -> {
            JsonArray reports = new JsonArray();
            for (JsonElement e : section(r).getAsJsonArray("trial_reports")) {
                if (e.getAsJsonObject().get("seckill_id").getAsString().equals(r.param("seckill_id", ""))) reports.add(e);
            }
            return Envelope.ok(reports);
        });
        router.get(V3 + "try/report/index", r -> Envelope.ok(section(r).getAsJsonObject("report_form")));
        router.post(V3 + "try/report/store", r -> {
            JsonObject body = r.jsonObject();
            String seckillId = body.has("seckill_id") ? body.get("seckill_id").getAsString() : r.param("seckill_id", "");
            if (!applied(r, trial(r, seckillId))) throw new ApiError(4000, "未申请该试用，不能提交报告");
            JsonObject report = new JsonObject();
            report.addProperty("id", String.valueOf(section(r).getAsJsonArray("trial_reports").size() + 1));
            report.addProperty("seckill_id", seckillId);
            report.addProperty("is_myself", "1");
            report.addProperty("is_deal", "0");
            report.addProperty("user", r.requireUser());
            report.addProperty("title", body.has("title") ? body.get("title").getAsString() : "");
            report.add("data", body.has("data") ? body.get("data") : new JsonArray());
            section(r).getAsJsonArray("trial_reports").add(report);
            return Envelope.ok(new JsonArray());
        });
        router.get(V3 + "try/report/show", r -> {
            JsonObject report = find(section(r).getAsJsonArray("trial_reports"), "id", r.param("id", ""));
            if (report == null) throw new ApiError(404, "报告不存在");
            JsonObject data = section(r).getAsJsonObject("report_form").deepCopy();
            data.add("selected_fields", report.get("data"));
            if (report.has("title")) data.add("title", report.get("title"));
            data.add("is_deal", report.get("is_deal"));
            return Envelope.ok(data);
        });

        // Shake game, questionnaires and prizes
        router.get(V3 + "game/shake", r -> {
            JsonObject game = section(r).getAsJsonObject("shake").deepCopy();
            game.remove("prizes");
            game.addProperty("hasCount", String.valueOf(shakesLeft(r)));
            return Envelope.ok(game);
        });
        router.get(V3 + "game/shake/record", r -> Envelope.ok(list(r, "shake_records")));
        router.post(V3 + "game/shake/store", r -> {
            int left = shakesLeft(r);
            if (left <= 0) throw new ApiError(4000, "今日摇奖次数已用完");
            JsonObject u = user(r);
            u.addProperty("shakes", (u.has("shakes") ? u.get("shakes").getAsInt() : 0) + 1);
            JsonArray prizes = section(r).getAsJsonObject("shake").getAsJsonArray("prizes");
            JsonObject prize = draw(prizes);
            JsonObject result = new JsonObject();
            result.addProperty("type", prize.get("type").getAsString());
            result.addProperty("info", prize.get("info").getAsString());
            result.addProperty("prize_name", prize.get("prize_name").getAsString());
            result.addProperty("is_send", prize.get("is_send").getAsString());
            result.addProperty("remainingCount", String.valueOf(left - 1));
            if ("1".equals(prize.get("type").getAsString())) {
                JsonObject record = new JsonObject();
                record.addProperty("log_id", String.valueOf(list(r, "shake_records").size() + 1));
                record.addProperty("info", prize.get("prize_name").getAsString());
                String phone = phone(r); // the winner's, masked
                record.addProperty("mobile_phone", phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
                record.addProperty("created_at", LocalDate.now().toString());
                list(r, "shake_records").add(record);
                result.addProperty("log_id", record.get("log_id").getAsString());
                prizeFor(u, prize.get("prize_name").getAsString(), "摇一摇");
            }
            return Envelope.ok(result);
        });
        router.post(V3 + "game/shake/address", r -> {
            JsonObject record = find(list(r, "shake_records"), "log_id", r.param("log_id", ""));
            if (record == null) throw new ApiError(404, "中奖记录不存在");
            for (String f : new String[]{"consignee", "phone", "address"}) {
                if (r.param(f, "").isEmpty()) throw new ApiError(4000, "请填写完整的收货信息");
                record.addProperty(f, r.param(f));
            }
            return Envelope.fail(200, "提交成功");
        });
        router.get(V3 + "pub_question/answer", r -> {
            JsonObject q = find(section(r).getAsJsonArray("questionnaires"), "act", r.param("act", ""));
            if (q == null) throw new ApiError(404, "问卷不存在");
            return Envelope.ok(q);
        });
        router.post(V3 + "pub_question/store", r -> {
            JsonObject u = user(r);
            String act = r.param("act", "");
            if (find(section(r).getAsJsonArray("questionnaires"), "act", act) == null) throw new ApiError(404, "问卷不存在");
            if (!u.has("answers")) u.add("answers", new JsonObject());
            if (u.getAsJsonObject("answers").has(act)) throw new ApiError(4000, "您已提交过该问卷");
            u.getAsJsonObject("answers").addProperty(act, r.param("params", ""));
            prizeFor(u, "问卷奖励10积分", "问卷调查");
            addIntegral(u, 10, "问卷奖励");
            return Envelope.fail(200, "提交成功");
        });
        router.get(V3 + "myAllPrize", r -> {
            JsonObject u = user(r);
            JsonArray prizes = u.has("prizes") ? u.getAsJsonArray("prizes") : new JsonArray();
            JsonObject data = page(prizes, r.intParam("page", 1));
            return Envelope.ok(data);
        });

        // Promotion centre: the user's promoter figures; a user who is not a promoter gets none
        router.post(V3 + "promote/ucenter", r -> {
            JsonObject u = user(r);
            JsonObject data = section(r).getAsJsonObject("promote_center").deepCopy();
            if (u.has("promote")) data.add("promoteInfo", u.getAsJsonObject("promote"));
            JsonObject info = new JsonObject();
            // the name the Mine tab shows: the account's nickname (its user name when it has none)
            JsonObject account = find(r.state.section("account").getAsJsonArray("users"), "user_id", r.requireUser());
            info.addProperty("user_name", "".equals(str(account, "nickname")) ? str(account, "user_name") : str(account, "nickname"));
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
        JsonArray tasks = config.getAsJsonArray("tasks").deepCopy();
        // a task is done when its browse gave its points today (integral/view)
        for (JsonElement t : tasks) {
            String done = str(glanceDays(u, "glance_done"), t.getAsJsonObject().get("id").getAsString());
            t.getAsJsonObject().addProperty("is_to_complate", today.toString().equals(done) ? "1" : "0");
        }
        data.add("task_data", tasks);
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

    private static JsonObject lookFocus(ApiRequest r, String alias, String key) throws ApiError {
        JsonObject u = user(r);
        JsonObject task = find(section(r).getAsJsonObject("sign_config").getAsJsonArray("tasks"), "id", r.param("id", ""));
        if (task == null || !alias.equals(task.get("alias").getAsString())) throw new ApiError(404, "任务不存在");
        String id = task.get("id").getAsString(), today = LocalDate.now().toString();
        boolean given = today.equals(str(glanceDays(u, "glance_done"), id));
        if (!given) {
            glanceDays(u, "glance_done").addProperty(id, today);
            addIntegral(u, task.get("integral").getAsInt(), task.get("title").getAsString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_added", given ? "1" : "0");
        data.addProperty("integral", task.get("integral").getAsString());
        data.addProperty(key, task.get(key).getAsString());
        return Envelope.ok(data);
    }

    /** A red packet of the kind for the user, usable from today for the kind's days. */
    private static void giveBonus(JsonObject u, JsonObject type) {
        JsonObject red = new JsonObject();
        red.addProperty("id", u.getAsJsonArray("bonus").size() + 1);
        red.addProperty("type_id", type.get("id").getAsString());
        red.addProperty("type_name", type.get("type_name").getAsString());
        red.addProperty("type_money", type.get("type_money").getAsString());
        red.addProperty("min_goods_amount", type.get("min_goods_amount").getAsString());
        red.addProperty("use_start_date_format", LocalDate.now().format(DAY));
        red.addProperty("use_end_date_format", LocalDate.now().plusDays(type.get("days").getAsInt()).format(DAY));
        red.addProperty("send_type", "1");
        red.addProperty("status", 1);
        u.getAsJsonArray("bonus").add(red);
    }

    /** An activity category's goods (the catalogue's, by goods_ids) as its goods row shows them. */
    private static JsonArray categoryGoods(ApiRequest r, JsonObject category) {
        JsonArray out = new JsonArray();
        for (JsonElement id : category.getAsJsonArray("goods_ids")) {
            JsonObject g = find(r.state.list("browse", "goods"), "goods_id", id.getAsString());
            JsonObject o = new JsonObject();
            o.add("goods_id", g.get("goods_id"));
            o.add("goods_name", g.get("goods_name"));
            o.add("image", g.get("goods_thumb"));
            o.add("activity_price", g.get("shop_price"));
            o.add("unit", g.get("unit"));
            o.addProperty("msg", "去购买");
            out.add(o);
        }
        return out;
    }

    /** A page's game as the page and the game's sheet read it (CustomActGameBean): its red packet's amount and threshold. */
    private static JsonObject game(ApiRequest r, JsonObject game) throws ApiError {
        JsonObject type = find(section(r).getAsJsonArray("bonus_types"), "id", game.get("bonus_type_id").getAsString());
        JsonObject out = new JsonObject();
        out.add("id", game.get("id"));
        out.add("page_background", game.get("page_background"));
        out.add("type_money", type.get("type_money"));
        out.add("min_goods_amount", type.get("min_goods_amount"));
        return out;
    }

    /** The browsing task of param id (of the given type when one is named). */
    private static JsonObject glanceTask(ApiRequest r, String type) throws ApiError {
        JsonObject task = find(section(r).getAsJsonArray("glance_tasks"), "id", r.param("id", ""));
        if (task == null || type != null && !type.equals(task.get("type").getAsString())) throw new ApiError(404, "任务不存在");
        return task;
    }

    /** task id -> the day the user last started or finished it. */
    private static JsonObject glanceDays(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonObject());
        return u.getAsJsonObject(key);
    }

    /** Adds points to the user and a row to the points record. */
    static void addIntegral(JsonObject u, int points, String desc) {
        u.addProperty("integral", u.get("integral").getAsInt() + points);
        if (!u.has("integral_log")) u.add("integral_log", new JsonArray());
        JsonObject row = new JsonObject();
        row.addProperty("title", desc);
        row.addProperty("integral", (points > 0 ? "+" : "") + points);
        row.addProperty("add_time", java.time.LocalDateTime.now().format(TIME));
        row.addProperty("flag", points > 0 ? "1" : "2");
        JsonArray log = new JsonArray();
        log.add(row);
        log.addAll(u.getAsJsonArray("integral_log"));
        u.add("integral_log", log);

    }

    private static JsonObject goods(ApiRequest r, String id) throws ApiError {
        JsonObject g = find(section(r).getAsJsonArray("integral_goods"), "goods_id", id);
        if (g == null) throw new ApiError(404, "商品不存在");
        return g;
    }

    /** The points goods asked for as its sku (sku_id) sells it: a copy with the sku's points, money, stock and spec names; the goods itself without one. */
    private static JsonObject exchanged(ApiRequest r) throws ApiError {
        JsonObject g = goods(r, r.param("goods_id", ""));
        JsonObject sku = ShoppingRoutes.sku(g, r.param("sku_id", ""));
        if (sku == null) return g;
        JsonObject sold = g.deepCopy();
        sold.addProperty("integral_num", sku.get("integral_number").getAsString());
        sold.addProperty("integral_money", sku.get("shop_price").getAsString());
        sold.addProperty("goods_number", sku.get("number").getAsString());
        sold.addProperty("goods_attr", ShoppingRoutes.specNames(g, sku));
        return sold;
    }

    static JsonObject trial(ApiRequest r, String seckillId) throws ApiError {
        JsonObject t = find(section(r).getAsJsonArray("trials"), "seckill_id", seckillId);
        if (t == null) throw new ApiError(404, "试用不存在");
        return t;
    }

    /** The user's application that won the drawn trial (its code among win_nums) and has no order yet; 4001 otherwise. */
    static JsonObject win(ApiRequest r, JsonObject trial) throws ApiError {
        JsonObject mine = find(trialLogs(r), "seckill_id", str(trial, "seckill_id"));
        if (mine == null || !trial.has("win_nums") || !trial.getAsJsonArray("win_nums").contains(mine.get("code"))) throw new ApiError(4001, "您未中奖，不能下单");
        if (mine.has("order_id")) throw new ApiError(4001, "您已下单成功，请勿重复操作");
        return mine;
    }

    private static JsonObject trialPage(ApiRequest r) {
        JsonArray trials = new JsonArray();
        // the trial list's tabs ask for one activity (act_id) and a state (active_status: 1 to come, 0 running, 2 closed)
        for (JsonElement e : section(r).getAsJsonArray("trials")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("goods_name").getAsString().contains(r.param("keywords", ""))) continue;
            if (!r.param("act_id", "").isEmpty() && !r.param("act_id").equals(t.get("act_id").getAsString())) continue;
            if (!r.param("active_status", "").isEmpty() && !r.param("active_status").equals(t.get("active_status").getAsString())) continue;
            trials.add(e);
        }
        return page(trials, r.intParam("page", 1));
    }

    /**
     * A trial's free sample as an order of the shop's orders (section "shopping", list "orders"), so the order-placed
     * page and the order list find it; paid when the activity price is nothing. Its id.
     */
    private static String trialOrder(ApiRequest r, JsonObject trial, String addressId) throws ApiError {
        int id = ShoppingRoutes.nextId(r.state);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_sn", "SY" + id);
        order.addProperty("user_id", r.requireUser());
        order.addProperty("add_time", TradingRoutes.now());
        order.addProperty("postscript", r.param("postscript", ""));
        order.addProperty("address_id", addressId);
        order.addProperty("delivery_method", r.param("delivery_method", "1"));
        order.addProperty("seller_id", "");
        order.addProperty("shop_name", "多多自营");
        JsonObject item = new JsonObject();
        item.addProperty("rec_id", String.valueOf(ShoppingRoutes.nextId(r.state)));
        for (String f : new String[]{"goods_id", "goods_name", "goods_thumb", "unit"}) item.add(f, trial.get(f));
        item.add("goods_price", trial.get("activity_price"));
        item.addProperty("goods_number", "1");
        JsonArray goods = new JsonArray();
        goods.add(item);
        order.add("goods", goods);
        BigDecimal amount = new BigDecimal(trial.get("activity_price").getAsString());
        order.addProperty("order_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("status", amount.signum() > 0 ? "unpaid" : "paid");
        r.state.list("shopping", "orders").add(order);
        return String.valueOf(id);
    }

    private static JsonArray trialLogs(ApiRequest r) throws ApiError {
        JsonObject u = user(r);
        if (!u.has("trial_logs")) u.add("trial_logs", new JsonArray());
        return u.getAsJsonArray("trial_logs");
    }

    private static boolean applied(ApiRequest r, JsonObject trial) throws ApiError {
        return find(trialLogs(r), "seckill_id", trial.get("seckill_id").getAsString()) != null;
    }

    private static JsonArray list(ApiRequest r, String name) {
        return r.state.list("rewards", name);
    }

    private static int shakesLeft(ApiRequest r) throws ApiError {
        JsonObject u = r.userId() == null ? null : user(r);
        int used = u != null && u.has("shakes") ? u.get("shakes").getAsInt() : 0;
        return section(r).getAsJsonObject("shake").get("daily_count").getAsInt() - used;
    }

    /** One of the shake's prizes, each drawn as often as its chance among the chances of all. */
    private static JsonObject draw(JsonArray prizes) {
        int total = 0;
        for (JsonElement p : prizes) total += p.getAsJsonObject().get("chance").getAsInt();
        int n = RANDOM.nextInt(Math.max(1, total));
        for (JsonElement p : prizes) if ((n -= p.getAsJsonObject().get("chance").getAsInt()) < 0) return p.getAsJsonObject();
        return prizes.get(0).getAsJsonObject();
    }

    private static void prizeFor(JsonObject u, String info, String source) {
        if (!u.has("prizes")) u.add("prizes", new JsonArray());
        JsonObject prize = new JsonObject();
        prize.addProperty("info", info);
        prize.addProperty("source", source);
        prize.addProperty("add_time", LocalDate.now().toString());
        u.getAsJsonArray("prizes").add(prize);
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

    /** The trial of a goods id that the user may still order: open, not full, not applied for yet. */
    private static JsonObject orderableTrial(ApiRequest r, String goodsId) throws ApiError {
        JsonObject t = find(section(r).getAsJsonArray("trials"), "goods_id", goodsId);
        if (t == null) throw new ApiError(4000, "试用商品不存在");
        if (!"0".equals(t.get("active_status").getAsString())) throw new ApiError(4000, "试用已结束");
        if (applied(r, t)) throw new ApiError(4000, "您已申请过该试用");
        if (t.get("try_logs_count").getAsInt() >= t.get("limit_number").getAsInt()) throw new ApiError(4000, "申请名额已满");
        return t;
    }

    private static JsonObject userAddress(ApiRequest r, String addressId) throws ApiError {
        JsonObject a = find(r.state.section("account").getAsJsonArray("addresses"), "address_id", addressId);
        return a != null && r.requireUser().equals(a.get("user_id").getAsString()) ? a : null;
    }

    /** The signed-in user's phone in the account part's data, or "". */
    private static String phone(ApiRequest r) throws ApiError {
        JsonObject u = find(r.state.section("account").getAsJsonArray("users"), "user_id", r.requireUser());
        return u == null || !u.has("mobile_phone") ? "" : u.get("mobile_phone").getAsString();
    }

    /** The user's default address in the account part's data (its first one when none is marked used), or null. */
    private static JsonObject defaultAddress(String userId, ApiRequest r) {
        JsonObject first = null;
        JsonArray addresses = r.state.section("account").getAsJsonArray("addresses");
        for (JsonElement e : addresses == null ? new JsonArray() : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(a.get("user_id").getAsString()) && (first == null || "1".equals(a.get("used").getAsString()))) first = a;
        }
        return first;
    }

    /** Gives an address both the names and the codes of its province, city and district (account "regions"), found by either. */
    private static JsonObject withRegions(ApiRequest r, JsonObject address, boolean byCode) {
        JsonArray level = r.state.section("account").getAsJsonArray("regions");
        for (String name : new String[]{"province", "city", "district"}) {
            JsonObject region = find(level, byCode ? "value" : "label", byCode ? str(address, name + "_id") : str(address, name));
            if (region == null) break;
            address.add(name, region.get("label"));
            address.add(name + "_id", region.get("value"));
            level = region.getAsJsonArray("children");
        }
        return address;
    }

    static JsonObject section(ApiRequest r) {
        return r.state.section("rewards");
    }

    /**
     * The user's assets; a bank's row shows the account the cashier pays from (shopping's "bank_accounts"), the
     * account balance's row the 余额 of the user's companies.
     */
    private static JsonObject assets(ApiRequest r, JsonObject u) throws ApiError {
        JsonObject discount = new JsonObject();
        discount.addProperty("bonus", String.valueOf(byStatus(u.getAsJsonArray("bonus"), 1).size()));
        discount.addProperty("coupon", String.valueOf(byStatus(u.getAsJsonArray("coupons"), 1).size()));
        discount.addProperty("pay_points", u.get("pay_points").getAsString());
        discount.addProperty("integral", u.get("integral").getAsString());
        JsonObject data = new JsonObject();
        data.add("discount_data", discount);
        JsonArray payment = u.getAsJsonArray("payment").deepCopy();
        JsonObject banks = r.state.section("shopping").getAsJsonObject("bank_accounts");
        JsonObject opened = banks != null && banks.has(r.requireUser()) ? banks.getAsJsonObject(r.requireUser()) : new JsonObject();
        for (JsonElement e : payment) {
            JsonObject row = e.getAsJsonObject();
            if ("account_balance".equals(row.get("payment_code").getAsString())) row.addProperty("balance", accountBalance(u));
            JsonObject account = opened.getAsJsonObject(row.get("payment_code").getAsString());
            if (account == null) continue;
            row.addProperty("is_open", true);
            row.addProperty("balance", account.get("balance").getAsString());
        }
        data.add("payment_data", payment);
        return data;
    }

    /** A company's 余额 (its pay type of that name): what the cashier's balance_COMPANY_ID pays from. */
    static BigDecimal companyBalance(JsonObject company) {
        JsonObject pay = find(company.getAsJsonArray("pay_types"), "pay_name", "余额");
        return pay == null ? BigDecimal.ZERO : new BigDecimal(pay.get("money").getAsString());
    }

    /** The account balance: the 余额 of all the user's companies. */
    private static String accountBalance(JsonObject u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement c : u.getAsJsonArray("balance_companies")) sum = sum.add(companyBalance(c.getAsJsonObject()));
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Takes the amount from the user's 余额: the company's, or (companyId null) the account balance's, company
     * by company, each company's part recorded first in its 收支明细 as 消费 with the mark. Answers as the pay endpoints
     * do: 4001 (nothing taken) when it is short or the company unknown.
     */
    static JsonObject takeBalance(JsonObject u, String companyId, BigDecimal amount, String mark) {
        JsonArray from = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement c : u.getAsJsonArray("balance_companies")) {
            if (companyId != null && !companyId.equals(c.getAsJsonObject().get("company_id").getAsString())) continue;
            from.add(c);
            total = total.add(companyBalance(c.getAsJsonObject()));
        }
        if (companyId != null && from.size() == 0) return Envelope.fail(4001, "余额账户不存在");
        if (total.compareTo(amount) < 0) return Envelope.fail(4001, "余额不足");
        for (JsonElement c : from) {
            JsonObject pay = find(c.getAsJsonObject().getAsJsonArray("pay_types"), "pay_name", "余额");
            if (pay == null) continue;
            BigDecimal taken = companyBalance(c.getAsJsonObject()).min(amount);
            pay.addProperty("money", companyBalance(c.getAsJsonObject()).subtract(taken).setScale(2, RoundingMode.HALF_UP).toPlainString());
            amount = amount.subtract(taken);
            if (taken.signum() == 0) continue;
            String time = java.time.LocalDateTime.now().format(TIME);
            JsonObject row = new JsonObject();
            row.addProperty("key", time.substring(0, 7));
            row.addProperty("operate", "消费");
            row.addProperty("pay_type", "余额");
            row.addProperty("company", c.getAsJsonObject().get("company").getAsString());
            row.addProperty("money_app", "-" + taken.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.addProperty("mark", mark);
            row.addProperty("add_time", time);
            c.getAsJsonObject().getAsJsonArray("records").asList().add(0, row);
        }
        return Envelope.fail(200, "支付成功");
    }

    /**
     * A held coupon answers heldCode: 4000 on the code exchange (a message; 1008 would disable the exchange), 1003 on a
     * claim (the claim screens offer "查看优惠券"). A claimed coupon is usable from today for its kind's days.
     */
    static void claimCoupon(ApiRequest r, String typeId, int heldCode) throws ApiError {
        JsonObject u = user(r);
        JsonObject type = find(section(r).getAsJsonArray("coupon_types"), "id", typeId);
        if (type == null) throw new ApiError(404, "优惠券不存在");
        if (find(u.getAsJsonArray("coupons"), "coupon_id", typeId) != null) throw new ApiError(heldCode, "您已领取过该优惠券，去使用吧");
        takeStock(type, "优惠券已领完");
        JsonObject coupon = type.deepCopy();
        coupon.remove("id");
        coupon.remove("days");
        coupon.remove("stock");
        coupon.addProperty("id", u.getAsJsonArray("coupons").size() + 1);
        coupon.addProperty("coupon_id", typeId);
        coupon.addProperty("start_time_format", LocalDate.now().format(DAY));
        coupon.addProperty("end_time_format", LocalDate.now().plusDays(type.get("days").getAsInt()).format(DAY));
        coupon.addProperty("status", 1);
        u.getAsJsonArray("coupons").add(coupon);
    }

    /** Where a held coupon's 去使用 goes (app links): a shop's coupon to its shop, one of every shop (seller "0") to the home page's goods. */
    static String useUrl(JsonObject type) {
        return "0".equals(str(type, "seller_id")) ? "demoshopapp://ddshop/home?type=home" : "demoshopapp://ddshop/store?seller_id=" + str(type, "seller_id");
    }

    /** A coupon or red packet kind with a stock gives one away; none left answers 1002. */
    private static void takeStock(JsonObject type, String goneMessage) throws ApiError {
        if (!type.has("stock")) return;
        int stock = type.get("stock").getAsInt();
        if (stock <= 0) throw new ApiError(1002, goneMessage);
        type.addProperty("stock", stock - 1);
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

    /** The records newest first by their time field, as the record lists show them. */
    private static JsonArray newestFirst(JsonArray records, String time) {
        java.util.List<JsonElement> rows = new java.util.ArrayList<>(records.asList());
        rows.sort(java.util.Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(time).getAsString()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    static JsonArray byStatus(JsonArray items, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (e.getAsJsonObject().get("status").getAsInt() == status) out.add(e);
        return out;
    }

    /** The goods a coupon may be spent on (all shops' for seller "0", else the one shop's) whose name holds q, 9 a page. */
    private static JsonObject offerGoods(ApiRequest r, JsonObject offer) throws ApiError {
        if (offer == null) throw new ApiError(404, "优惠券不存在");
        String seller = str(offer, "seller_id");
        JsonArray found = new JsonArray();
        for (JsonElement e : r.state.list("browse", "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "goods_name").contains(r.param("q", "")) || !(seller == null || "0".equals(seller) || seller.equals(str(g, "seller_id")))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", str(g, "goods_id"));
            row.addProperty("goodsThumb", str(g, "goods_thumb"));
            row.addProperty("goodsName", str(g, "goods_name"));
            row.addProperty("shopPrice", str(g, "shop_price"));
            row.addProperty("unit", str(g, "unit"));
            row.addProperty("shopName", str(g, "shop_name"));
            row.addProperty("seller_id", str(g, "seller_id"));
            row.addProperty("isZiying", str(g, "is_ziying"));
            row.addProperty("attribute_source", str(g, "attribute_source"));
            found.add(row);
        }
        JsonObject data = new JsonObject();
        JsonArray page = new JsonArray();
        int from = (Math.max(1, r.intParam("page", 1)) - 1) * 9;
        for (int i = from; i < found.size() && page.size() < 9; i++) page.add(found.get(i));
        data.add("list", page);
        data.addProperty("coupon_explain", str(offer, "desc"));
        return Envelope.ok(data);
    }

    static JsonObject find(JsonArray items, String key, String value) {
        if (items == null) return null;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private static String str(JsonObject section, String map, String key) {
        JsonObject m = section.getAsJsonObject(map);
        return m != null && m.has(key) ? m.get(key).getAsString() : null;
    }
}
