package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * Direct buy (buy now from the goods detail, group buying, gift-card pickup): one goods and a number,
 * confirmed, priced and placed as an order without the cart. The goods and the rules are the cart
 * checkout's (see ShoppingRoutes.confirmation and place); a group-buy checkout (is_group 1) takes the goods'
 * group price from section "trading", list "group_goods"; a pickup (act_type 20) takes, free, goods a
 * gift-card exchange of that list "gift_card_orders" has left; a won trial's order (act_type 16, seckill_id) takes,
 * once, the trial's goods (section "rewards", list "trials") at the trial's price.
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
        if ("20".equals(r.param("act_type"))) return pickupLine(r, exchange(r));
        if ("16".equals(r.param("act_type"))) return trialLine(RewardsRoutes.trial(r, r.param("seckill_id", "")), r);
        JsonObject g = shopping.goods(r.param("goods_id", ""));
        JsonObject preSale = g == null ? TradingRoutes.preSale(state, r.param("goods_id", "")) : null;
        if (preSale != null) g = preSale;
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
        if (preSale != null) l.add("goods", preSale);
        if (deposit(r, preSale)) l.addProperty("price", str(preSale, "deposit")); // the deposit is paid now, the balance later
        if ("1".equals(r.param("is_group"))) {
            for (JsonElement e : state.list("trading", "group_goods")) {
                if (str(e.getAsJsonObject(), "goods_id").equals(str(g, "goods_id"))) l.addProperty("price", str(e.getAsJsonObject(), "price"));
            }
        }
        JsonArray lines = new JsonArray();
        lines.add(l);
        return lines;
    }

    /** A pre-sale bought with a deposit (pre_sale_buy_type buy_type_deposit); 4001 when the pre-sale takes none. */
    private static boolean deposit(ApiRequest r, JsonObject preSale) throws ApiError {
        if (preSale == null || !"buy_type_deposit".equals(r.param("pre_sale_buy_type"))) return false;
        if (!"1".equals(str(preSale, "is_deposit"))) throw new ApiError(4001, "该预售商品不支持定金购买");
        return true;
    }

    /**
     * A deposit purchase's terms (the checkout's pre_sale): the deposits of the number bought, the balance of the
     * price, paid between the pre-sale's pay_start_time and pay_end_time; null unless the request buys a pre-sale with a deposit.
     */
    private JsonObject depositTerms(ApiRequest r, JsonArray lines) throws ApiError {
        JsonObject preSale = TradingRoutes.preSale(state, r.param("goods_id", ""));
        if (shopping.goods(r.param("goods_id", "")) != null || !deposit(r, preSale)) return null;
        BigDecimal n = BigDecimal.valueOf(lines.get(0).getAsJsonObject().get("goods_number").getAsInt());
        BigDecimal deposit = money(str(preSale, "deposit")).multiply(n);
        BigDecimal balance = money(str(preSale, "price")).multiply(n).subtract(deposit);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject terms = new JsonObject();
        terms.addProperty("deposit_price", fmt(deposit));
        terms.addProperty("deposit_price_format", "¥" + fmt(deposit));
        terms.addProperty("balance_price", fmt(balance));
        terms.addProperty("balance_price_format", "¥" + fmt(balance));
        terms.addProperty("pay_start_time", format.format(new java.util.Date(Long.parseLong(str(preSale, "pay_start_time")) * 1000)));
        terms.addProperty("pay_end_time", format.format(new java.util.Date(Long.parseLong(str(preSale, "pay_end_time")) * 1000)));
        return terms;
    }

    /** The user's gift-card exchange (section "trading", list "gift_card_orders") whose goods a pickup (act_type 20, seckill_id) delivers. */
    private JsonObject exchange(ApiRequest r) throws ApiError {
        return state.owned("trading", "gift_card_orders", "id", r.param("seckill_id", ""), r.requireUser(), 4001, "兑换记录不存在");
    }

    /** A pickup of exchanged goods: free, at most the number the exchange has left. */
    private static JsonArray pickupLine(ApiRequest r, JsonObject exchange) throws ApiError {
        int n;
        try {
            n = new BigDecimal(r.param("goods_number", "").trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new ApiError(4001, "请输入提货数量");
        }
        int left = money(str(exchange, "number")).intValue();
        if (n < 1 || n > left) throw new ApiError(4001, "当前剩余可提货数量：" + left + "，请重新输入提交");
        JsonObject eg = exchange.getAsJsonObject("goods");
        JsonObject g = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "goods_thumb"}) g.addProperty(k, str(eg, k));
        g.addProperty("sku_desc", str(eg, "goods_attr"));
        g.addProperty("shop_price", "0.00");
        g.addProperty("unit", str(eg, "unit"));
        g.addProperty("seller_id", str(exchange.getAsJsonObject("shop"), "seller_id"));
        g.addProperty("shop_name", str(exchange.getAsJsonObject("shop"), "shop_name"));
        g.addProperty("stock", left);
        g.addProperty("status", 1);
        g.addProperty("min_number", 1);
        g.addProperty("limit_number", 0);
        JsonObject l = new JsonObject();
        l.addProperty("goods_id", str(eg, "goods_id"));
        l.addProperty("goods_number", n);
        l.add("goods", g);
        JsonArray lines = new JsonArray();
        lines.add(l);
        return lines;
    }

    /** The one sample a trial's winner orders: free for buy_type 1 (免费试用), else at the trial's activity price. */
    private static JsonArray trialLine(JsonObject trial, ApiRequest r) throws ApiError {
        RewardsRoutes.win(r, trial);
        JsonObject g = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "unit"}) g.addProperty(k, str(trial, k));
        g.addProperty("shop_price", "1".equals(str(trial, "buy_type")) ? "0.00" : str(trial, "activity_price"));
        g.addProperty("seller_id", "");
        g.addProperty("shop_name", "多多自营");
        g.addProperty("stock", 1);
        g.addProperty("status", 1);
        g.addProperty("min_number", 1);
        g.addProperty("limit_number", 1);
        JsonObject l = new JsonObject();
        l.addProperty("goods_id", str(trial, "goods_id"));
        l.addProperty("goods_number", 1);
        l.add("goods", g);
        JsonArray lines = new JsonArray();
        lines.add(l);
        return lines;
    }

    private JsonElement checkout(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject confirmation = shopping.confirmation(user, line(r), "direct", r.param("delivery_method", "1"), r.param("coupon_id", ""), r.param("address_id", ""),
                r.param("bonus_id", ""), r.param("use_integral", "1"), r.param("service_provider_id", ""));
        if ("1".equals(r.param("is_group"))) confirmation.add("groupBuying", TradingRoutes.groupBuying(state, user, r.param("goods_id", ""), r.param("group_id", "")));
        JsonObject terms = depositTerms(r, line(r));
        if (terms != null) confirmation.add("pre_sale", terms);
        return Envelope.ok(confirmation);
    }

    /** The price of the line with the coupons asked for (see ShoppingRoutes.confirmation). */
    private JsonElement calculate(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        return Envelope.ok(shopping.priced(shopping.confirmation(user, line(r), "direct", "1", r.param("coupon_id", ""), r.param("address_id", ""),
                r.param("bonus_id", ""), r.param("use_integral", "1"), "")));
    }

    /** Places the order; a pickup also takes its number from the exchange and logs it there; a won trial keeps its order on the win. */
    private JsonElement done(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject group = "1".equals(r.param("is_group")) ? TradingRoutes.checkGroup(state, user, r.param("group_id", "")) : null;
        JsonObject answer = shopping.place(r, user, line(r), "direct");
        if ("1".equals(r.param("is_group"))) TradingRoutes.joinGroup(state, user, r.param("goods_id", ""), group, answer);
        JsonObject terms = answer.get("code").getAsInt() == 200 ? depositTerms(r, line(r)) : null;
        if (terms != null) shopping.order(user, str(answer.getAsJsonObject("data"), "order_id")).add("pre_sale", terms);
        if (answer.get("code").getAsInt() == 200 && "16".equals(r.param("act_type"))) {
            RewardsRoutes.win(r, RewardsRoutes.trial(r, r.param("seckill_id", ""))).addProperty("order_id", str(answer.getAsJsonObject("data"), "order_id"));
        }
        if (answer.get("code").getAsInt() == 200 && "20".equals(r.param("act_type"))) {
            JsonObject exchange = exchange(r);
            int n = Integer.parseInt(r.param("goods_number").trim());
            int left = money(str(exchange, "number")).intValue() - n;
            exchange.addProperty("number", String.valueOf(left));
            exchange.addProperty("receive_quantity", String.valueOf(money(str(exchange, "receive_quantity")).intValue() + n));
            if (left == 0) exchange.addProperty("status", "提货完成");
            JsonObject log = new JsonObject();
            log.addProperty("type", "提货");
            log.addProperty("number", String.valueOf(n));
            log.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(TradingRoutes.now() * 1000)));
            log.addProperty("order_id", str(answer.getAsJsonObject("data"), "order_id"));
            exchange.getAsJsonArray("logs").add(log);
        }
        return answer;
    }
}
