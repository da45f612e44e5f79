package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The shopping part's order endpoints (the orders are the list "orders" of section "shopping"): the
 * order list by tab, detail, cancel, confirm receipt with an SMS code, delete and restore.
 * Status: "unpaid", "paid" (to ship), "shipped" (to receive), "received", "cancelled"; a deleted order
 * keeps its status and is listed only in the recycle bin.
 * The list's order_type: "0" all, "1" unpaid, "4" to ship, "2" to receive, "5" to confirm (dealer
 * orders, none here). A received order's review is kept in its "comment". Codes: 4000 the order can't
 * do that now or a wrong SMS code, 4003 no code sent.
 */
final class ShoppingOrders {
    private static final String S = "shopping";
    private static final int PER_PAGE = 10;
    private final ShoppingRoutes shopping;
    private final ServerState state;
    private ShoppingRefunds refunds;

    ShoppingOrders(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router, ShoppingRefunds refunds) {
        this.refunds = refunds;
        router.get("/api/app/v4/order", this::orderList);
        router.get("/api/app/v4/order/orderPage", this::orderPage);
        router.get("/api/app/v4/order/recommend", this::recommend);
        router.get("/api/app/v4/order/detail", this::orderDetail);
        router.get("/api/app/v3/order/gifts", r -> Envelope.ok(new JsonArray()));
        router.post("/api/app/v3/order/cancel", this::orderCancel);
        router.post("/api/app/v3/small_order/cancel", this::orderCancel); // a small order (its "small_order") cancels alike
        router.get("/api/app/v4/order/edit_address", this::editAddress);
        router.post("/api/app/v4/order/update_address", this::updateAddress);
        router.post("/api/app/v3/shareOrder", this::shareOrder);
        router.post("/api/app/v3/order/verify_order_goods", this::verifyReceive);
        router.post("/api/app/v3/order/affirm_receipt_send", this::sendReceiveCode);
        router.post("/api/app/v3/order/affirm_receipt", this::orderReceive);
        router.post("/api/app/v4/order/deleted", this::orderDelete);
        router.get("/api/app/v4/order/deletedOrderList", this::deletedList);
        router.post("/api/app/v4/order/restoreOrder", this::orderRestore);
        router.post("/api/app/v3/deliveryShip/weblist", this::shipments);
        router.get("/api/app/v3/comment/create", this::commentForm);
        router.post("/api/app/v3/comment/store", this::commentStore);
        router.get("/api/app/v3/comment/order", this::commentTabs);
        router.post("/api/app/v4/goods/comment", r -> reviews(r, false));
        router.post("/api/app/v4/goods/comment/list", r -> reviews(r, false));
        router.post("/api/app/v4/store/comment", r -> reviews(r, true));
        router.post("/api/app/v4/store/comment/list", r -> reviews(r, true));
    }

    private static final String[][] NAMES = {
            {"unpaid", "等待付款"}, {"paid", "等待发货"}, {"shipped", "等待收货"}, {"received", "交易完成"}, {"cancelled", "交易关闭"}};

    static String statusName(JsonObject o) {
        if (balanceDue(o)) return "等待付款"; // a deposit order waits for its balance
        for (String[] n : NAMES) if (n[0].equals(str(o, "status"))) return n[1];
        return "";
    }

    static boolean inTab(JsonObject o, String type) {
        switch (type) {
            case "0": return true;
            case "1": return "unpaid".equals(str(o, "status")) || balanceDue(o);
            case "4": return "paid".equals(str(o, "status")) && !balanceDue(o);
            case "2": return "shipped".equals(str(o, "status"));
            default: return false;
        }
    }

