package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Endpoints of the trading part (seed data: section "trading" of server-data.json): auctions with
 * their bids and deposits, group buying, pre-sale, bulk purchase, quotations and gift cards.
 *
 * Auction times are seeded as offsets in seconds from the server's start ("start_in", "end_in"),
 * so an auction is upcoming, running or ended whenever the server runs.
 */
public final class TradingRoutes implements Routes {
    private static final String S = "trading";
    private ServerState state;
    private ShoppingBank bank;
    private long started;

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
        long now = now();
        started = now;
        for (JsonElement e : state.list(S, "auctions")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("start_time")) a.addProperty("start_time", now + a.get("start_in").getAsLong());
            if (!a.has("end_time")) a.addProperty("end_time", now + a.get("end_in").getAsLong());
            if (!a.has("bids")) a.add("bids", new JsonArray());
        }
        for (JsonElement e : state.list(S, "pre_sale")) {
            // a pre-sale goods as the shopping part's direct buy (ShoppingDirect) reads a goods, so buying takes its stock
            JsonObject p = e.getAsJsonObject(), shop = p.getAsJsonObject("shop_info");
            for (String[] k : new String[][]{{"shop_price", str(p, "price")}, {"seller_id", str(shop, "seller_id")}, {"shop_name", str(shop, "shop_name")},
                    {"status", "1"}, {"min_number", "1"}, {"limit_number", "0"}, {"end_time", String.valueOf(now + p.get("end_in").getAsLong())}}) p.addProperty(k[0], k[1]);
            // a deposit's balance is paid between these (the deposit order's terms)
            if (p.has("pay_start_in")) for (String k : new String[]{"pay_start", "pay_end"}) p.addProperty(k + "_time", String.valueOf(now + p.get(k + "_in").getAsLong()));
        }
        for (String list : new String[]{"group_goods", "groups"}) {
            for (JsonElement e : state.list(S, list)) {
                if (!e.getAsJsonObject().has("end_time")) e.getAsJsonObject().addProperty("end_time", now + e.getAsJsonObject().get("end_in").getAsLong());
            }
        }
        // Auctions
        router.get("/api/app/v4/new/auction/list", this::auctionMain);
        router.get("/api/app/v4/new/auction/getPageData", this::auctionPage);
        router.get("/api/app/v4/new/auction/search", this::auctionSearch);
        router.get("/api/app/v4/auction/show", this::auctionShow);
        router.get("/api/app/v4/auction/cache", this::auctionShow);
        router.post("/api/app/v4/auction/add", this::auctionBid);
        router.get("/api/app/v4/auction/log", this::auctionLog);
        router.post("/api/app/v4/auction/remind/store", this::auctionRemind);
        router.get("/api/app/v4/auction/index", this::myBids);
        router.get("/api/app/v4/auction/ucenter", this::auctionUCenter);
        router.get("/api/app/v4/auction/buylog", this::auctionBuyLog);
        router.get("/api/app/v4/deposit/appliesCheck", this::depositCheck);
        router.get("/api/app/v4/deposit/checkout", this::depositCheckout);
        router.post("/api/app/v4/deposit/done", this::depositDone);
        router.get("/api/app/v4/deposit/doneSuccess", this::depositDoneSuccess);
        router.get("/api/app/v4/deposit/index", this::depositList);
        router.post("/api/app/v4/deposit/cancel", this::depositCancel);
        router.get("/api/app/v4/deposit", this::depositBalance);
        router.get("/api/app/v4/deposit/apply/initWithdrawal", this::withdrawalForm);
        router.post("/api/app/v4/deposit/apply/initiateWithdrawal", r -> withdrawalStore(r, null));
        router.get("/api/app/v4/deposit/apply/withdrawal/show", this::withdrawalShow);
        router.post("/api/app/v4/deposit/apply/withdrawal/update", r -> withdrawalStore(r, r.param("deposit_apply_id", "")));
        router.get("/api/app/v4/deposit/recharge/show", this::rechargeShow);
        router.post("/api/app/v4/deposit/recharge/store", this::rechargeStore);
        router.get("/api/app/v4/deposit/transaction/index", this::depositBills);
        // The cashier in deposit mode (CashierDeskActivity with deposit_id); the banks are the shopping part's accounts
        bank = new ShoppingBank(null, state); // its accounts and codes only; the order endpoints stay with ShoppingRoutes
        router.get("/api/app/v4/auctionDeposit/payIndex", this::depositPayIndex);
        router.post("/api/app/v4/auctionDeposit/depositBalanceCheckMoney", r -> depositCheckMoney(r, "deposit_balance"));
        router.post("/api/app/v4/auctionDeposit/checkMoney", r -> depositCheckMoney(r, "ping_an"));
        router.post("/api/app/v4/auctionDeposit/depositBalanceSendCode", r -> depositSendCode(r, "deposit_balance"));
        router.post("/api/app/v4/auctionDeposit/shanghaiSendCode", r -> depositSendCode(r, "shanghai"));
        router.post("/api/app/v4/auctionDeposit/depositBalancePay", r -> depositPayByCode(r, "deposit_balance"));
        router.post("/api/app/v4/auctionDeposit/shanghaiPay", r -> depositPayByCode(r, "shanghai"));
        router.post("/api/app/v4/auctionDeposit/commonPay", this::depositCommonPay);
        router.get("/api/app/v4/auctionDeposit/paySuccess", this::depositPaySuccess);
        // Gift cards
        router.get("/api/app/v3/giftCard/get_desc", r -> Envelope.ok(state.section(S).get("gift_card_desc")));
        router.get("/api/app/v3/giftCard/checkout", this::giftCardCheckout);
        router.get("/api/app/v3/giftCard/index", this::giftCardGoods);
        router.get("/api/app/v3/giftCard/exchange", this::giftCardExchange);
        router.get("/api/app/v3/giftCard/order", this::giftCardOrders);
        // Quotations
        router.get("/api/app/v3/order/quotation/index", this::quotations);
        router.post("/api/app/v3/order/quotation/create", this::quotationCheckout);
        router.post("/api/app/v3/order/quotation/store", this::quotationConfirm);
        // Group buying, pre-sale, bulk purchase
        router.get("/api/app/v3/group/goods", this::groupGoods);
        router.get("/api/app/v3/group/show", this::groupShow);
        router.get("/api/app/v3/pre/goods", this::preSaleList);
        router.post("/api/app/v3/pre/book", this::preSaleBook);
        router.get("/api/app/v3/pre/goods/show", this::preSaleShow);
        router.post("/api/app/v3/pre/goods/checkNumber", this::preSaleCheckNumber);
        router.post("/api/app/v3/pre/goods/shareInfo", this::preSaleShareInfo);
        router.get("/api/app/v3/jicai/index", this::jicaiIndex);
        router.get("/api/app/v3/jicai/show", this::jicaiShow);
        router.post("/api/app/v3/jicai/show/checkNumber", this::jicaiCheckNumber);
        router.post("/api/app/v3/order/jicai/done", this::jicaiDone);
        router.get("/api/app/v3/order/jicai/index", this::jicaiOrders);
        router.get("/api/app/v3/order/jicai/cancel", this::jicaiCancel);
        router.post("/api/app/v3/order/jicai/checkout", this::jicaiCheckout);
        router.get("/api/app/v3/order/jicai/doneSuccess", this::jicaiDoneSuccess);
        router.get("/api/app/v3/order/jicai/show", this::jicaiOrderShow);
        router.post("/api/app/v3/order/jicai/pay", this::jicaiPay);
        router.get("/api/app/v3/goods/regionLimit", this::regionLimit);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static BigDecimal money(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private JsonObject auction(String id) throws ApiError {
        for (JsonElement e : state.list(S, "auctions")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "拍品不存在");
    }

    /** Running (1), upcoming (0) or ended (2), as the auction lists number them. */
    private static String listStatus(JsonObject a) {
        long now = now();
        if (now < a.get("start_time").getAsLong()) return "0";
        if (now >= a.get("end_time").getAsLong()) return "2";
        return "1";
    }

    /** The price now standing: the highest bid, else the start price. */
    private static BigDecimal currentPrice(JsonObject a) {
        JsonArray bids = a.getAsJsonArray("bids");
        if (bids.size() == 0) return money(str(a, "auction_start_price"));
        return money(str(bids.get(bids.size() - 1).getAsJsonObject(), "price"));
    }

    private JsonObject deposit(String userId, String auctionId) {
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "user_id").equals(userId) && str(d, "seckill_id").equals(auctionId) && !"6".equals(str(d, "status"))) return d;
        }
        return null;
    }

    private boolean enrolled(String userId, String auctionId) {
        JsonObject d = userId == null ? null : deposit(userId, auctionId);
        return d != null && "1".equals(str(d, "status"));
    }

    private JsonObject listRow(JsonObject a, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("seckill_id", str(a, "id"));
        row.addProperty("seckill_code", str(a, "seckill_code"));
        row.addProperty("goods_name", str(a, "goods_name"));
        row.addProperty("image", str(a, "image"));
        row.addProperty("shop_name", str(a, "shop_name"));
        row.addProperty("com_name", str(a, "shop_name"));
        row.addProperty("seller_id", str(a, "seller_id"));
        row.addProperty("number", str(a, "total"));
        row.addProperty("unit", str(a, "unit"));
        row.addProperty("mode", str(a, "mode"));
        row.addProperty("auction_start_price", str(a, "auction_start_price"));
        row.addProperty("activity_price", currentPrice(a).toPlainString());
        row.addProperty("deposit", str(a, "deposit"));
        row.addProperty("bid_number", a.getAsJsonArray("bids").size());
        String status = listStatus(a);
        row.addProperty("status", status);
        row.addProperty("start_time", time(a.get("start_time").getAsLong()));
        row.addProperty("end_time", time(a.get("end_time").getAsLong()));
        // The row counts down to now_time from the list's service_time.
        row.addProperty("now_time", "0".equals(status) ? a.get("start_time").getAsLong() : a.get("end_time").getAsLong());
        row.addProperty("has_applie", enrolled(userId, str(a, "id")));
        row.addProperty("deposit_format", "¥" + str(a, "deposit"));
        java.util.Set<String> bidders = new java.util.HashSet<>();
        for (JsonElement e : a.getAsJsonArray("bids")) bidders.add(str(e.getAsJsonObject(), "user_id"));
        row.addProperty("per_person_number", String.valueOf(bidders.size()));
        // the row's right button: a running auction's (desc), else an upcoming or ended one's (sign)
        row.addProperty("desc", enrolled(userId, str(a, "id")) ? "去出价" : "去报名");
        row.addProperty("sign", "0".equals(status) ? (remindOf(userId, str(a, "id")) ? "已设提醒" : "设置提醒") : "已结束");
        return row;
    }

    private JsonArray rows(String status, String keywords, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : matching(status, keywords, null)) out.add(listRow(a, userId));
        return out;
    }

    /** The auctions of a status ("-1" or none: all) whose goods name holds the keywords; r, when given, narrows to its goods_id and company_id lists. */
    private java.util.List<JsonObject> matching(String status, String keywords, ApiRequest r) {
        java.util.List<String> goods = r == null ? java.util.Collections.emptyList() : ids(r.param("goods_id", ""));
        java.util.List<String> companies = r == null ? java.util.Collections.emptyList() : ids(r.param("company_id", ""));
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : state.list(S, "auctions")) {
            JsonObject a = e.getAsJsonObject();
            if (status != null && !status.isEmpty() && !"-1".equals(status) && !status.equals(listStatus(a))) continue;
            if (keywords != null && !keywords.isEmpty() && !str(a, "goods_name").contains(keywords)) continue;
            if (!goods.isEmpty() && !goods.contains(str(a, "goods_id"))) continue;
            if (!companies.isEmpty() && !companies.contains(str(a, "shop_id"))) continue;
            out.add(a);
        }
        return out;
    }

    /** A list the app sends as JSON (["5101","5102"]) or as Java prints it ([31, 32]). */
    private static java.util.List<String> ids(String list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String id : list.replaceAll("[\\[\\]\" ]", "").split(",")) if (!id.isEmpty()) out.add(id);
        return out;
    }

    private JsonElement auctionMain(ApiRequest r) throws ApiError {
        String userId = r.userId();
        JsonObject data = state.section(S).has("auction_page") ? state.section(S).getAsJsonObject("auction_page").deepCopy() : new JsonObject();
        data.add("auction_ing", rows("1", null, userId));
        data.add("auction_will", rows("0", null, userId));
        data.add("auction_finish", rows("2", null, userId));
        data.addProperty("service_time", String.valueOf(now()));
        return Envelope.ok(data);
    }

    private JsonElement auctionPage(ApiRequest r) throws ApiError {
        JsonArray all = new JsonArray();
        for (JsonObject a : matching(r.param("status"), r.param("keywords"), r)) all.add(listRow(a, r.userId()));
        int page = r.intParam("page", 1), perPage = 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("service_time", String.valueOf(now()));
        return Envelope.ok(out, Envelope.page(all.size(), perPage, page, data.size()));
    }

    private JsonElement auctionSearch(ApiRequest r) throws ApiError {
        JsonArray data = new JsonArray();
        for (JsonObject a : matching(r.param("status"), r.param("keywords"), r)) data.add(listRow(a, r.userId()));
        JsonObject info = new JsonObject();
        info.add("data", data);
        // The filters offer the goods and companies of the auctions the status and keywords find.
        JsonArray goods = new JsonArray(), companies = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject a : matching(r.param("status"), r.param("keywords"), null)) {
            if (seen.add("g" + str(a, "goods_id"))) {
                JsonObject g = new JsonObject();
                g.addProperty("goods_id", str(a, "goods_id"));
                g.addProperty("goods_name", str(a, "goods_name"));
                goods.add(g);
            }
            if (seen.add("c" + str(a, "shop_id"))) {
                JsonObject c = new JsonObject();
                c.addProperty("id", str(a, "shop_id"));
                c.addProperty("name", str(a, "shop_name"));
                companies.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("company_info", companies);
        out.add("goods_info", goods);
        out.addProperty("service_time", String.valueOf(now()));
        return Envelope.ok(out);
    }

    /** Detail status: 1 running, 2 upcoming, 0 ended (the detail page's numbering). */
    private static String detailStatus(JsonObject a) {
        switch (listStatus(a)) {
            case "0": return "2";
            case "2": return "0";
            default: return "1";
        }
    }

    private JsonArray logs(JsonObject a, String userId) {
        JsonArray out = new JsonArray();
        JsonArray bids = a.getAsJsonArray("bids");
        for (int i = bids.size() - 1; i >= 0; i--) {
            JsonObject b = bids.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("price", str(b, "price"));
            row.addProperty("number", str(b, "number"));
            row.addProperty("add_time", time(b.get("time").getAsLong()));
            row.addProperty("participate_code", str(b, "code"));
            row.addProperty("status", i == bids.size() - 1 ? "领先" : "出局");
            row.addProperty("is_myself", str(b, "user_id").equals(userId) ? "1" : "0");
            out.add(row);
        }
        return out;
    }

    private JsonElement auctionShow(ApiRequest r) throws ApiError {
        String userId = r.userId();
        JsonObject a = auction(r.param("id", r.param("seckill_id", "")));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "goods_id", "goods_name", "seckill_code", "shop_name", "shop_id", "seller_id", "unit", "total",
                "mode", "mode_name", "type", "auction_start_price", "increase", "auction_multiple", "limit_number", "deposit", "content",
                "kf_tel", "per_person_number", "invite_type", "rank", "focus_counts", "goods_counts"}) {
            d.addProperty(k, str(a, k));
        }
        BigDecimal price = currentPrice(a);
        BigDecimal step = money(str(a, "increase"));
        JsonArray bids = a.getAsJsonArray("bids");
        d.addProperty("activity_price", price.toPlainString());
        // The lowest price the next bid may offer.
        d.addProperty("start_price", (bids.size() == 0 ? price : price.add(step)).toPlainString());
        d.addProperty("white_list_deposit", str(a, "deposit"));
        d.addProperty("auction_status", detailStatus(a));
        String orderId = awardOrder(a, userId);
        d.addProperty("is_award", orderId != null ? "1" : "0");
        d.addProperty("order_id", orderId);
        d.addProperty("stream_beat", "0");
        d.addProperty("is_enroll", enrolled(userId, str(a, "id")) ? "1" : "0");
        d.addProperty("participate_code", enrolled(userId, str(a, "id")) ? str(deposit(userId, str(a, "id")), "code") : "");
        d.addProperty("amount", price.multiply(money(str(a, "total"))).setScale(2).toPlainString());
        // a look at the detail (auction/show, not the page's polling of auction/cache) counts as a view
        a.addProperty("views", (a.has("views") ? a.get("views").getAsInt() : 0) + (r.path.endsWith("/show") ? 1 : 0));
        d.addProperty("views", str(a, "views"));
        d.addProperty("is_remind", remindOf(userId, str(a, "id")) ? "1" : "0");
        d.addProperty("count", String.valueOf(bids.size()));
        d.addProperty("apply_count", String.valueOf(applyCount(str(a, "id"))));
        int mine = 0;
        for (JsonElement e : bids) if (str(e.getAsJsonObject(), "user_id").equals(userId)) mine++;
        d.addProperty("my_count", String.valueOf(mine));
        d.addProperty("server_time", String.valueOf(now()));
        d.addProperty("start_time", String.valueOf(a.get("start_time").getAsLong()));
        d.addProperty("end_time", String.valueOf(a.get("end_time").getAsLong()));
        d.addProperty("end_time_format", time(a.get("end_time").getAsLong()));
        d.addProperty("timer", "0");
        d.add("logs", logs(a, userId));
        d.add("goods_banner", new JsonArray());
        d.add("ladder_price", new JsonArray());
        d.add("attr_array", new JsonArray());
        return Envelope.ok(d);
    }

    private int applyCount(String auctionId) {
        int n = 0;
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "seckill_id").equals(auctionId) && "1".equals(str(d, "status"))) n++;
        }
        return n;
    }

    /**
     * A bid: the auction must be running, the bidder must have paid its deposit, and the price must
     * be at least the start price (first bid) or the standing price plus one step, a whole number of
     * steps above the start price, at most auction_multiple steps above the standing price and not
     * above the price limit.
     */
    private JsonElement auctionBid(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = auction(r.param("id", ""));
        String status = listStatus(a);
        if ("0".equals(status)) throw new ApiError(4001, "竞拍尚未开始");
        if ("2".equals(status)) throw new ApiError(4001, "竞拍已结束");
        if (!enrolled(userId, str(a, "id"))) throw new ApiError(4002, "请先缴纳保证金");
        BigDecimal price = money(r.param("price", ""));
        if (price == null) throw new ApiError(4001, "请输入出价");
        BigDecimal start = money(str(a, "auction_start_price"));
        BigDecimal step = money(str(a, "increase"));
        JsonArray bids = a.getAsJsonArray("bids");
        BigDecimal standing = currentPrice(a);
        BigDecimal lowest = bids.size() == 0 ? start : standing.add(step);
        if (price.compareTo(lowest) < 0) throw new ApiError(4001, "出价不能低于¥" + lowest.toPlainString());
        if (step.signum() > 0 && price.subtract(start).remainder(step).signum() != 0) {
            throw new ApiError(4001, "出价价格必须是加价幅度的倍数");
        }
        BigDecimal multiple = money(str(a, "auction_multiple"));
        if (multiple != null && multiple.signum() > 0 && bids.size() > 0
                && price.subtract(standing).compareTo(step.multiply(multiple)) > 0) {
            throw new ApiError(4001, "每次最多可加价¥" + step.multiply(multiple).toPlainString());
        }
        BigDecimal limit = money(str(a, "limit_number"));
        if (limit != null && limit.signum() > 0 && price.compareTo(limit) > 0) {
            throw new ApiError(4001, "该商品最高竞拍价为" + limit.toPlainString());
        }
        if ("1".equals(str(a, "per_person_number"))) {
            for (JsonElement e : bids) {
                if (str(e.getAsJsonObject(), "user_id").equals(userId)) throw new ApiError(4001, "本次竞拍每人仅可出价1次");
            }
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", userId);
        bid.addProperty("price", price.setScale(2).toPlainString()); // as every price, with two decimals
        bid.addProperty("number", r.param("number", str(a, "total")));
        bid.addProperty("time", now());
        bid.addProperty("code", str(deposit(userId, str(a, "id")), "code"));
        bids.add(bid);
        return Envelope.fail(200, "出价成功");
    }

    private JsonElement auctionLog(ApiRequest r) throws ApiError {
        JsonObject a = auction(r.param("id", ""));
        JsonObject out = new JsonObject();
        JsonArray all = logs(a, r.userId());
        out.add("data", all);
        out.addProperty("unit", str(a, "unit"));
        return Envelope.ok(out, Envelope.page(all.size(), Math.max(1, all.size()), 1, all.size()));
    }

    /** The auction member of a user (section "auction_members"), or null. */
    private JsonObject member(String userId) {
        JsonObject members = state.section(S).has("auction_members") ? state.section(S).getAsJsonObject("auction_members") : new JsonObject();
        return members.has(userId) ? members.getAsJsonObject(userId) : null;
    }

    /** The auction zone's user centre: membership (open, "1" for a term with its end, else long-term), fee, deposit balance, service. */
    private JsonElement auctionUCenter(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject out = state.section(S).has("auction_ucenter") ? state.section(S).getAsJsonObject("auction_ucenter").deepCopy() : new JsonObject();
        JsonObject m = member(userId);
        out.addProperty("is_open", m != null);
        out.addProperty("type", m == null ? "" : str(m, "type"));
        out.addProperty("expire_time", m == null ? "" : str(m, "expire_time"));
        out.addProperty("deposit_money", str(balance(userId), "deposit_money"));
        out.add("bill_info", state.section(S).get("seller_bank_info").deepCopy());
        return Envelope.ok(out);
    }

    /** The membership purchases of a user, ten a page. */
    private JsonElement auctionBuyLog(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject m = member(userId);
        JsonArray all = m != null && m.has("buylog") ? m.getAsJsonArray("buylog") : new JsonArray();
        int page = r.intParam("page", 1), perPage = 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("per_page", perPage);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta);
        return Envelope.ok(out);
    }

    private boolean remindOf(String userId, String auctionId) {
        for (JsonElement e : state.list(S, "reminds")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "user_id").equals(userId) && str(m, "seckill_id").equals(auctionId)) return true;
        }
        return false;
    }

    private JsonElement auctionRemind(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = auction(r.param("seckill_id", ""));
        if (!"0".equals(listStatus(a))) throw new ApiError(4001, "竞拍已开始，无需提醒");
        if (!remindOf(userId, str(a, "id"))) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", userId);
            m.addProperty("seckill_id", str(a, "id"));
            state.list(S, "reminds").add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_remind", "1");
        out.addProperty("success_msg", "竞拍开始前将短信提醒您");
        return Envelope.ok(out);
    }

    /** The signed-in user's bids, one row per auction, by status ("" all, 0 running, 2 pending, 1 won, -1 not won). */
    private JsonElement myBids(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : state.list(S, "auctions")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray bids = a.getAsJsonArray("bids");
            JsonObject mine = null;
            for (JsonElement b : bids) if (str(b.getAsJsonObject(), "user_id").equals(userId)) mine = b.getAsJsonObject();
            if (mine == null) continue;
            boolean leading = str(bids.get(bids.size() - 1).getAsJsonObject(), "user_id").equals(userId);
            String code = !"2".equals(listStatus(a)) ? "0" : leading ? "1" : "-1";
            if (!status.isEmpty() && !status.equals(code)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("seckill_id", str(a, "id"));
            row.addProperty("seckill_code", str(a, "seckill_code"));
            row.addProperty("goods_name", str(a, "goods_name"));
            row.addProperty("goods_thumb", str(a, "image"));
            row.addProperty("mode", str(a, "mode"));
            row.addProperty("price", str(mine, "price"));
            row.addProperty("total", str(a, "total"));
            row.addProperty("unit", str(a, "unit"));
            row.addProperty("end_time", String.valueOf(a.get("end_time").getAsLong()));
            row.addProperty("status_name", code);
            row.addProperty("order_id", awardOrder(a, userId));
            data.add(row);
        }
        return timedList(data);
    }

    /**
     * The order the system places for whom the ended lot's last bid stands with: the lot's goods, its total
     * at the final price, unpaid in the shop's orders; made once, at the first look after the end. Null for anyone else.
     */
    private String awardOrder(JsonObject a, String userId) {
        JsonArray bids = a.getAsJsonArray("bids");
        if (!"2".equals(listStatus(a)) || bids.size() == 0 || !str(bids.get(bids.size() - 1).getAsJsonObject(), "user_id").equals(userId)) return null;
        if (a.has("order_id")) return str(a, "order_id");
        a.addProperty("order_id", String.valueOf(ShoppingRoutes.nextId(state)));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", str(a, "order_id"));
        order.addProperty("order_sn", str(a, "seckill_code"));
        order.addProperty("user_id", userId);
        order.addProperty("add_time", now());
        JsonObject address = address(userId, null);
        order.addProperty("address_id", address == null ? "" : str(address, "address_id"));
        order.addProperty("delivery_method", "1");
        order.addProperty("seller_id", str(a, "seller_id"));
        order.addProperty("shop_name", str(a, "shop_name"));
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", str(a, "goods_id"));
        item.addProperty("goods_name", str(a, "goods_name"));
        item.addProperty("goods_number", str(a, "total"));
        item.addProperty("unit", str(a, "unit"));
        item.addProperty("goods_price", currentPrice(a).setScale(2).toPlainString());
        item.addProperty("goods_thumb", str(a, "image"));
        item.addProperty("goods_attr", "");
        JsonArray items = new JsonArray();
        items.add(item);
        order.add("goods", items);
        order.addProperty("order_amount", currentPrice(a).multiply(money(str(a, "total"))).setScale(2).toPlainString());
        order.addProperty("status", "unpaid");
        state.list("shopping", "orders").add(order);
        return str(a, "order_id");
    }

    /** A whole list on one page, with the server's time beside it (the countdowns' base). */
    private static JsonObject timedList(JsonArray data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("server_time", String.valueOf(now()));
        return Envelope.ok(out, Envelope.page(data.size(), Math.max(1, data.size()), 1, data.size()));
    }

    /** Before paying a deposit: refused when it is paid already or an unpaid deposit order is waiting (1002). */
    private JsonElement depositCheck(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = auction(r.param("seckill_id", ""));
        if ("2".equals(listStatus(a))) throw new ApiError(4001, "竞拍已结束");
        JsonObject d = deposit(userId, str(a, "id"));
        if (d != null && "1".equals(str(d, "status"))) throw new ApiError(4001, "您已缴纳保证金");
        if (d != null) throw new ApiError(1002, "您有一笔待支付的保证金订单，是否继续支付？");
        JsonObject out = new JsonObject();
        out.addProperty("goods_id", str(a, "goods_id"));
        out.addProperty("total", str(a, "total"));
        return Envelope.ok(out);
    }

    private JsonElement depositCheckout(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = auction(r.param("seckill_id", ""));
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", str(a, "goods_id"));
        goods.addProperty("goods_name", str(a, "goods_name"));
        goods.addProperty("goods_thumb", str(a, "image"));
        goods.addProperty("seckill_id", str(a, "id"));
        goods.addProperty("deposit", str(a, "deposit"));
        goods.addProperty("deposit_format", "¥" + str(a, "deposit"));
        goods.addProperty("shop_name", str(a, "shop_name"));
        JsonObject planType = new JsonObject();
        planType.addProperty("checked", 0);
        goods.add("use_plan_type", planType);
        goods.add("use_plan", new JsonArray());
        JsonObject out = new JsonObject();
        out.add("goods", goods);
        JsonObject address = address(userId, r.param("address_id"));
        if (address != null) out.add("address", address);
        out.addProperty("order_amount", str(a, "deposit"));
        out.addProperty("order_amount_format", "¥" + str(a, "deposit"));
        out.add("paymentMethod", state.section(S).has("deposit_payment") ? state.section(S).get("deposit_payment").deepCopy() : new JsonArray());
        return Envelope.ok(out);
    }

    /** The user's address of that id, else the default one (account part's data), or null. */
    private JsonObject address(String userId, String id) {
        JsonObject account = state.section("account");
        JsonObject found = null;
        for (JsonElement e : account.has("addresses") ? account.getAsJsonArray("addresses") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "user_id").equals(userId)) continue;
            if (id != null && !id.isEmpty() ? str(a, "address_id").equals(id) : found == null || "1".equals(str(a, "used"))) found = a;
        }
        return found;
    }

    /**
     * Places a deposit order: paid at once from the deposit balance when the payment is "balance"
     * and the balance covers it, left unpaid to be transferred by bank ("transfer", the success page shows
     * where to), else left unpaid for the cashier (is_to_pay true).
     */
    private JsonElement depositDone(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = auction(r.param("seckill_id", ""));
        if ("2".equals(listStatus(a))) throw new ApiError(4001, "竞拍已结束");
        if (deposit(userId, str(a, "id")) != null) throw new ApiError(1002, "您有一笔待支付的保证金订单，是否继续支付？");
        BigDecimal amount = money(str(a, "deposit"));
        JsonArray deposits = state.list(S, "deposits");
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(1000 + deposits.size()));
        d.addProperty("user_id", userId);
        d.addProperty("seckill_id", str(a, "id"));
        d.addProperty("money", amount.toPlainString());
        d.addProperty("code", String.format("%04d", 1 + deposits.size()));
        d.addProperty("status", "0");
        d.addProperty("created_at", time(now()));
        boolean toPay = true;
        if ("balance".equals(r.param("payment"))) {
            JsonObject balance = balance(userId);
            BigDecimal have = money(str(balance, "deposit_money"));
            if (have.compareTo(amount) < 0) throw new ApiError(4001, "保证金余额不足");
            balance.addProperty("deposit_money", have.subtract(amount).toPlainString());
            enrol(d, "deposit_balance");
            toPay = false;
        } else if ("transfer".equals(r.param("payment"))) {
            // paid by company transfer outside the app: unpaid until the money arrives, nothing for the cashier
            d.addProperty("payment", "transfer");
            toPay = false;
        }
        deposits.add(d);
        JsonObject out = new JsonObject();
        out.addProperty("deposit_id", str(d, "id"));
        out.addProperty("is_to_pay", toPay);
        out.addProperty("remind_id", "");
        return Envelope.ok(out);
    }

    /** Where to transfer a deposit not paid yet: its auction's seller's bank account. */
    private JsonElement depositDoneSuccess(ApiRequest r) throws ApiError {
        JsonObject d = state.owned(S, "deposits", "id", r.param("deposit_id", ""), r.requireUser(), 4001, "保证金订单不存在");
        JsonObject out = new JsonObject();
        // only a deposit not paid yet (no pay code) is to be transferred by bank
        if (str(d, "pay_code").isEmpty()) out.add("seller_bank_info", auction(str(d, "seckill_id")).get("seller_bank_info").deepCopy());
        return Envelope.ok(out);
    }

    /** The signed-in user's deposits by status: -1 all, 0 unpaid, 1 paid, ... 6 cancelled (the deposit tabs' numbering). */
    private JsonElement depositList(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "-1");
        JsonArray data = new JsonArray();
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "user_id").equals(userId)) continue;
            if (!"-1".equals(status) && !status.equals(str(d, "status"))) continue;
            if (r.param("seckill_id") != null && !r.param("seckill_id").isEmpty() && !r.param("seckill_id").equals(str(d, "seckill_id"))) continue;
            JsonObject a = auction(str(d, "seckill_id"));
            JsonObject row = d.deepCopy();
            row.remove("user_id");
            if ("transfer".equals(str(d, "payment"))) row.add("seller_bank_info", a.get("seller_bank_info").deepCopy());
            row.addProperty("status_name", "0".equals(str(d, "status")) ? "未支付" : "1".equals(str(d, "status")) ? "已支付" : "已取消");
            JsonObject goods = new JsonObject();
            goods.addProperty("seckill_id", str(a, "id"));
            goods.addProperty("goods_name", str(a, "goods_name"));
            goods.addProperty("goods_thumb", str(a, "image"));
            row.add("goods", goods);
            data.add(row);
        }
        return timedList(data);
    }

    /** Cancels an unpaid deposit order of the signed-in user. */
    private JsonElement depositCancel(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "id").equals(r.param("id")) && str(d, "user_id").equals(userId)) {
                if (!"0".equals(str(d, "status"))) throw new ApiError(4001, "该保证金订单不能取消");
                d.addProperty("status", "6");
                return Envelope.fail(200, "取消成功");
            }
        }
        throw new ApiError(404, "保证金订单不存在");
    }

    /** The deposit is paid: its amount is frozen in the user's deposit balance and the user may bid. */
    private void enrol(JsonObject d, String payCode) {
        JsonObject balance = balance(str(d, "user_id"));
        balance.addProperty("frozen_money", money(str(balance, "frozen_money")).add(money(str(d, "money"))).toPlainString());
        d.addProperty("status", "1");
        d.addProperty("pay_code", payCode);
        d.addProperty("pay_time", now());
        d.addProperty("user_deposit_money", str(balance, "deposit_money"));
    }

    /** The signed-in user's deposit order named by deposit_id; 4004 once it is no longer unpaid (the cashier then closes). */
    private JsonObject unpaidDeposit(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "id").equals(r.param("deposit_id", "")) || !str(d, "user_id").equals(userId)) continue;
            if (!"0".equals(str(d, "status"))) throw new ApiError(4004, "保证金已支付或已取消");
            return d;
        }
        throw new ApiError(404, "保证金订单不存在");
    }

    /** The cashier of an unpaid deposit: the auction's code, the amount, the deposit balance, WeChat and the bank channels. */
    private JsonElement depositPayIndex(ApiRequest r) throws ApiError {
        JsonObject d = unpaidDeposit(r);
        String userId = str(d, "user_id");
        String free = str(balance(userId), "deposit_money");
        JsonObject out = new JsonObject();
        out.addProperty("seckill_code", str(auction(str(d, "seckill_id")), "seckill_code"));
        out.addProperty("created_at", str(d, "created_at"));
        out.addProperty("deposit", str(d, "money"));
        out.addProperty("deposit_format", "¥" + str(d, "money"));
        out.addProperty("pay_phone", userField(userId, "mobile_phone"));
        JsonArray online = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("pay_code", "deposit_balance");
        own.addProperty("pay_name", "保证金余额");
        own.addProperty("can_use", true);
        own.addProperty("use_balance", free);
        own.addProperty("use_balance_format", "¥" + free);
        own.addProperty("mobile_phone", userField(userId, "mobile_phone"));
        own.addProperty("phone_msg", "验证码将发送至您的支付手机");
        online.add(own);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("pay_code", "wechat");
        wechat.addProperty("pay_name", "微信支付");
        wechat.addProperty("can_use", true);
        online.add(wechat);
        online.addAll(bank.rows(userId));
        out.add("online_payment", online);
        return Envelope.ok(out);
    }

    /** Before the code is sent: the deposit balance, or the Ping An account, must cover the deposit. */
    private JsonElement depositCheckMoney(ApiRequest r, String payCode) throws ApiError {
        JsonObject d = unpaidDeposit(r);
        BigDecimal have = "deposit_balance".equals(payCode) ? money(str(balance(str(d, "user_id")), "deposit_money"))
                : money(str(bank.opened(r, payCode), "balance"));
        if (have.compareTo(money(str(d, "money"))) < 0) return Envelope.fail(4001, "账户余额不足");
        return Envelope.ok(null);
    }

    /** Texts the pay code of the deposit balance or Shanghai bank (kept with the bank codes; no message is sent). */
    private JsonElement depositSendCode(ApiRequest r, String payCode) throws ApiError {
        JsonObject d = unpaidDeposit(r);
        if (!"deposit_balance".equals(payCode)) bank.opened(r, payCode);
        bank.codes(str(d, "user_id"), payCode).addProperty("code", bank.draw());
        return Envelope.fail(200, "验证码已发送");
    }

    /** Pays the deposit from the deposit balance or the Shanghai bank account with the code texted for it. */
    private JsonElement depositPayByCode(ApiRequest r, String payCode) throws ApiError {
        JsonObject d = unpaidDeposit(r);
        JsonObject sent = bank.codes(str(d, "user_id"), payCode);
        if (!sent.has("code") || !str(sent, "code").equals(r.param("code", ""))) return Envelope.fail(4001, "验证码错误");
        BigDecimal amount = money(str(d, "money"));
        if ("deposit_balance".equals(payCode)) {
            JsonObject balance = balance(str(d, "user_id"));
            BigDecimal have = money(str(balance, "deposit_money"));
            if (have.compareTo(amount) < 0) return Envelope.fail(4001, "保证金余额不足");
            balance.addProperty("deposit_money", have.subtract(amount).toPlainString());
        } else {
            JsonObject answer = ShoppingBank.take(bank.opened(r, payCode), amount);
            if (answer.get("code").getAsInt() != 200) return answer;
        }
        sent.remove("code");
        enrol(d, payCode);
        return Envelope.fail(200, "支付成功");
    }

    /**
     * Pays the deposit by WeChat (answers the pay parameters; the deposit stays unpaid) or from an opened bank
     * account (ping_an, hxb) with the code the cashier had texted (shopping part's phone/send).
     */
    private JsonElement depositCommonPay(ApiRequest r) throws ApiError {
        JsonObject d = unpaidDeposit(r);
        String payCode = r.param("pay_code", "");
        if ("wechat".equals(payCode)) return ShoppingRoutes.wechatPayment("deposit_" + str(d, "id"), str(d, "code"));
        JsonObject account = bank.account(str(d, "user_id"), payCode);
        if (account == null || "shanghai".equals(payCode)) return Envelope.fail(4001, "不支持的支付方式");
        JsonObject codes = state.section("shopping").has("pay_codes") ? state.section("shopping").getAsJsonObject("pay_codes") : new JsonObject();
        JsonObject sent = codes.has(str(d, "user_id")) ? codes.getAsJsonObject(str(d, "user_id")) : new JsonObject();
        if (!sent.has("code") || !str(sent, "code").equals(r.param("code", ""))) return Envelope.fail(4001, "验证码错误");
        JsonObject answer = ShoppingBank.take(account, money(str(d, "money")));
        if (answer.get("code").getAsInt() != 200) return answer;
        sent.remove("code");
        enrol(d, payCode);
        return answer;
    }

    /** The page after a deposit paid at the cashier: paid or still being confirmed, and the auction to go back to. */
    private JsonElement depositPaySuccess(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        for (JsonElement e : state.list(S, "deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "id").equals(r.param("deposit_id", "")) || !str(d, "user_id").equals(userId)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("title", "1".equals(str(d, "status")) ? "支付成功" : "支付结果确认中");
            out.addProperty("message", "1".equals(str(d, "status")) ? "保证金¥" + str(d, "money") + "已冻结，您可以参与竞拍了" : "");
            out.addProperty("auction_id", str(d, "seckill_id"));
            return Envelope.ok(out);
        }
        throw new ApiError(404, "保证金订单不存在");
    }

    private JsonObject balance(String userId) {
        JsonObject balances = state.section(S).has("deposit_balances") ? state.section(S).getAsJsonObject("deposit_balances") : new JsonObject();
        state.section(S).add("deposit_balances", balances);
        if (!balances.has(userId)) {
            JsonObject b = new JsonObject();
            b.addProperty("deposit_money", "0.00");
            b.addProperty("frozen_money", "0.00");
            balances.add(userId, b);
        }
        return balances.getAsJsonObject(userId);
    }

    /**
     * The deposit balance, the sum held, and the latest bills of the three kinds (see depositBills), newest first,
     * typed as the balance page draws them: 1 a recharge (added), 2 a deposit held, 3 a withdrawal.
     */
    private JsonElement depositBalance(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject b = balance(userId);
        JsonObject out = new JsonObject();
        out.addProperty("deposit_money", str(b, "deposit_money"));
        out.addProperty("frozen_money", str(b, "frozen_money"));
        java.util.List<JsonObject> flows = new java.util.ArrayList<>();
        for (String[] kind : new String[][]{{"1", "2", "竞拍保证金冻结"}, {"2", "1", "保证金充值"}, {"3", "3", "保证金提现"}}) {
            for (JsonElement e : bills(userId, kind[0])) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("type", kind[1]);
                if (!row.has("type_desc")) row.addProperty("type_desc", kind[2]);
                flows.add(row);
            }
        }
        flows.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        JsonArray data = new JsonArray();
        for (JsonObject f : flows) data.add(f);
        out.add("data", data);
        return Envelope.ok(out);
    }

    private static final BigDecimal WITHDRAWAL_MIN = new BigDecimal("100.00");

    private JsonArray modes(String... names) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("mode_id", String.valueOf(i + 1));
            m.addProperty("mode_name", names[i]);
            out.add(m);
        }
        return out;
    }

    private String companyOf(String userId) {
        return userField(userId, "com_name");
    }

    /** A field of the user's account (account part's data). */
    private String userField(String userId, String name) {
        for (JsonElement e : state.list("account", "users")) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) return str(e.getAsJsonObject(), name);
        }
        return "";
    }

    /** A new application of that kind, under review, its flow number under the prefix. */
    private JsonObject newApply(String userId, String kind, String prefix) {
        JsonArray applies = state.list(S, "deposit_applies");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(3000 + applies.size()));
        a.addProperty("user_id", userId);
        a.addProperty("kind", kind);
        a.addProperty("flow_sn", prefix + (3000 + applies.size()));
        a.addProperty("created_at", time(now()));
        a.addProperty("check_status", "0");
        a.addProperty("status", "审核中");
        applies.add(a);
        return a;
    }

    /** A recharge or withdrawal application of the user ("deposit_applies"). */
    private JsonObject apply(String userId, String kind, String id) throws ApiError {
        for (JsonElement e : state.list(S, "deposit_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id").equals(id) && str(a, "user_id").equals(userId) && str(a, "kind").equals(kind)) return a;
        }
        throw new ApiError(404, "申请不存在");
    }

    /** The withdrawal form: the company, the minimum and what the balance has free (plus, when editing, what the application holds). */
    private JsonObject withdrawalForm(String userId, JsonObject editing) {
        JsonObject out = editing == null ? new JsonObject() : editing.deepCopy();
        BigDecimal free = money(str(balance(userId), "deposit_money"));
        if (editing != null) free = free.add(money(str(editing, "money")));
        out.addProperty("company_name", companyOf(userId));
        out.addProperty("withdrawal_min_money", WITHDRAWAL_MIN.toPlainString());
        out.addProperty("withdrawal_use_money", free.setScale(2).toPlainString());
        out.add("withdrawal_mode", modes("对公转账"));
        return out;
    }

    private JsonElement withdrawalForm(ApiRequest r) throws ApiError {
        return Envelope.ok(withdrawalForm(r.requireUser(), null));
    }

    private JsonElement withdrawalShow(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        return Envelope.ok(withdrawalForm(userId, apply(userId, "withdrawal", r.param("deposit_apply_id", ""))));
    }

    /**
     * A withdrawal application (new, or an update of one still under review): at least the minimum,
     * at most the free balance, to a bank account. The amount is held out of the balance until it is
     * reviewed.
     */
    private JsonElement withdrawalStore(ApiRequest r, String id) throws ApiError {
        String userId = r.requireUser();
        JsonObject a = id == null ? null : apply(userId, "withdrawal", id);
        if (a != null && !"0".equals(str(a, "check_status"))) throw new ApiError(4001, "该申请已审核，不能修改");
        JsonObject b = balance(userId);
        BigDecimal free = money(str(b, "deposit_money")).add(a == null ? BigDecimal.ZERO : money(str(a, "money")));
        BigDecimal amount = money(r.param("money", ""));
        if (amount == null || amount.compareTo(WITHDRAWAL_MIN) < 0) throw new ApiError(4001, "提现金额不得小于" + WITHDRAWAL_MIN.toPlainString() + "元");
        if (amount.compareTo(free) > 0) throw new ApiError(4001, "提现金额不得大于可用余额");
        if (r.param("bank_account", "").trim().isEmpty()) throw new ApiError(4001, "请输入银行账号");
        if (a == null) a = newApply(userId, "withdrawal", "TX");
        for (String k : new String[]{"contact", "mobile", "mode_id", "bank_account", "branch_number", "depositary_bank"}) a.addProperty(k, r.param(k, ""));
        a.addProperty("company_name", companyOf(userId));
        a.addProperty("money", amount.setScale(2).toPlainString());
        b.addProperty("deposit_money", free.subtract(amount).setScale(2).toPlainString());
        a.addProperty("user_deposit_money", str(b, "deposit_money"));
        return Envelope.fail(200, "提现申请已提交，请等待审核");
    }

    /** The recharge form (with the application when one is asked for): the modes, and the platform's account to transfer to. */
    private JsonElement rechargeShow(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String id = r.param("id", "");
        JsonObject out = id.isEmpty() ? new JsonObject() : apply(userId, "recharge", id).deepCopy();
        out.addProperty("company_name", companyOf(userId));
        out.addProperty("is_edit", id.isEmpty() || "0".equals(str(out, "check_status")));
        out.add("mode_options", modes("对公转账"));
        out.add("payment_info", state.section(S).get("seller_bank_info").deepCopy());
        out.addProperty("payment_desc", "请通过网银转账至以下账户，并上传转账凭证");
        return Envelope.ok(out);
    }

    /** A recharge application: an amount above zero and the transfer voucher; the balance moves when it is reviewed. */
    private JsonElement rechargeStore(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String id = r.param("deposit_apply_id", "");
        JsonObject a = id.isEmpty() ? null : apply(userId, "recharge", id);
        if (a != null && !"0".equals(str(a, "check_status"))) throw new ApiError(4001, "该申请已审核，不能修改");
        BigDecimal amount = money(r.param("money", ""));
        if (amount == null || amount.signum() <= 0) throw new ApiError(4001, "请输入充值金额");
        if (r.param("flow_img", "").isEmpty()) throw new ApiError(4001, "请上传转账凭证");
        if (a == null) a = newApply(userId, "recharge", "CZ");
        for (String k : new String[]{"company_name", "contact", "mobile", "mode", "flow_img"}) a.addProperty(k, r.param(k, ""));
        a.addProperty("money", amount.setScale(2).toPlainString());
        a.addProperty("user_deposit_money", str(balance(userId), "deposit_money"));
        return Envelope.fail(200, "充值申请已提交，请等待审核");
    }

    /** The deposit bills: 1 the deposits frozen for auctions, 2 recharge and 3 withdrawal applications, newest first. */
    private JsonElement depositBills(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonArray rows = bills(userId, r.param("type", "1"));
        JsonArray page = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) page.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("data", page);
        out.addProperty("per_page", 15);
        out.addProperty("user_deposit_money", str(balance(userId), "deposit_money"));
        return Envelope.ok(out);
    }

    /** The user's bills of one kind, oldest first. */
    private JsonArray bills(String userId, String type) throws ApiError {
        JsonArray rows = new JsonArray();
        if ("1".equals(type)) {
            for (JsonElement e : state.list(S, "deposits")) {
                JsonObject d = e.getAsJsonObject();
                if (!str(d, "user_id").equals(userId) || !"1".equals(str(d, "status"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("flow_sn", "BZJ" + str(d, "id"));
                row.addProperty("money", str(d, "money"));
                row.addProperty("type_desc", "竞拍保证金冻结");
                row.addProperty("comment", str(auction(str(d, "seckill_id")), "goods_name"));
                row.addProperty("created_at", str(d, "created_at"));
                row.addProperty("user_deposit_money", str(d, "user_deposit_money"));
                rows.add(row);
            }
        } else {
            String kind = "2".equals(type) ? "recharge" : "withdrawal";
            for (JsonElement e : state.list(S, "deposit_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "user_id").equals(userId) || !str(a, "kind").equals(kind)) continue;
                JsonObject row = a.deepCopy();
                row.addProperty("deposit_apply_id", str(a, "id"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * A card that can still be exchanged: known, not used, not past its end. Cards are seeded with
     * their owner, the goods they may be exchanged for and "expire_in" seconds from the server's start.
     */
    private JsonObject usableCard(String no) throws ApiError {
        for (JsonElement e : state.list(S, "gift_cards")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "no").equals(no)) continue;
            if ("1".equals(str(c, "used"))) throw new ApiError(4001, "该兑换码已使用");
            if (!c.has("expire_time")) c.addProperty("expire_time", started + c.get("expire_in").getAsLong());
            if (now() >= c.get("expire_time").getAsLong()) throw new ApiError(4001, "该兑换码已过期");
            return c;
        }
        throw new ApiError(4001, "兑换码不存在，请重新输入");
    }

    private JsonElement giftCardCheckout(ApiRequest r) throws ApiError {
        usableCard(r.param("no", "").trim());
        return Envelope.ok(null);
    }

    private JsonElement giftCardGoods(ApiRequest r) throws ApiError {
        return Envelope.ok(usableCard(r.param("no", "").trim()).get("goods").deepCopy());
    }

    /** Exchanges the card for one of its goods: the card is used up and an order waits for pickup. */
    private JsonElement giftCardExchange(ApiRequest r) throws ApiError {
        JsonObject card = usableCard(r.param("no", "").trim());
        JsonObject goods = null;
        for (JsonElement e : card.getAsJsonArray("goods")) {
            if (str(e.getAsJsonObject(), "id").equals(r.param("id"))) goods = e.getAsJsonObject();
        }
        if (goods == null) throw new ApiError(4001, "该商品不在兑换范围内");
        card.addProperty("used", "1");
        JsonArray orders = state.list(S, "gift_card_orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(700 + orders.size()));
        order.addProperty("user_id", r.userId() != null ? r.userId() : str(card, "user_id"));
        order.addProperty("card_no", str(card, "no"));
        order.addProperty("number", str(goods, "goods_number"));
        order.addProperty("receive_quantity", "0");
        order.addProperty("status", "待提货");
        order.addProperty("expiration_time", time(now() + 30L * 86400));
        JsonObject g = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "goods_attr", "unit"}) g.addProperty(k, str(goods, k));
        order.add("goods", g);
        order.add("shop", card.get("shop").deepCopy());
        JsonArray logs = new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("type", "兑换");
        log.addProperty("number", str(goods, "goods_number"));
        log.addProperty("created_at", time(now()));
        log.addProperty("order_id", "");
        logs.add(log);
        order.add("logs", logs);
        orders.add(order);
        return Envelope.fail(200, "兑换成功");
    }

    /** The signed-in user's exchange orders: status 1 all, 2 waiting for pickup, 3 picked up; keyword over the goods name. */
    private JsonElement giftCardOrders(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "1");
        String keyword = r.param("keyword", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : state.list(S, "gift_card_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "user_id").equals(userId)) continue;
            if ("2".equals(status) && !"待提货".equals(str(o, "status")) || "3".equals(status) && !"提货完成".equals(str(o, "status"))) continue;
            if (!keyword.isEmpty() && !str(o.getAsJsonObject("goods"), "goods_name").contains(keyword)) continue;
            JsonObject row = o.deepCopy();
            row.remove("user_id");
            data.add(row);
        }
        return Envelope.ok(data, Envelope.page(data.size(), 15, 1, data.size()));
    }

    /** Quotation status: 1 confirmed (has an order), 2 expired, else 0 waiting for confirmation. */
    private String quotationStatus(JsonObject q) {
        if (!str(q, "order_id").isEmpty()) return "1";
        if (!q.has("expire_time")) q.addProperty("expire_time", started + q.get("expire_in").getAsLong());
        return now() >= q.get("expire_time").getAsLong() ? "2" : "0";
    }

    private JsonObject quotation(String userId, String sn) throws ApiError {
        return state.owned(S, "quotations", "quotation_sn", sn, userId, 404, "报价单不存在");
    }

    /** The user's quotation of that sn, refused when it is confirmed or expired already. */
    private JsonObject waitingQuotation(String userId, String sn) throws ApiError {
        JsonObject q = quotation(userId, sn);
        String status = quotationStatus(q);
        if ("1".equals(status)) throw new ApiError(4001, "该报价单已确认");
        if ("2".equals(status)) throw new ApiError(4001, "该报价单已过期");
        return q;
    }

    private JsonObject quotationRow(JsonObject q) {
        JsonObject row = q.deepCopy();
        row.remove("user_id");
        row.remove("expire_in");
        row.addProperty("status", quotationStatus(q));
        row.addProperty("expiration_date", time(q.get("expire_time").getAsLong()));
        return row;
    }

    /** The seller offers made to the signed-in user, by status, with a keyword over sn, shop and goods. */
    private JsonElement quotations(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "");
        String keyword = r.param("keyword", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : state.list(S, "quotations")) {
            JsonObject q = e.getAsJsonObject();
            if (!str(q, "user_id").equals(userId)) continue;
            if (!status.isEmpty() && !status.equals(quotationStatus(q))) continue;
            if (!keyword.isEmpty() && !(q.toString().contains(keyword))) continue;
            data.add(quotationRow(q));
        }
        return Envelope.ok(data, Envelope.page(data.size(), 15, 1, data.size()));
    }

    /** The order a waiting quotation would make: its shop's goods, total, expiry and the user's address. */
    private JsonElement quotationCheckout(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject q = waitingQuotation(userId, r.param("sn", ""));
        JsonArray goods = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("data")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("shop_price", str(g, "goods_price"));
            g.addProperty("number", str(g, "goods_number"));
            g.addProperty("goods_amount", money(str(g, "goods_price")).multiply(money(str(g, "goods_number"))).toPlainString());
            goods.add(g);
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("seller_id", str(q, "seller_id"));
        shop.addProperty("shop_name", str(q, "shop_name"));
        shop.add("goods", goods);
        JsonArray shops = new JsonArray();
        shops.add(shop);
        JsonObject out = new JsonObject();
        out.add("goods", shops);
        JsonObject total = new JsonObject();
        total.addProperty("goodsPrice", str(q, "amount"));
        total.addProperty("total", str(q, "amount"));
        out.add("total", total);
        out.addProperty("expiration_date", time(q.get("expire_time").getAsLong()));
        out.addProperty("type", "报盘单");
        // the seller's quotation is delivered to the address (the one way it is priced for)
        JsonObject express = new JsonObject();
        express.addProperty("label", "快递配送");
        express.addProperty("value", "1");
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "1");
        delivery.add("default_list", new JsonArray());
        delivery.getAsJsonArray("default_list").add(express);
        out.add("delivery_default_method", delivery);
        JsonObject address = address(userId, r.param("addressId"));
        if (address != null) out.add("address", address);
        return Envelope.ok(out);
    }

    /**
     * Confirms a waiting quotation as an unpaid order of the shop's orders (an expired or confirmed
     * one is refused, and an address is needed).
     */
    private JsonElement quotationConfirm(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject q = waitingQuotation(userId, r.param("sn", ""));
        if (address(userId, r.param("address_id")) == null) throw new ApiError(4001, "请选择收货地址");
        q.addProperty("order_id", String.valueOf(ShoppingRoutes.nextId(state)));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", str(q, "order_id"));
        order.addProperty("order_sn", "Q" + str(q, "quotation_sn"));
        order.addProperty("user_id", userId);
        order.addProperty("add_time", now());
        order.addProperty("postscript", r.param("postscript", ""));
        order.addProperty("address_id", r.param("address_id"));
        order.addProperty("delivery_method", r.param("delivery_method", "1"));
        order.addProperty("seller_id", str(q, "seller_id"));
        order.addProperty("shop_name", str(q, "shop_name"));
        JsonArray items = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("data")) items.add(e.getAsJsonObject().deepCopy());
        order.add("goods", items);
        order.addProperty("order_amount", str(q, "amount"));
        order.addProperty("status", "unpaid");
        state.list("shopping", "orders").add(order);
        JsonObject out = new JsonObject();
        out.addProperty("order_id", str(q, "order_id"));
        out.addProperty("canDone", true);
        out.addProperty("canUseWechatPay", true);
        return Envelope.ok(out);
    }

    private JsonArray seeded(String name) {
        return state.list(S, name);
    }

    private JsonElement groupGoods(ApiRequest r) throws ApiError {
        JsonObject out = state.section(S).has("group_page") ? state.section(S).getAsJsonObject("group_page").deepCopy() : new JsonObject();
        out.add("data", seeded("group_goods").deepCopy());
        return Envelope.ok(out, Envelope.page(seeded("group_goods").size(), 10, 1, seeded("group_goods").size()));
    }

    /** A group: its goods, members and state (1 forming, 2 formed, 3 failed) as the signed-in user sees it. */
    private JsonElement groupShow(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        for (JsonElement e : seeded("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "id").equals(r.param("id"))) continue;
            JsonArray members = g.getAsJsonArray("members");
            JsonObject group = new JsonObject();
            int need = g.get("people_number").getAsInt();
            group.addProperty("status", members.size() >= need ? 2 : 1);
            group.addProperty("is_join_group", members.toString().contains("\"" + userId + "\""));
            group.addProperty("is_leader", members.size() > 0 && members.get(0).getAsString().equals(userId));
            group.addProperty("end_time", (int) (g.has("end_time") ? g.get("end_time").getAsLong() : started + g.get("end_in").getAsLong()));
            if (g.has("orders") && g.getAsJsonObject("orders").has(userId)) group.addProperty("order_id", str(g.getAsJsonObject("orders"), userId));
            group.addProperty("service_time", (int) now());
            group.addProperty("msg", members.size() >= need ? "拼团成功" : "还差" + (need - members.size()) + "人成团");
            JsonArray portraits = new JsonArray();
            for (int i = 0; i < members.size(); i++) portraits.add("");
            group.add("portrait", portraits);
            JsonObject out = new JsonObject();
            out.add("group", group);
            out.add("goods", g.get("goods").deepCopy());
            out.add("recommend", groupRecommend());
            return Envelope.ok(out);
        }
        throw new ApiError(404, "拼团不存在");
    }

    /** The group-buy goods (list "group_goods") as 为你推荐 rows: the goods, its group size and group price. */
    private JsonArray groupRecommend() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seeded("group_goods")) {
            JsonObject offer = e.getAsJsonObject();
            JsonObject g = offer.getAsJsonObject("goods");
            JsonObject row = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "shop_price", "unit", "sign", "is_ziying", "attribute_source"}) row.addProperty(k, str(g, k));
            row.addProperty("image", str(g, "goods_thumb"));
            row.addProperty("act_type", str(g, "act_class"));
            for (String k : new String[]{"is_group", "people_number", "price"}) row.addProperty(k, str(offer, k));
            list.add(row);
        }
        return list;
    }

    private long preStart(JsonObject p) {
        return started + p.get("start_in").getAsLong();
    }

    private long preEnd(JsonObject p) {
        return started + p.get("end_in").getAsLong();
    }

    /**
     * A group-buy order (done/direct with is_group 1) joins the group it names or, without one, opens a new
     * group of the goods with the buyer as leader. A group that is unknown, formed or ended, or that the buyer
     * is already in, is refused with 4001 before the order is placed.
     */
    static JsonObject checkGroup(ServerState state, String userId, String groupId) throws ApiError {
        if (groupId == null || groupId.isEmpty() || "0".equals(groupId)) return null;
        for (JsonElement e : state.list(S, "groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "id").equals(groupId)) continue;
            JsonArray members = g.getAsJsonArray("members");
            if (members.size() >= g.get("people_number").getAsInt()) throw new ApiError(4001, "该团已满员");
            if (g.has("end_time") && now() >= g.get("end_time").getAsLong()) throw new ApiError(4001, "该团已结束");
            if (members.toString().contains("\"" + userId + "\"")) throw new ApiError(4001, "您已在该团中");
            return g;
        }
        throw new ApiError(4001, "拼团不存在");
    }

    /** The group a group-buy checkout joins (group id "0" opens one): its members' portraits, size and places left. */
    static JsonObject groupBuying(ServerState state, String userId, String goodsId, String groupId) throws ApiError {
        JsonObject group = checkGroup(state, userId, groupId);
        JsonObject out = new JsonObject();
        for (JsonElement e : state.list(S, "group_goods")) {
            JsonObject offer = e.getAsJsonObject();
            if (!str(offer, "goods_id").equals(goodsId)) continue;
            int size = group == null ? offer.get("people_number").getAsInt() : group.get("people_number").getAsInt();
            int members = group == null ? 0 : group.getAsJsonArray("members").size();
            JsonArray portraits = new JsonArray();
            for (int i = 0; i <= members; i++) portraits.add("");
            out.add("portrait", portraits);
            out.addProperty("group_target_number", String.valueOf(size));
            out.addProperty("surplus_number", size - members);
            out.addProperty("price", str(offer, "price"));
        }
        return out;
    }

    /** The pre-sale of this goods, or null. */
    static JsonObject preSale(ServerState state, String goodsId) {
        for (JsonElement e : state.list(S, "pre_sale")) if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        return null;
    }

    /** The goods' group-buy offer in list "group_goods" (with its end time), or null. */
    static JsonObject groupOffer(ServerState state, String goodsId) {
        for (JsonElement e : state.list(S, "group_goods")) if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        return null;
    }

    /** The goods' groups still forming, as its detail lists them; one the user is in (is_ladder) opens the group to invite friends. */
    static JsonObject openGroups(ServerState state, String goodsId, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list(S, "groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray members = g.getAsJsonArray("members");
            int left = g.get("people_number").getAsInt() - members.size();
            if (!str(g.getAsJsonObject("goods"), "goods_id").equals(goodsId) || left <= 0 || g.get("end_time").getAsLong() <= now()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(g, "id"));
            row.addProperty("surplus_number", left);
            row.addProperty("end_time", str(g, "end_time"));
            row.addProperty("is_ladder", members.toString().contains("\"" + userId + "\""));
            JsonArray portraits = new JsonArray();
            for (int i = 0; i < members.size(); i++) portraits.add("");
            row.add("portrait", portraits);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** Records the placed order's buyer in its group (see checkGroup) and answers the group as group_info. */
    static void joinGroup(ServerState state, String userId, String goodsId, JsonObject group, JsonObject placed) {
        if (placed.get("code").getAsInt() != 200) return;
        if (group == null) {
            for (JsonElement e : state.list(S, "group_goods")) {
                JsonObject offer = e.getAsJsonObject();
                if (!str(offer, "goods_id").equals(goodsId)) continue;
                group = new JsonObject();
                group.addProperty("id", String.valueOf(301 + state.list(S, "groups").size()));
                group.addProperty("people_number", offer.get("people_number").getAsInt());
                group.addProperty("end_time", now() + 86400);
                group.add("members", new JsonArray());
                JsonObject goods = offer.getAsJsonObject("goods").deepCopy();
                goods.addProperty("is_group", "1");
                goods.addProperty("people_number", str(offer, "people_number"));
                goods.addProperty("price_format", str(offer, "price"));
                goods.addProperty("shop_price_format", str(goods, "shop_price"));
                group.add("goods", goods);
                state.list(S, "groups").add(group);
            }
            if (group == null) return;
        }
        group.getAsJsonArray("members").add(userId);
        if (!group.has("orders")) group.add("orders", new JsonObject());
        JsonObject data = placed.getAsJsonObject("data");
        group.getAsJsonObject("orders").addProperty(userId, str(data, "order_id"));
        JsonObject info = new JsonObject();
        info.addProperty("group_id", str(group, "id"));
        data.add("group_info", info);
    }

    /** Pre-sale goods of an activity: type 1 those on sale now, 0 those still to start (which can be booked). */
    private JsonElement preSaleList(ApiRequest r) throws ApiError {
        String userId = r.userId();
        boolean onSale = "1".equals(r.param("type"));
        JsonArray sale = new JsonArray();
        for (JsonElement e : seeded("pre_sale")) {
            JsonObject p = e.getAsJsonObject();
            if (now() >= preEnd(p) || onSale != now() >= preStart(p)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"seckill_id", "goods_name", "goods_thumb", "price"}) row.addProperty(k, str(p, k));
            row.addProperty("number", onSale ? str(preSaleJoins(p), "join_num") : String.valueOf(p.getAsJsonArray("booked").size()));
            row.addProperty("progress", str(preSaleJoins(p), "progress") + "%");
            row.addProperty("start_time", String.valueOf(preStart(p)));
            row.addProperty("end_time", String.valueOf(preEnd(p)));
            row.addProperty("is_order", p.getAsJsonArray("booked").toString().contains("\"" + userId + "\"") ? "1" : "0");
            row.addProperty("is_show", "1");
            row.addProperty("system_time", String.valueOf(now()));
            sale.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("sale", sale);
        return Envelope.ok(out);
    }

    /** A pre-sale's share sheet: its goods at the pre-sale price. */
    private JsonElement preSaleShareInfo(ApiRequest r) throws ApiError {
        for (JsonElement e : seeded("pre_sale")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "seckill_id").equals(r.param("seckill_id"))) return Envelope.ok(ShoppingRoutes.shareInfo(state, p, str(p, "price"), "presale/" + str(p, "seckill_id")));
        }
        throw new ApiError(404, "预售商品不存在");
    }

    /** A pre-sale goods: started and finished from its times, the deposit and the stock left. */
    private JsonElement preSaleShow(ApiRequest r) throws ApiError {
        for (JsonElement e : seeded("pre_sale")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "seckill_id").equals(r.param("seckill_id"))) continue;
            JsonObject pro = new JsonObject();
            pro.addProperty("is_start", now() >= preStart(p) ? "1" : "0");
            pro.addProperty("is_finish", now() >= preEnd(p) ? "1" : "0");
            pro.addProperty("start_time", String.valueOf(preStart(p)));
            pro.addProperty("end_time", String.valueOf(preEnd(p)));
            pro.addProperty("buy_type_sale", "1");
            pro.addProperty("buy_type_deposit", str(p, "is_deposit"));
            pro.addProperty("deposit_price", str(p, "deposit"));
            pro.addProperty("format_deposit_price", str(p, "deposit"));
            pro.addProperty("deposit_total_price", str(p, "deposit"));
            pro.addProperty("format_deposit_total_price", str(p, "deposit"));
            for (java.util.Map.Entry<String, JsonElement> k : preSaleJoins(p).entrySet()) pro.add(k.getKey(), k.getValue()); // the detail adds progress's % sign
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_id", str(p, "goods_id"));
            goods.addProperty("goods_name", str(p, "goods_name"));
            goods.addProperty("goods_thumb", str(p, "goods_thumb"));
            goods.addProperty("shop_price", str(p, "price"));
            goods.addProperty("format_shop_price", str(p, "price"));
            goods.addProperty("unit", str(p, "unit"));
            goods.addProperty("goods_number", str(p, "stock"));
            goods.addProperty("min_number", "1");
            goods.addProperty("limit_number", "0");
            goods.addProperty("goods_desc", "");
            goods.addProperty("is_on_sale", "1");
            goods.addProperty("is_alone_sale", "1");
            goods.addProperty("is_delete", "0");
            goods.addProperty("service_time", now());
            goods.add("pro_sale", pro);
            JsonObject out = new JsonObject();
            out.add("goods", goods);
            out.add("pro_sale", pro.deepCopy());
            out.add("goods_gallery", gallery(str(p, "goods_thumb")));
            out.add("shop_info", p.get("shop_info").deepCopy());
            int shopGoods = 0;
            for (JsonElement x : seeded("pre_sale")) if (str(x.getAsJsonObject().getAsJsonObject("shop_info"), "seller_id").equals(str(p.getAsJsonObject("shop_info"), "seller_id"))) shopGoods++;
            out.getAsJsonObject("shop_info").addProperty("goods_count", String.valueOf(shopGoods));
            out.getAsJsonObject("shop_info").addProperty("focus_counts", String.valueOf(AccountRoutes.shopFollowers(state, str(p.getAsJsonObject("shop_info"), "seller_id"))));
            out.addProperty("cart_number", 0);
            return Envelope.ok(out);
        }
        throw new ApiError(404, "预售商品不存在");
    }

    /**
     * The pre-sale's orders (section "shopping", list "orders", those not cancelled): join_num their buyers, base_deposit
     * those who pay a deposit, base_full_payment those who pay in full (each counted once); progress the share (in %)
     * of the stock they bought.
     */
    private JsonObject preSaleJoins(JsonObject p) {
        Set<String> all = new HashSet<>(), deposit = new HashSet<>(), full = new HashSet<>();
        int sold = 0;
        for (JsonElement e : state.list("shopping", "orders")) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement g : o.getAsJsonArray("goods")) {
                if ("cancelled".equals(str(o, "status")) || !str(g.getAsJsonObject(), "goods_id").equals(str(p, "goods_id"))) continue;
                all.add(str(o, "user_id"));
                (o.has("pre_sale") ? deposit : full).add(str(o, "user_id"));
                sold += g.getAsJsonObject().get("goods_number").getAsInt();
            }
        }
        int stock = p.get("stock").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("join_num", String.valueOf(all.size()));
        out.addProperty("base_deposit", String.valueOf(deposit.size()));
        out.addProperty("base_full_payment", String.valueOf(full.size()));
        out.addProperty("progress", String.valueOf(sold + stock == 0 ? 100 : sold * 100 / (sold + stock)));
        return out;
    }

    /** A pre-sale quantity: only while the pre-sale runs (4001), at least 1 and at most the stock (1003 with the bounds). */
    private JsonElement preSaleCheckNumber(ApiRequest r) throws ApiError {
        for (JsonElement e : seeded("pre_sale")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "seckill_id").equals(r.param("seckill_id"))) continue;
            if (now() < preStart(p) || now() >= preEnd(p)) throw new ApiError(4001, "预售未在进行中");
            BigDecimal n = money(r.param("number", ""));
            if (n == null || n.signum() <= 0 || n.compareTo(money(str(p, "stock"))) > 0) {
                JsonObject bounds = new JsonObject();
                bounds.addProperty("min_number", "1");
                bounds.addProperty("limit_number", "0");
                bounds.addProperty("goods_number", str(p, "stock"));
                throw new ApiError(1003, "库存仅剩" + str(p, "stock") + str(p, "unit"), bounds);
            }
            JsonObject out = new JsonObject();
            out.addProperty("format_goods_number", n.stripTrailingZeros().toPlainString());
            if ("1".equals(str(p, "is_deposit"))) out.addProperty("preSaleDepositPrice", str(p, "deposit"));
            return Envelope.ok(out);
        }
        throw new ApiError(404, "预售商品不存在");
    }

    /** Books a reminder for a pre-sale item; booking twice is refused. */
    private JsonElement preSaleBook(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        for (JsonElement e : seeded("pre_sale")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "seckill_id").equals(r.param("seckill_id"))) continue;
            JsonArray booked = p.getAsJsonArray("booked");
            if (booked.toString().contains("\"" + userId + "\"")) throw new ApiError(4001, "您已预约");
            booked.add(userId);
            return Envelope.fail(200, "预约成功");
        }
        throw new ApiError(404, "预售商品不存在");
    }

    /** A goods' pictures as the detail pages' picture pager reads them. */
    private static JsonArray gallery(String picture) {
        JsonObject image = new JsonObject();
        image.addProperty("img_url", picture);
        JsonArray gallery = new JsonArray();
        gallery.add(image);
        return gallery;
    }

    private JsonObject jicai(String id) throws ApiError {
        for (JsonElement e : seeded("jicai")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError(404, "集采活动不存在");
    }

    private JsonElement jicaiIndex(ApiRequest r) throws ApiError {
        JsonObject out = new JsonObject();
        out.add("banners", new JsonArray());
        out.add("list", seeded("jicai").deepCopy());
        for (JsonElement e : out.getAsJsonArray("list")) { // the activity's time, from its start to its end
            JsonObject j = e.getAsJsonObject();
            j.addProperty("time_segment", time(started + j.get("start_in").getAsLong()).substring(5, 16) + " - " + time(started + j.get("end_in").getAsLong()).substring(5, 16));
        }
        JsonObject tdk = new JsonObject();
        tdk.addProperty("page_title", "集采");
        out.add("tdk", tdk);
        return Envelope.ok(out);
    }

    /** A bulk activity's goods: its quantities, the quantity bought so far and the time left. */
    private JsonElement jicaiShow(ApiRequest r) throws ApiError {
        JsonObject j = jicai(r.param("id", "")).deepCopy();
        j.addProperty("act_id", str(j, "id"));
        for (String f : new String[]{"shop_price", "format_shop_price"}) j.addProperty(f, str(j, "price"));
        j.addProperty("buy_number", money(str(j, "total")).subtract(money(str(j, "surplus_number"))).toPlainString());
        j.addProperty("end_time", String.valueOf(started + j.get("end_in").getAsLong()));
        j.addProperty("is_finished", now() >= started + j.get("end_in").getAsLong());
        j.addProperty("service_time", now());
        j.add("goods_gallery", gallery(str(j, "thumb")));
        JsonObject out = new JsonObject();
        out.add("goods", j);
        return Envelope.ok(out);
    }

    /** A bulk-purchase quantity: at least min_number, at most the stock left and, with the user's orders of it not cancelled, limit_number (1003 with the bounds). */
    private void checkJicaiNumber(JsonObject j, String number, String userId) throws ApiError {
        BigDecimal n = money(number == null ? "" : number), held = BigDecimal.ZERO;
        for (JsonElement e : state.list(S, "jicai_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(userId) && str(o, "seckill_id").equals(str(j, "id")) && !"3".equals(str(o, "order_status"))) held = held.add(money(str(o, "goods_number")));
        }
        String refused = null;
        if (n == null || n.signum() <= 0) refused = "请输入采购数量";
        else if (n.compareTo(money(str(j, "min_number"))) < 0) refused = "起订量为" + str(j, "min_number") + str(j, "unit");
        else if (money(str(j, "limit_number")).signum() > 0 && n.add(held).compareTo(money(str(j, "limit_number"))) > 0) refused = "限购" + str(j, "limit_number") + str(j, "unit");
        else if (n.compareTo(money(str(j, "surplus_number"))) > 0) refused = "剩余可采购" + str(j, "surplus_number") + str(j, "unit");
        if (refused == null) return;
        JsonObject bounds = new JsonObject();
        bounds.addProperty("min_number", str(j, "min_number"));
        bounds.addProperty("limit_number", str(j, "limit_number"));
        bounds.addProperty("goods_number", str(j, "surplus_number"));
        throw new ApiError(1003, refused, bounds);
    }

    private JsonElement jicaiCheckNumber(ApiRequest r) throws ApiError {
        checkJicaiNumber(jicai(r.param("id", "")), r.param("number"), r.userId());
        return Envelope.ok(null);
    }

    /** The order confirmation of a bulk purchase: the goods, the deposit to pay, the address and how to pay it. */
    private JsonElement jicaiCheckout(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject j = jicai(r.param("seckill_id", ""));
        checkJicaiNumber(j, r.param("goods_number"), userId);
        BigDecimal deposit = money(str(j, "deposit")).multiply(money(r.param("goods_number")));
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", str(j, "goods_id"));
        item.addProperty("goods_name", str(j, "goods_name"));
        item.addProperty("goods_thumb", str(j, "thumb"));
        item.addProperty("shop_price", jicaiPrice(j, money(r.param("goods_number"))));
        item.addProperty("number", r.param("goods_number"));
        item.addProperty("unit", str(j, "unit"));
        item.add("use_plan", new JsonArray());
        JsonObject shop = new JsonObject();
        shop.addProperty("seller_id", str(j.getAsJsonObject("shop_info"), "seller_id"));
        shop.addProperty("shop_name", str(j.getAsJsonObject("shop_info"), "shop_name"));
        JsonArray goods = new JsonArray();
        goods.add(item);
        shop.add("goods", goods);
        JsonArray shops = new JsonArray();
        shops.add(shop);
        JsonObject total = new JsonObject();
        total.addProperty("total", deposit.setScale(2).toPlainString());
        total.addProperty("goods_price", deposit.setScale(2).toPlainString());
        total.addProperty("ship_price", "0.00");
        total.addProperty("deposit", deposit.setScale(2).toPlainString());
        JsonArray methods = new JsonArray();
        for (String[] m : new String[][]{{"wechat", "微信支付"}, {"offline", "线下转账"}}) {
            JsonObject method = new JsonObject();
            method.addProperty("code", m[0]);
            method.addProperty("name", m[1]);
            method.addProperty("selected", "wechat".equals(m[0]));
            methods.add(method);
        }
        JsonObject data = new JsonObject();
        data.add("goods", shops);
        data.add("total", total);
        data.add("paymentMethod", methods);
        JsonObject address = address(userId, r.param("address_id", ""));
        if (address != null) data.add("address", address);
        return Envelope.ok(data);
    }

    /**
     * Places a bulk-purchase order: the quantity rules hold, a delivery address is given and the stock left
     * goes down. Paid by WeChat it waits for payment (4); transferred offline it waits for the shop to
     * verify the transfer (0).
     */
    private JsonElement jicaiDone(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject j = jicai(r.param("seckill_id", ""));
        checkJicaiNumber(j, r.param("goods_number"), userId);
        JsonObject address = address(userId, r.param("address_id", ""));
        if (address == null || r.param("address_id", "").isEmpty()) throw new ApiError(4001, "请选择收货地址");
        boolean wechat = "wechat".equals(r.param("payment_method_code", ""));
        BigDecimal n = money(r.param("goods_number"));
        j.addProperty("surplus_number", money(str(j, "surplus_number")).subtract(n).stripTrailingZeros().toPlainString());
        JsonArray orders = state.list(S, "jicai_orders");
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(500 + orders.size()));
        o.addProperty("order_sn", "JC" + (500 + orders.size()));
        o.addProperty("user_id", userId);
        o.addProperty("seckill_id", str(j, "id"));
        o.addProperty("goods_name", str(j, "goods_name"));
        o.addProperty("goods_number", n.stripTrailingZeros().toPlainString());
        o.addProperty("unit", str(j, "unit"));
        o.addProperty("deposit", money(str(j, "deposit")).multiply(n).setScale(2).toPlainString());
        o.addProperty("order_status", wechat ? "4" : "0");
        o.addProperty("pay_name", wechat ? "微信支付" : "线下转账");
        o.addProperty("postscript", r.param("postscript", ""));
        o.addProperty("add_time", time(now()));
        o.addProperty("consignee", str(address, "consignee"));
        o.addProperty("mobile", str(address, "mobile"));
        o.addProperty("address", str(address, "province") + str(address, "city") + str(address, "district") + str(address, "address"));
        orders.add(o);
        JsonObject out = new JsonObject();
        out.addProperty("id", str(o, "order_id"));
        out.addProperty("canUseWechatPay", wechat);
        return Envelope.ok(out);
    }

    private static final String[] JICAI_STATUS = {"待核实", "待下单", "下单成功", "已取消", "待支付"};

    private JsonObject jicaiOrder(String userId, String id) throws ApiError {
        return state.owned(S, "jicai_orders", "order_id", id, userId, 404, "订单不存在");
    }

    private JsonElement jicaiDoneSuccess(ApiRequest r) throws ApiError {
        JsonObject o = jicaiOrder(r.requireUser(), r.param("order_id", ""));
        JsonObject out = new JsonObject();
        out.addProperty("title", "4".equals(str(o, "order_status")) ? "订单已提交，请支付保证金" : "订单已提交，等待核实");
        return Envelope.ok(out);
    }

    /** The signed-in user's bulk orders: status -1 all, 4 unpaid, 0 to verify, 1 to order, 2 ordered, 3 cancelled. */
    private JsonElement jicaiOrders(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "-1");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list(S, "jicai_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "user_id").equals(userId) || !"-1".equals(status) && !status.equals(str(o, "order_status"))) continue;
            JsonObject row = o.deepCopy();
            row.remove("user_id");
            row.addProperty("status_name", JICAI_STATUS[Integer.parseInt(str(o, "order_status"))]);
            row.add("goods", jicaiGoods(o));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasPage", false);
        return Envelope.ok(out);
    }

    private JsonElement jicaiOrderShow(ApiRequest r) throws ApiError {
        JsonObject o = jicaiOrder(r.requireUser(), r.param("id", ""));
        JsonObject j = jicai(str(o, "seckill_id"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"order_sn", "pay_name", "postscript", "deposit", "consignee", "mobile", "address"}) out.addProperty(k, str(o, k));
        out.addProperty("order_status", JICAI_STATUS[Integer.parseInt(str(o, "order_status"))]);
        out.addProperty("order_add_time", str(o, "add_time"));
        out.addProperty("delivery_method", "快递配送");
        out.addProperty("shipping_fee", "0.00");
        out.addProperty("is_show_receipt_address", "1");
        out.addProperty("shop_id", str(j.getAsJsonObject("shop_info"), "seller_id"));
        out.addProperty("shop_name", str(j.getAsJsonObject("shop_info"), "shop_name"));
        out.add("goods", jicaiGoods(o));
        return Envelope.ok(out);
    }

    /** The unit price of n: that of the last step of the ladder n reaches, else the activity's price. */
    private static String jicaiPrice(JsonObject j, BigDecimal n) {
        String price = str(j, "price");
        for (JsonElement e : j.getAsJsonArray("discount_ladder")) if (n.compareTo(money(str(e.getAsJsonObject(), "number"))) >= 0) price = str(e.getAsJsonObject(), "price");
        return price;
    }

    /** The goods of a bulk order, as its list row and its detail show them. */
    private JsonObject jicaiGoods(JsonObject o) throws ApiError {
        JsonObject j = jicai(str(o, "seckill_id"));
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", str(j, "goods_id"));
        goods.addProperty("goods_name", str(j, "goods_name"));
        goods.addProperty("image", str(j, "thumb"));
        goods.addProperty("goods_price", jicaiPrice(j, money(str(o, "goods_number"))));
        goods.addProperty("unit", str(j, "unit"));
        goods.addProperty("goods_number", str(o, "goods_number"));
        return goods;
    }

    /** WeChat pay parameters for an unpaid bulk order; the order stays unpaid until WeChat confirms. */
    private JsonElement jicaiPay(ApiRequest r) throws ApiError {
        JsonObject o = jicaiOrder(r.requireUser(), r.param("order_id", ""));
        if (!"4".equals(str(o, "order_status"))) return Envelope.fail(4001, "该订单无需支付");
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "YOUR_WECHAT_APP_ID");
        payment.addProperty("partnerid", "stand-in");
        payment.addProperty("prepayid", "prepay_" + str(o, "order_sn"));
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("noncestr", str(o, "order_sn"));
        payment.addProperty("timestamp", String.valueOf(now()));
        payment.addProperty("sign", "stand-in");
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return Envelope.ok(data);
    }

    /** Cancels an unpaid bulk order and puts its quantity back. */
    private JsonElement jicaiCancel(ApiRequest r) throws ApiError {
        JsonObject o = jicaiOrder(r.requireUser(), r.param("id", ""));
        if (!"4".equals(str(o, "order_status"))) throw new ApiError(4001, "该订单不能取消");
        o.addProperty("order_status", "3");
        JsonObject j = jicai(str(o, "seckill_id"));
        j.addProperty("surplus_number", money(str(j, "surplus_number")).add(money(str(o, "goods_number"))).toPlainString());
        return Envelope.fail(200, "取消成功");
    }

    /** Where goods ship to: the given or default address of the user; no region of the seed is closed to delivery. */
    private JsonElement regionLimit(ApiRequest r) throws ApiError {
        JsonObject address = address(r.requireUser(), r.param("address_id", ""));
        JsonObject out = new JsonObject();
        out.addProperty("address", address == null ? "" : str(address, "province") + str(address, "city") + str(address, "district") + str(address, "address"));
        out.addProperty("is_limit", "0");
        return Envelope.ok(out);
    }
}