    static String time(String epochSeconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(epochSeconds) * 1000));
        } catch (RuntimeException e) {
            return epochSeconds;
        }
    }

    private static void button(JsonArray buttons, String alias, String text) {
        JsonObject b = new JsonObject();
        b.addProperty("alias", alias);
        b.addProperty("text", text);
        buttons.add(b);
    }

    /** What the buyer can do with an order in its state. */
    private static JsonArray buttons(JsonObject o) {
        JsonArray b = new JsonArray();
        switch (str(o, "status")) {
            case "unpaid":
                button(b, o.has("small_order") ? "small_order_can_cancel" : "can_cancel", "取消订单");
                if (o.has("pre_sale")) button(b, "deposit_can_pay", "支付定金"); // a pre-sale bought with a deposit
                else button(b, "can_pay", "去支付");
                break;
            case "paid":
                if (balanceDue(o)) { // the balance is paid at the cashier before the order ships, within its pay window
                    if (balanceOpen(o)) button(b, "can_pay", "支付尾款");
                    break;
                }
                if (!o.has("delivery")) button(b, "can_ship", "申请发货");
                if (!o.has("delivery")) button(b, "is_show_change_address_new", "修改地址");
                break;
            case "shipped":
                button(b, "show_ship", "查看物流");
                button(b, "is_show_receipt", "确认收货");
                break;
            case "received":
                button(b, "can_delete", "删除订单");
                button(b, "show_again", "再次购买");
                if (!o.has("comment")) button(b, "can_evaluate", "评价");
                break;
            default:
                button(b, "can_delete", "删除订单");
                button(b, "show_again", "再次购买");
        }
        return b;
    }

    private JsonArray goodsLines(JsonObject o) {
        JsonObject view = new JsonObject();
        view.add("goods", o.getAsJsonArray("goods").deepCopy());
        refunds.markLines(o, view);
        JsonArray out = new JsonArray();
        for (JsonElement e : view.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("image", str(line, "goods_thumb"));
            line.addProperty("goods_attr", str(line, "goods_attr"));
            line.addProperty("is_gift", "0");
            line.addProperty("goods_price_format", "¥" + str(line, "goods_price"));
            out.add(line);
        }
        return out;
    }

    private String account(String user, String field) {
        JsonObject account = state.section("account");
        if (account.has("users")) {
            for (JsonElement e : account.getAsJsonArray("users")) {
                if (str(e.getAsJsonObject(), "user_id").equals(user)) return str(e.getAsJsonObject(), field);
            }
        }
        return "";
    }

    /** Whether the order is paid (for a deposit order: its deposit). */
    private static boolean paid(JsonObject o) {
        return !"unpaid".equals(str(o, "status")) && !"cancelled".equals(str(o, "status"));
    }

    /** A deposit order whose deposit is paid and whose balance is not (its "balance_time" once it is). */
    static boolean balanceDue(JsonObject o) {
        return o.has("pre_sale") && paid(o) && !o.has("balance_time");
    }

    /** Whether now is within a deposit order's balance window (its terms' pay_start_time to pay_end_time). */
    static boolean balanceOpen(JsonObject o) {
        JsonObject terms = o.getAsJsonObject("pre_sale");
        String now = time(String.valueOf(TradingRoutes.now())); // "yyyy-MM-dd HH:mm:ss" compares as the times do
        return now.compareTo(str(terms, "pay_start_time")) >= 0 && now.compareTo(str(terms, "pay_end_time")) <= 0;
    }

    /**
     * The group-buy group the order joined (section "trading", list "groups", its "orders" by buyer) as the
     * list and detail read it: status 1 forming, 2 formed, 3 ended; the members' portraits, and for the list
     * one empty portrait more per missing member; or null for another order.
     */
    private JsonObject group(JsonObject o) {
        for (JsonElement e : state.list("trading", "groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("orders") || !str(g.getAsJsonObject("orders"), str(o, "user_id")).equals(str(o, "order_id"))) continue;
            JsonArray members = g.getAsJsonArray("members");
            int miss = Math.max(0, g.get("people_number").getAsInt() - members.size());
            long end = g.get("end_time").getAsLong();
            JsonObject v = new JsonObject();
            v.addProperty("group_id", Integer.parseInt(str(g, "id")));
            v.addProperty("status", miss == 0 ? 2 : end <= TradingRoutes.now() ? 3 : 1);
            v.addProperty("is_leader", members.get(0).getAsString().equals(str(o, "user_id")));
            v.addProperty("miss_number", miss);
            v.addProperty("end_time", end);
            v.addProperty("now_time", TradingRoutes.now());
            JsonArray portraits = new JsonArray();
            for (JsonElement m : members) portraits.add(account(m.getAsString(), "portrait"));
            JsonArray all = portraits.deepCopy();
            for (int i = 0; i < miss; i++) all.add("");
            v.add("portrait", portraits);
            v.add("default_portrait", all);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", str(g.getAsJsonObject("goods"), "goods_name"));
            share.addProperty("share_desc", "还差" + miss + "人成团，快来参团");
            share.addProperty("share_url", str(state.section("start").getAsJsonObject("config"), "h5_url") + "group/" + str(g, "id"));
            v.add("share_data", share);
            return v;
        }
        return null;
    }

    /** One row of the order list. */
    private JsonObject listItem(JsonObject o) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"order_id", "order_sn", "order_amount", "shop_name", "seller_id", "address_id"}) {
            info.addProperty(f, str(o, f));
        }
        info.addProperty("add_time", time(str(o, "add_time")));
        info.addProperty("msg", statusName(o));
        info.addProperty("msg_gray", "received".equals(str(o, "status")) || "cancelled".equals(str(o, "status")));
        info.addProperty("type", "normal");
        info.addProperty("show_evaluate", false);
        info.addProperty("use_h5_apply_ship", false);
        info.addProperty("delivery_apply", "");
        JsonObject pre = new JsonObject();
        pre.addProperty("pre_sale_type", o.has("pre_sale") ? "buy_type_deposit" : "");
        if (o.has("pre_sale")) { // a deposit order: its deposit, and once that is paid the balance, paid or when it is due
            JsonObject terms = o.getAsJsonObject("pre_sale");
            pre.addProperty("deposit_msg", paid(o) ? "已付定金" : "待付定金");
            pre.addProperty("deposit_price_format", str(terms, "deposit_price_format"));
            if (paid(o)) pre.addProperty("balance_msg", o.has("balance_time") ? "已付尾款" : "待付尾款");
            pre.addProperty("balance_price_format", str(terms, "balance_price_format"));
            pre.addProperty("msg_desc", balanceDue(o) ? "尾款支付时间" + str(terms, "pay_start_time") + "~" + str(terms, "pay_end_time") : "");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_code", str(o, "pay_code"));
        payment.addProperty("mobile_phone", account(str(o, "user_id"), "mobile_phone"));
        JsonObject row = new JsonObject();
        row.add("order_info", info);
        row.add("pre_info", pre);
        row.add("payment_info", payment);
        row.add("button", buttons(o));
        row.add("goods", goodsLines(o));
        JsonObject group = group(o);
        if (group != null && group.get("status").getAsInt() == 1) { // a forming group: its countdown, and friends are invited
            row.add("group", group);
            button(row.getAsJsonArray("button"), "canShareGroup", "邀请参团");
        }
        if (trace(o) != null) {
            JsonObject logistics = new JsonObject();
            logistics.add("ship_info", trace(o));
            row.add("logistics", logistics);
        }
        return row;
    }

    private JsonArray userOrders(String user, String type, boolean deleted) {
        JsonArray list = new JsonArray();
        JsonArray orders = state.list(S, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!str(o, "user_id").equals(user) || o.has("deleted_time") != deleted) continue;
            if (!deleted && !inTab(o, type)) continue;
            list.add(o);
        }
        return list;
    }

    /** The first page of the user's order list, as its rows (the assistant's order search answers these). */
    static JsonArray rows(ServerState state, String user) {
        ShoppingOrders orders = new ShoppingOrders(null, state); // the rows need no shopping routes
        orders.refunds = new ShoppingRefunds(null, state);
        return orders.page(orders.userOrders(user, "0", false), 1);
    }

    private JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) out.add(listItem(all.get(i).getAsJsonObject()));
        return out;
    }

    private JsonArray filtered(ApiRequest r) throws ApiError {
        JsonArray all = userOrders(r.requireUser(), r.param("order_type", "0"), false);
        String orderId = r.param("order_id", "");
        String keyword = r.param("keyword", "").trim();
        if (orderId.isEmpty() && keyword.isEmpty()) return all;
        JsonArray some = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            // a search matches the order number, the shop or a goods name
            boolean match = str(o, "order_sn").contains(keyword) || str(o, "shop_name").contains(keyword);
            for (JsonElement g : o.getAsJsonArray("goods")) match |= str(g.getAsJsonObject(), "goods_name").contains(keyword);
            if (orderId.isEmpty() ? match : str(o, "order_id").equals(orderId)) some.add(e);
        }
        return some;
    }

    private JsonElement orderList(ApiRequest r) throws ApiError {
        JsonArray all = filtered(r);
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = page(all, page);
        JsonObject list = new JsonObject();
        list.add("data", rows);
        list.add("meta", Envelope.page(all.size(), PER_PAGE, page, rows.size()));
        JsonObject buySell = new JsonObject();
        buySell.addProperty("name", "");
        buySell.add("items", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("order_list", list);
        data.add("user_buy_sell", buySell);
        data.addProperty("has_recommend", shopping.recommendList().size() > 0);
        return Envelope.ok(data);
    }

    private JsonElement orderPage(ApiRequest r) throws ApiError {
        JsonArray all = filtered(r);
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = page(all, page);
        return Envelope.ok(rows, Envelope.page(all.size(), PER_PAGE, page, rows.size()));
    }

    /** The goods the pay-success page recommends, a page at a time, under the title shopping.order_recommend_title. */
    private JsonElement recommend(ApiRequest r) {
        JsonArray all = shopping.recommendList(), goods = new JsonArray();
        int page = Math.max(1, r.intParam("page", 1));
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) {
            JsonObject g = all.get(i).getAsJsonObject();
            g.addProperty("goods_thumb", str(g, "image"));
            goods.add(g);
        }
        JsonObject inner = new JsonObject();
        inner.add("goods", goods);
        inner.addProperty("no_last_page", page * PER_PAGE >= all.size());
        JsonObject data = new JsonObject();
        data.addProperty("name", str(state.section(S), "order_recommend_title"));
        data.add("data", inner);
        return Envelope.ok(data);
    }

    /** The user's address the order ships to, from the account part's data. */
    private JsonObject address(JsonObject o) {
        JsonObject account = state.section("account");
        if (!account.has("addresses")) return new JsonObject();
        for (JsonElement e : account.getAsJsonArray("addresses")) {
            if (str(e.getAsJsonObject(), "address_id").equals(str(o, "address_id"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private JsonElement orderDetail(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        JsonObject a = address(o);
        JsonObject d = new JsonObject();
        d.addProperty("order_id", Integer.parseInt(str(o, "order_id")));
        for (String f : new String[]{"order_sn", "shop_name", "postscript"}) d.addProperty(f, str(o, f));
        d.addProperty("shop_id", str(o, "seller_id"));
        d.addProperty("type", "normal");
        d.addProperty("orderstatus", statusName(o));
        d.addProperty("order_add_time", time(str(o, "add_time")));
        // the goods' total before the coupon, red packet and coin money place took off (a deposit order's also with its balance)
        BigDecimal off = money(str(o, "coupon")).add(money(str(o, "bonus"))).add(money(str(o, "integral_money")));
        d.addProperty("goods_amount", fmt(money(str(o, "order_amount")).add(off).add(money(str(o.getAsJsonObject("pre_sale"), "balance_price")))));
        d.addProperty("show_discount_money", off.signum() > 0);
        d.addProperty("discount_money", fmt(off));
        // the rows 优惠券, 红包 and 积分 show what each took off, when it took any
        for (String[] f : new String[][]{{"coupon", "coupon"}, {"bonus", "bonus"}, {"integral", "integral_money"}}) if (money(str(o, f[1])).signum() > 0) d.addProperty(f[0], str(o, f[1]));
        // 应付款 and 合计 (order_amount): a deposit order's count its balance once that is paid
        String amount = o.has("balance_time") ? fmt(money(str(o, "order_amount")).add(money(str(o.getAsJsonObject("pre_sale"), "balance_price")))) : str(o, "order_amount");
        d.addProperty("order_amount", amount);
        d.addProperty("order_amount_format", "¥" + amount);
        d.addProperty("money_paid", "unpaid".equals(str(o, "status")) || "cancelled".equals(str(o, "status")) ? "0.00" : amount);
        d.addProperty("shipping_fee", "0.00");
        d.addProperty("delivery_method", "2".equals(str(o, "delivery_method")) ? "到店自提" : "快递配送");
        d.addProperty("is_show_receipt_address", "2".equals(str(o, "delivery_method")) ? "0" : "1"); // a pickup order has no address to show
        shopping.providerDetail(o, d);
        d.addProperty("consignee", str(a, "consignee"));
        d.addProperty("mobile", str(a, "mobile"));
        d.addProperty("address", str(a, "province") + str(a, "city") + str(a, "district") + str(a, "address"));
        d.addProperty("pay_time", o.has("pay_time") ? time(str(o, "pay_time")) : "");
        d.addProperty("is_ziying", 0);
        String status = str(o, "status");
        d.addProperty("order_sign", "unpaid".equals(status) ? "2" : "shipped".equals(status) ? "4" : "paid".equals(status) ? "0" : "5");
        d.addProperty("server_time", String.valueOf(TradingRoutes.now()));
        d.addProperty("end_time", String.valueOf(Long.parseLong(str(o, "add_time")) + 24 * 3600));
        d.add("pay_details", new JsonArray());
        d.add("goods", goodsLines(o));
        if (group(o) != null) d.add("group", group(o));
        if (o.has("pre_sale")) { // a deposit order: phase 1 the deposit, phase 2 the balance
            JsonObject terms = o.getAsJsonObject("pre_sale"), phases = new JsonObject(), first = new JsonObject(), second = new JsonObject();
            first.addProperty("deposit_price", str(terms, "deposit_price"));
            first.addProperty("status", paid(o) ? "1" : "0");
            first.addProperty("status_message", paid(o) ? "定金已支付" : "待付定金");
            second.addProperty("balance_price", str(terms, "balance_price"));
            second.addProperty("pay_start_time", str(terms, "pay_start_time"));
            second.addProperty("pay_end_time", str(terms, "pay_end_time"));
            second.addProperty("status", o.has("balance_time") ? "1" : "0");
            second.addProperty("status_message", o.has("balance_time") ? "尾款已支付" : paid(o) ? "待付尾款" : "未开始");
            phases.add("first_phase", first);
            phases.add("second_phase", second);
            d.addProperty("pre_sale_type", "buy_type_deposit");
            d.add("pre_sale", phases);
            d.addProperty("first_deposit_time", paid(o) && o.has("pay_time") ? time(str(o, "pay_time")) : "");
            d.addProperty("last_balance_time", o.has("balance_time") ? time(str(o, "balance_time")) : "");
        }
        // 联系商家 calls the shop's service phone (browse.shops' kf_tel), 平台客服 the platform's (start.config.service_phone)
        JsonArray help = new JsonArray();
        for (String[] b : new String[][]{{"0", "联系商家", kfTel(state, str(o, "seller_id"))}, {"1", "平台客服", str(state.section("start").getAsJsonObject("config"), "service_phone")}}) {
            JsonObject button = new JsonObject();
            button.addProperty("is_platform", b[0]);
            button.addProperty("button_name", b[1]);
            button.addProperty("mobile_phone", b[2]);
            help.add(button);
        }
        d.add("help_button_data", help);
        d.addProperty("show_ship", o.has("shipments") && o.getAsJsonArray("shipments").size() > 0);
        if (trace(o) != null) d.add("ship_info", trace(o));
        // a received order may be shared for points (shopping.order_share), once
        JsonObject share = state.section(S).getAsJsonObject("order_share");
        if (share != null && "received".equals(status)) {
            JsonObject data = share.deepCopy();
            data.remove("integral");
            data.addProperty("share_id", Integer.parseInt(str(o, "order_id")));
            data.addProperty("share_url", str(share, "share_url") + str(o, "order_id"));
            d.addProperty("can_share", true);
            d.add("share_data", data);
        }
        return Envelope.ok(d);
    }

    static String kfTel(ServerState state, String seller) {
        for (JsonElement e : state.list("browse", "shops")) if (str(e.getAsJsonObject(), "seller_id").equals(seller)) return str(e.getAsJsonObject(), "kf_tel");
        return "";
    }

    /** A shared received order gives its points once (OrderShareBean.integral; "0" after). */
    private JsonElement shareOrder(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("id", ""));
        JsonObject share = state.section(S).getAsJsonObject("order_share");
        if (share == null || !"received".equals(str(o, "status"))) throw new ApiError(4000, "该订单不能分享");
        int points = o.has("shared") ? 0 : share.get("integral").getAsInt();
        o.addProperty("shared", true);
        if (points > 0) RewardsRoutes.addIntegral(RewardsRoutes.user(r), points, "分享订单" + str(o, "order_sn"));
        JsonObject data = new JsonObject();
        data.addProperty("integral", String.valueOf(points));
        return Envelope.ok(data);
    }

    /** A paid order that has not shipped may change its address or delivery method, once; 4000 otherwise. */
    private JsonObject addressEditable(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"paid".equals(str(o, "status")) || o.has("delivery")) throw new ApiError(4000, "订单已发货，不能修改地址");
        if (o.has("address_changed")) throw new ApiError(4000, "地址仅支持修改一次");
        return o;
    }

    /** The change-address sheet: the user's addresses, the order's, and the delivery methods with the order's selected. */
    private JsonElement editAddress(ApiRequest r) throws ApiError {
        JsonObject o = addressEditable(r);
        JsonArray mine = new JsonArray();
        for (JsonElement e : state.list("account", "addresses")) if (str(e.getAsJsonObject(), "user_id").equals(str(o, "user_id"))) mine.add(e);
        JsonObject data = new JsonObject();
        data.add("address_list", mine);
        data.addProperty("order_address_id", str(o, "address_id"));
        data.addProperty("delivery_method", str(o, "delivery_method"));
        data.add("original_address", address(o));
        JsonArray methods = new JsonArray();
        for (String[] m : new String[][]{{"快递配送", "1"}, {"到店自提", "2"}}) {
            JsonObject method = new JsonObject();
            method.addProperty("label", m[0]);
            method.addProperty("value", m[1]);
            method.addProperty("selected", m[1].equals(str(o, "delivery_method")));
            methods.add(method);
        }
        data.add("default_delivery_method", methods);
        return Envelope.ok(data);
    }

    /** Stores the order's new address (one of the user's) and delivery method, and marks the order changed. */
    private JsonElement updateAddress(ApiRequest r) throws ApiError {
        JsonObject o = addressEditable(r);
        String addressId = r.param("address_id", "");
        if (!addressId.isEmpty()) {
            state.owned("account", "addresses", "address_id", addressId, str(o, "user_id"), 4000, "地址不存在");
            o.addProperty("address_id", addressId);
        }
        o.addProperty("delivery_method", r.param("delivery_method", str(o, "delivery_method")));
        o.addProperty("address_changed", true);
        return Envelope.fail(200, "地址修改成功", new JsonArray());
    }

    /** The latest trace of the order's parcels (its company as the title, 已签收 once received, else 运输中), or null. */
    private static JsonObject trace(JsonObject o) {
        JsonObject info = null;
        for (JsonElement e : o.has("shipments") ? o.getAsJsonArray("shipments") : new JsonArray()) {
            JsonObject ship = e.getAsJsonObject();
            if (!ship.has("info")) continue;
            info = ship.getAsJsonObject("info").deepCopy();
            info.addProperty("title", str(ship, "ship_company"));
            info.addProperty("status", "received".equals(str(o, "status")) ? "已签收" : "运输中");
        }
        return info;
    }

    /** The order's shipments (kept in its list "shipments": type 0 parcels, type 1 trucks and ships), a page at a time. */
    private JsonElement shipments(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        JsonArray all = o.has("shipments") ? o.getAsJsonArray("shipments") : new JsonArray();
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) rows.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("hasMorePages", page * PER_PAGE < all.size());
        return Envelope.ok(data);
    }

    /** Cancels an unpaid order and puts its stock back; 4000 for an order past payment. */
    private JsonElement orderCancel(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"unpaid".equals(str(o, "status"))) throw new ApiError(4000, "该订单不能取消");
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            shopping.takeStock(item, -item.get("goods_number").getAsInt());
        }
        o.addProperty("status", "cancelled");
        return Envelope.fail(200, "订单已取消");
    }

    /** Whether receipt can be confirmed: only a shipped order. */
    private JsonElement verifyReceive(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"shipped".equals(str(o, "status"))) throw new ApiError(4000, "订单尚未发货，不能确认收货");
        return Envelope.ok(null);
    }

    /** The SMS code confirming receipt, sent to the user's phone (kept in the state, as the text would carry it). */
    private JsonElement sendReceiveCode(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"shipped".equals(str(o, "status"))) throw new ApiError(4000, "订单尚未发货，不能确认收货");
        o.addProperty("receipt_code", String.valueOf(100000 + new Random().nextInt(900000)));
        return Envelope.fail(200, "验证码已发送");
    }

    /** Confirms receipt of a shipped order with the code sent for it. */
    private JsonElement orderReceive(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"shipped".equals(str(o, "status"))) throw new ApiError(4000, "订单尚未发货，不能确认收货");
        if (!o.has("receipt_code")) throw new ApiError(4003, "请先获取验证码");
        if (!str(o, "receipt_code").equals(r.param("code", ""))) throw new ApiError(4000, "验证码错误");
        o.remove("receipt_code");
        o.addProperty("status", "received");
        o.addProperty("receive_time", TradingRoutes.now());
        for (JsonElement e : o.has("shipments") ? o.getAsJsonArray("shipments") : new JsonArray()) { // the parcels' newest trace line
            JsonObject info = e.getAsJsonObject().getAsJsonObject("info");
            if (info == null) continue;
            info.addProperty("context", "快件已签收");
            info.addProperty("time", time(str(o, "receive_time")));
        }
        return Envelope.fail(200, "确认收货成功");
    }

    /** Moves a finished or cancelled order to the recycle bin. */
    private JsonElement orderDelete(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!"received".equals(str(o, "status")) && !"cancelled".equals(str(o, "status"))) throw new ApiError(4000, "订单未完成，不能删除");
        o.addProperty("deleted_time", TradingRoutes.now());
        return Envelope.fail(200, "订单已删除");
    }

    private JsonElement deletedList(ApiRequest r) throws ApiError {
        JsonArray all = userOrders(r.requireUser(), "0", true);
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"order_id", "order_sn", "shop_name", "order_amount", "seller_id"}) row.addProperty(f, str(o, f));
            row.addProperty("msg", statusName(o));
            row.addProperty("deleted_time", time(str(o, "deleted_time")));
            row.add("goods", goodsLines(o));
            rows.add(row);
        }
        return Envelope.ok(rows, Envelope.page(all.size(), PER_PAGE, page, rows.size()));
    }

    private JsonElement orderRestore(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!o.has("deleted_time")) throw new ApiError(4000, "订单未删除");
        o.remove("deleted_time");
        return Envelope.fail(200, "订单已还原");
    }

    /** A received order not reviewed yet; 1002 once it has been. */
    private JsonObject reviewable(String user, String orderId) throws ApiError {
        JsonObject o = shopping.order(user, orderId);
        if (!"received".equals(str(o, "status"))) throw new ApiError(4000, "订单未完成，不能评价");
        if (o.has("comment")) throw new ApiError(1002, "该订单已评价");
        return o;
    }

    private JsonElement commentForm(ApiRequest r) throws ApiError {
        JsonObject o = reviewable(r.requireUser(), r.param("order_id", ""));
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", str(line, "goods_id"));
            g.addProperty("goods_name", str(line, "goods_name"));
            g.addProperty("image", str(line, "goods_thumb"));
            goods.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", str(o, "order_id"));
        data.add("goods", goods);
        return Envelope.ok(data);
    }

    /** Keeps one review per goods of the order: six ranks of 1-5 and at least 10 characters of text. */
    private JsonElement commentStore(ApiRequest r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject o = reviewable(r.requireUser(), str(body, "order_id"));
        JsonArray given = body.has("goodsList") && body.get("goodsList").isJsonArray() ? body.getAsJsonArray("goodsList") : new JsonArray();
        if (given.size() != o.getAsJsonArray("goods").size()) throw new ApiError(4001, "请评价订单的每件商品");
        for (JsonElement e : given) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "content").trim().length() < 10) throw new ApiError(4001, "最少输入10个字符哦~");
            for (String rank : new String[]{"rank", "productRank", "priceRank", "busRank", "deliveryRank", "salesRank"}) {
                int v;
                try {
                    v = Integer.parseInt(str(c, rank));
                } catch (NumberFormatException x) {
                    v = 0;
                }
                if (v < 1 || v > 5) throw new ApiError(4001, "您还没给商品评分哦~");
            }
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("is_anonymous", str(body, "is_anonymous"));
        comment.addProperty("created_at", TradingRoutes.now());
        comment.add("goods", given.deepCopy());
        o.add("comment", comment);
        return Envelope.fail(200, "评价成功");
    }

    private static final String[][] REVIEW_TITLES = {{"0", "全部"}, {"1", "好评"}, {"2", "中评"}, {"3", "差评"}, {"4", "有图"}};

    private static boolean reviewIn(JsonObject review, String type) {
        int rank = review.get("rank").getAsInt();
        switch (type) {
            case "1": return rank >= 4;
            case "2": return rank == 3;
            case "3": return rank <= 2;
            case "4": return review.getAsJsonArray("images").size() > 0;
            default: return true;
        }
    }

    /**
     * The reviews kept with the orders of a goods (or of a shop's goods), filtered by the title's type
     * (0 all, 1 good, 2 fair, 3 poor, 4 with pictures): page 0 is the first page with the titles and
     * their counts, later pages (from 1) the list endpoint's. No review tags are kept.
     */
    private JsonElement reviews(ApiRequest r, boolean store) {
        String key = store ? "seller_id" : "goods_id";
        JsonArray all = reviewsOf(state, key, r.param(key, ""));
        JsonArray titles = new JsonArray();
        JsonArray shown = new JsonArray();
        for (String[] t : REVIEW_TITLES) {
            int count = 0;
            for (JsonElement e : all) if (reviewIn(e.getAsJsonObject(), t[0])) count++;
            JsonObject title = new JsonObject();
            title.addProperty("type", t[0]);
            title.addProperty("name", t[1]);
            title.addProperty("count", String.valueOf(count));
            titles.add(title);
        }
        for (JsonElement e : all) if (reviewIn(e.getAsJsonObject(), r.param("type", "0"))) shown.add(e);
        int page = Math.max(1, r.intParam("page", 0));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < shown.size() && i < page * PER_PAGE; i++) rows.add(shown.get(i));
        JsonObject data = new JsonObject();
        data.add("title", titles);
        data.add("tags", new JsonArray());
        data.add("data", rows);
        data.addProperty("on_last_page", page * PER_PAGE >= shown.size());
        return Envelope.ok(data);
    }

    /** The reviews of the goods whose (or whose order's) key is that value, newest first, as the comment lists read them. */
    static JsonArray reviewsOf(ServerState state, String key, String value) {
        JsonArray all = new JsonArray();
        JsonArray orders = state.list(S, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!o.has("comment")) continue;
            JsonObject comment = o.getAsJsonObject("comment");
            JsonObject user = new JsonObject();
            for (JsonElement u : state.list("account", "users")) if (str(u.getAsJsonObject(), "user_id").equals(str(o, "user_id"))) user = u.getAsJsonObject();
            for (JsonElement c : comment.getAsJsonArray("goods")) {
                JsonObject given = c.getAsJsonObject();
                if (!value.equals(str(given.has(key) ? given : o, key))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("content", str(given, "content"));
                row.addProperty("rank", Integer.parseInt(str(given, "rank")));
                row.addProperty("nickname", str(user, "nickname"));
                row.addProperty("portrait", str(user, "portrait"));
                row.addProperty("is_anonymous", str(comment, "is_anonymous"));
                row.addProperty("created_at", time(str(comment, "created_at")));
                row.add("images", given.has("images") && given.get("images").isJsonArray() ? given.get("images") : new JsonArray());
                all.add(row);
            }
        }
        return all;
    }

    /**
     * The review tabs: type 1 the received orders not reviewed yet (rows of an order's goods, with their
     * count), type 2 the reviews kept, a row per reviewed goods.
     */
    private JsonElement commentTabs(ApiRequest r) throws ApiError {
        boolean pending = "1".equals(r.param("type", "1"));
        JsonArray all = new JsonArray();
        for (JsonElement e : userOrders(r.requireUser(), "0", false)) {
            JsonObject o = e.getAsJsonObject();
            if (!"received".equals(str(o, "status")) || o.has("comment") == pending) continue;
            JsonArray lines = goodsLines(o);
            if (pending) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"order_id", "seller_id", "shop_name"}) row.addProperty(f, str(o, f));
                row.add("goods", lines);
                all.add(row);
                continue;
            }
            JsonObject comment = o.getAsJsonObject("comment");
            for (JsonElement c : comment.getAsJsonArray("goods")) {
                JsonObject given = c.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (JsonElement l : lines) {
                    if (!str(l.getAsJsonObject(), "goods_id").equals(str(given, "goods_id"))) continue;
                    for (String f : new String[]{"goods_id", "goods_name", "image"}) row.addProperty(f, str(l.getAsJsonObject(), f));
                }
                for (String f : new String[]{"seller_id", "shop_name"}) row.addProperty(f, str(o, f));
                for (String f : new String[]{"rank", "content"}) row.addProperty(f, str(given, f));
                row.add("images", given.has("images") && given.get("images").isJsonArray() ? given.get("images") : new JsonArray());
                row.addProperty("add_time", time(str(comment, "created_at")));
                all.add(row);
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) rows.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("data", rows);
        JsonObject data = new JsonObject();
        if (pending) data.addProperty("noCommentCount", String.valueOf(all.size()));
        data.add("result", result);
        return Envelope.ok(data);
    }
}
