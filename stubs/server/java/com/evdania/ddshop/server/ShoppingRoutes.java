package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Endpoints of the shopping part (seed data: section "shopping" of server-data.json): goods with their
 * price and stock, each user's cart, checkout, orders, payment from balances, delivery, reviews,
 * refunds and contracts.
 *
 * A goods line is invalid when its goods is off the shelf (status 0) or out of stock; invalid lines are
 * listed apart in the cart and refused by placeOrder and checkout with code 1002.
 */
public final class ShoppingRoutes implements Routes {
    private static final String S = "shopping";
    private ServerState state;
    private ShoppingRefunds refunds;
    private ShoppingOffers offers;
    private ShoppingBank bank;

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
        offers = new ShoppingOffers(state);
        // Goods detail
        router.get("/api/app/v4/goods", this::goodsDetail);
        router.get("/api/app/v4/goods/info", this::goodsDetail); // the assistant's buy sheet
        router.post("/api/app/v3/goods/checkNumber", this::goodsCheckNumber);
        router.post("/api/app/v4/goods/consult", this::consults);
        router.post("/api/app/v4/goods/consult/create", this::consults);
        router.post("/api/app/v3/goods/storeConsult", this::storeConsult);
        router.post("/api/app/v3/goods/promoteShareInfo", this::goodsShareInfo);
        router.get("/api/app/v4/goods/hotSale", this::hotSale);
        router.post("/api/app/v4/goods/updateSkuParamById", this::skuParam); // the detail's spec strip
        router.post("/api/app/v3/goods/updateSkuParam", this::skuParam); // the buy sheets
        router.post("/api/app/v3/goods/checkZizhi", this::checkQualification);
        router.get("/api/app/v3/demand/create", this::demandForm); // 集采预购 of a sold-out goods
        router.post("/api/app/v3/demand/store", this::storeDemand);
        // Cart
        router.get("/api/app/v3/cart/index", this::cartIndex);
        router.get("/api/app/v3/cart/getCartNum", this::cartNum);
        router.post("/api/app/v3/cart/store", this::cartStore);
        router.post("/api/app/v3/cart/changeCartGoodsNumber", this::cartChangeNumber);
        router.post("/api/app/v3/cart/editByGoods", this::cartEditByGoods);
        router.post("/api/app/v3/cart/editByShop", this::cartEditByShop);
        router.post("/api/app/v3/cart/newDelete", this::cartDelete);
        router.post("/api/app/v3/cart/newAddAttension", this::cartToAttention);
        router.post("/api/app/v3/cart/emptyInvalid", this::cartEmptyInvalid);
        router.get("/api/app/v3/cart/placeOrder", this::cartPlaceOrder);
        router.get("/api/app/v3/home/getZhiRecommend", this::recommend);
        router.get("/api/app/v3/coupon/get_coupon", this::shopCoupons); // 领券 of a cart's shop
        router.get("/api/app/v3/cart/getCostInfo", this::costInfo); // a line's cost options (goods' "costs")
        router.get("/api/app/v3/cart/getNewCostGoodPrice", this::costPrice);
        router.post("/api/app/v3/cart/costSure", this::costSure);
        // Checkout (cart)
        router.any("/api/app/v3/newOrder/checkout/index", this::checkoutCart);
        router.any("/api/app/v3/newOrder/calculateCartPrice", this::checkoutCart);
        router.post("/api/app/v3/newOrder/done/index", this::doneCart);
        // Cashier
        router.get("/api/app/v3/order/paymentMethod", this::paymentMethod);
        router.post("/api/app/v3/phone/send", this::sendPayCode);
        router.post("/api/app/v3/order/paymentMethod/pay", this::pay);
        router.any("/api/app/v3/order/paymentMethod/paySuccess", this::paySuccess);
        router.post("/api/app/v3/order/depositPay", this::depositPay);
        router.post("/api/app/v3/vip/pay_data", this::vipPayData); // the callWxPay links
        router.post("/api/app/v3/couponAct/payInfo", this::couponActPayInfo);
        bank = new ShoppingBank(this, state);
        bank.register(router);
        // Refunds / after-sales
        refunds = new ShoppingRefunds(this, state);
        refunds.register(router);
        // Direct buy
        new ShoppingDirect(this, state).register(router);
        // Pay success: welfare coupons, gifts, deposit orders
        new ShoppingCashier(this, state).register(router);
        // Orders
        new ShoppingOrders(this, state).register(router, refunds);
        // Contracts
        new ShoppingContracts(state).register(router);
        // Delivery applications
        new ShoppingDelivery(this, state).register(router);
    }

    // ---- helpers

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static BigDecimal money(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String fmt(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private int nextId() {
        return nextId(state);
    }

    /** The next number of the shop's orders and their lines (orders are numbered, as the order detail reads order_id). */
    static int nextId(ServerState state) {
        JsonObject s = state.section(S);
        int id = s.has("next_id") ? s.get("next_id").getAsInt() : 1000;
        s.addProperty("next_id", id + 1);
        return id;
    }

    JsonObject goods(String goodsId) {
        for (JsonElement e : state.list("browse", "goods")) {
            if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        }
        return null;
    }

    private String shopName(String sellerId) {
        for (JsonElement e : state.list("browse", "shops")) {
            if (str(e.getAsJsonObject(), "seller_id").equals(sellerId)) return str(e.getAsJsonObject(), "shop_name");
        }
        return "";
    }

    /** On the shelf and in stock. */
    static boolean valid(JsonObject goods) {
        return goods != null && goods.get("status").getAsInt() == 1 && goods.get("stock").getAsInt() > 0;
    }

    private JsonArray cart(String userId) {
        JsonObject carts = state.section(S).has("carts") ? state.section(S).getAsJsonObject("carts") : null;
        if (carts == null) {
            carts = new JsonObject();
            state.section(S).add("carts", carts);
        }
        if (!carts.has(userId)) carts.add(userId, new JsonArray());
        return carts.getAsJsonArray(userId);
    }

    private JsonObject line(JsonArray cart, String goodsId, String skuId) {
        for (JsonElement e : cart) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "goods_id").equals(goodsId) && str(l, "sku_id").equals(skuId == null ? "" : skuId)) return l;
        }
        return null;
    }

    /** The goods of a line: its own (a gift-card pickup's) or the shop's goods as the line's sku sells it. */
    JsonObject lineGoods(JsonObject line) {
        return line.has("goods") ? line.getAsJsonObject("goods") : goods(str(line, "goods_id"), str(line, "sku_id"));
    }

    /** The goods' sku of that id (its "skus"), or null: no sku_id sent, or none of the goods'. */
    static JsonObject sku(JsonObject g, String skuId) {
        return g == null || !g.has("skus") || skuId.isEmpty() ? null : RewardsRoutes.find(g.getAsJsonArray("skus"), "id", skuId);
    }

    /** The names of a sku's spec values ("_"-joined ids), ";"-joined as a line's goods_attr. */
    static String specNames(JsonObject g, JsonObject sku) {
        java.util.List<String> ids = java.util.Arrays.asList(str(sku, "spec").split("_"));
        java.util.StringJoiner names = new java.util.StringJoiner(";");
        for (JsonElement p : g.getAsJsonArray("specs")) {
            for (JsonElement v : p.getAsJsonObject().getAsJsonArray("values")) if (ids.contains(str(v.getAsJsonObject(), "id"))) names.add(str(v.getAsJsonObject(), "name"));
        }
        return names.toString();
    }

    /**
     * A goods as its sku of skuId sells it: a copy with the sku's price, stock and spec names (sku_desc), which
     * every check, price and line of the cart, checkout and order reads; the goods itself without such a sku.
     */
    JsonObject goods(String goodsId, String skuId) {
        JsonObject g = goods(goodsId);
        JsonObject sku = sku(g, skuId);
        if (sku == null) return g;
        JsonObject sold = g.deepCopy();
        sold.addProperty("shop_price", str(sku, "shop_price"));
        sold.addProperty("stock", money(str(sku, "number")).intValue());
        sold.addProperty("sku_desc", specNames(g, sku));
        return sold;
    }

    /** Takes n off the stock of a line's (or order line's) goods, or of its sku; a negative n puts it back. */
    void takeStock(JsonObject line, int n) {
        JsonObject g = line.has("goods") ? line.getAsJsonObject("goods") : goods(str(line, "goods_id"));
        JsonObject sku = sku(g, str(line, "sku_id"));
        if (sku != null) sku.addProperty("number", String.valueOf(money(str(sku, "number")).intValue() - n));
        else if (g != null) g.addProperty("stock", g.get("stock").getAsInt() - n);
    }

    /** The key a confirmation remembers a line's price under: its goods, and its sku when it has one. */
    private static String priceKey(JsonObject line) {
        return str(line, "goods_id") + (str(line, "sku_id").isEmpty() ? "" : ":" + str(line, "sku_id"));
    }

    /** The unit price of a line: its own (a group-buy price) or the goods' price. */
    private static String price(JsonObject line, JsonObject goods) {
        return line.has("price") ? str(line, "price") : str(goods, "shop_price");
    }

    private static BigDecimal subtotal(JsonObject line, JsonObject goods) {
        return money(price(line, goods)).multiply(money(str(line, "goods_number")));
    }

    /** A cart line as the cart screen reads it (ShoppingCarBean.ShopBean.GoodsBean). */
    private JsonObject lineView(JsonObject line, JsonObject goods) {
        JsonObject v = new JsonObject();
        v.addProperty("rec_id", str(line, "rec_id"));
        v.addProperty("goods_id", str(line, "goods_id"));
        v.addProperty("sku_id", str(line, "sku_id"));
        v.addProperty("act_type", "0");
        v.addProperty("goods_name", str(goods, "goods_name"));
        v.addProperty("goods_thumb", str(goods, "goods_thumb"));
        v.addProperty("sku_desc", str(goods, "sku_desc"));
        v.addProperty("goods_number", str(line, "goods_number"));
        v.addProperty("total_number", str(goods, "stock"));
        v.addProperty("min_number", str(goods, "min_number"));
        v.addProperty("max_number", str(goods, "stock"));
        v.addProperty("limit_number", str(goods, "limit_number"));
        v.addProperty("unit", str(goods, "unit"));
        v.addProperty("goods_price", price(line, goods));
        v.addProperty("subtotal", fmt(subtotal(line, goods)));
        v.addProperty("is_pay", str(line, "is_pay"));
        v.addProperty("increase_desc", "");
        v.addProperty("cost_info", costInfo(goods, line.getAsJsonObject("cost")));
        v.addProperty("reselect", false);
        v.addProperty("reselect_to_good", false);
        v.addProperty("end_time", "0");
        return v;
    }

    /** The selected, valid lines of the user's cart. */
    JsonArray selectedLines(String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cart(userId)) {
            JsonObject l = e.getAsJsonObject();
            if ("1".equals(str(l, "is_pay"))) out.add(l);
        }
        return out;
    }

    // ---- goods detail

    /** A goods as the detail screen reads it: goods, store, price, the user's cart count and the floors. */
    private JsonElement goodsDetail(ApiRequest r) throws ApiError {
        JsonObject g = goods(r.param("goods_id", ""));
        if (g == null) throw new ApiError(4001, "商品不存在");
        JsonObject goods = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "min_number", "limit_number", "goods_desc", "customer_service"}) {
            goods.addProperty(k, str(g, k));
        }
        goods.addProperty("goods_number", str(g, "stock"));
        goods.addProperty("format_goods_number", stock(g));
        if (g.has("price_ladder")) { // priced by quantity: the ladder layout (act_type 9, price_type 1)
            goods.addProperty("act_type", 9);
            goods.addProperty("price_type", "1");
            goods.add("price_ladder", g.get("price_ladder"));
        }
        goods.addProperty("is_set_sku", g.has("skus") ? 1 : 0); // the header then shows a chosen sku's price
        goods.addProperty("is_on_sale", str(g, "status"));
        goods.addProperty("is_alone_sale", g.has("is_alone_sale") ? str(g, "is_alone_sale") : "1");
        JsonObject offer = TradingRoutes.groupOffer(state, str(g, "goods_id"));
        if (offer != null) {
            goods.addProperty("is_group", offer.get("is_group").getAsInt());
            goods.addProperty("group_price", str(offer, "price"));
            goods.addProperty("group_discount_price", fmt(money(str(g, "shop_price")).subtract(money(str(offer, "price")))));
            goods.addProperty("end_time", str(offer, "end_time"));
            if (offer.has("price_ladder")) goods.add("group_price_ladder", offer.get("price_ladder")); // priced by quantity in a group too
        }
        goods.addProperty("buy_type", "0");
        goods.addProperty("is_delete", "0");
        goods.addProperty("service_time", TradingRoutes.now());
        JsonObject store = new JsonObject();
        store.addProperty("seller_id", str(g, "seller_id"));
        store.addProperty("shop_name", shopName(str(g, "seller_id")));
        store.addProperty("status", "1");
        for (JsonElement e : state.list("browse", "shops")) if (str(e.getAsJsonObject(), "seller_id").equals(str(g, "seller_id"))) store.addProperty("kf_tel", str(e.getAsJsonObject(), "kf_tel"));
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("store", store);
        data.addProperty("act_type", 0);
        String user = r.userId();
        data.addProperty("cart_number", user == null ? "0" : String.valueOf(cartCount(user)));
        JsonObject banner = new JsonObject();
        JsonArray gallery = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("img_url", str(g, "goods_thumb"));
        gallery.add(image);
        banner.add("goods_gallery", gallery);
        data.add("banner", banner);
        for (String k : new String[]{"promote_info", "sidebar", "slogan", "header", "price_desc", "goods_attr",
                "service", "hot_heat", "category"}) {
            data.add(k, new JsonObject());
        }
        JsonArray storeCoupons = new JsonArray();
        data.add("discount_list", discountList(str(g, "seller_id"), user == null ? new JsonArray() : RewardsRoutes.user(r).getAsJsonArray("coupons"), storeCoupons));
        data.add("store_coupons", storeCoupons);
        data.getAsJsonObject("header").addProperty("collect_goods", user != null && AccountRoutes.followedGoods(state, user, str(g, "goods_id")) != null);
        data.add("goods_comment", reviewFloor("商品评价", ShoppingOrders.reviewsOf(state, "goods_id", str(g, "goods_id"))));
        data.add("store_comment", reviewFloor("店铺评价", ShoppingOrders.reviewsOf(state, "seller_id", str(g, "seller_id"))));
        data.add("group_buying", offer == null ? new JsonObject() : TradingRoutes.openGroups(state, str(g, "goods_id"), user));
        data.add("group_rule", offer == null ? new JsonObject() : state.section("trading").get("group_rule"));
        JsonArray asked = new JsonArray();
        for (JsonElement e : state.list(S, "consults")) if (str(e.getAsJsonObject(), "goods_id").equals(str(g, "goods_id"))) asked.add(e);
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("title", "问大家(" + asked.size() + ")");
        inquiry.addProperty("all_count", String.valueOf(asked.size()));
        inquiry.addProperty("no_data_desc", "还没有人提问");
        inquiry.add("comment_list", asked);
        data.add("inquiry", inquiry);
        JsonObject cost = new JsonObject();
        for (String k : new String[]{"payTypes", "periods", "repositorys", "shipping"}) cost.add(k, new JsonArray());
        data.add("goods_cost", cost);
        data.add("sku_param_list", skuParams(g, null));
        data.addProperty("is_goods_stock", "1".equals(str(g, "is_goods_stock")));
        data.addProperty("goods_stock_url", str(g, "goods_stock_url"));
        data.addProperty("show_jicai_demand", "1".equals(str(g, "show_jicai_demand")));
        JsonArray floors = new JsonArray();
        for (String id : new String[]{"base", "evaluate", "inquiry", "shop"}) {
            JsonObject floor = new JsonObject();
            floor.addProperty("mId", id);
            floor.add("data", new JsonObject());
            floors.add(floor);
        }
        data.add("floors", floors);
        return Envelope.ok(data);
    }

    /**
     * The 领券 row and sheet: the coupons of the shop and of every shop (seller "0"; the paid order's gifts aside), a held
     * one at its limit with its dates, the others with the dates a claim gives today; the shop's own go to storeCoupons too.
     */
    private JsonObject discountList(String seller, JsonArray held, JsonArray storeCoupons) {
        JsonArray coupons = new JsonArray();
        JsonArray shortDesc = new JsonArray();
        JsonElement welfare = state.section(S).get("pay_welfare");
        for (JsonElement e : state.list("rewards", "coupon_types")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "seller_id").equals(seller) && !str(t, "seller_id").equals("0")) continue;
            if (welfare != null && RewardsRoutes.find(welfare.getAsJsonObject().getAsJsonArray("coupons"), "gift_id", str(t, "id")) != null) continue;
            JsonObject mine = RewardsRoutes.find(held, "coupon_id", str(t, "id"));
            JsonObject c = new JsonObject();
            for (String k : new String[]{"name", "money", "min_amount", "desc"}) c.addProperty(k, str(t, k));
            c.addProperty("coupon_id", str(t, "id"));
            c.addProperty("is_new_guest", "0");
            c.addProperty("start_time", mine != null ? str(mine, "start_time_format") : java.time.LocalDate.now().format(RewardsRoutes.DAY));
            c.addProperty("end_time", mine != null ? str(mine, "end_time_format") : java.time.LocalDate.now().plusDays(t.get("days").getAsInt()).format(RewardsRoutes.DAY));
            c.addProperty("max_limit", mine != null);
            JsonObject btn = new JsonObject();
            btn.addProperty("name", mine != null ? "已领取" : "立即领取");
            btn.addProperty("url", RewardsRoutes.useUrl(t));
            c.add("btn", btn);
            coupons.add(c);
            if (str(t, "seller_id").equals(seller)) {
                c.addProperty("type", "店铺券");
                storeCoupons.add(c);
            }
            shortDesc.add("满" + str(t, "min_amount") + "减" + str(t, "money"));
        }
        JsonObject popup = new JsonObject();
        popup.add("coupon_list", coupons);
        popup.add("discount_list", new JsonArray());
        JsonObject btn = new JsonObject();
        btn.addProperty("name", "领券");
        btn.addProperty("url", "");
        JsonObject list = new JsonObject();
        list.addProperty("is_show", coupons.size() > 0);
        list.add("btn", btn);
        list.add("popup_data", popup);
        list.add("short_desc_list", shortDesc);
        return list;
    }

    /** The share sheet of a goods, or of a trial (whose detail sends its seckill_id as goods_id). */
    private JsonElement goodsShareInfo(ApiRequest r) throws ApiError {
        String id = r.param("goods_id", "");
        JsonObject g = goods(id);
        if (g != null) return Envelope.ok(shareInfo(state, g, str(g, "shop_price"), "goods/" + id));
        for (JsonElement e : state.list("rewards", "trials")) {
            if (str(e.getAsJsonObject(), "seckill_id").equals(id)) return Envelope.ok(shareInfo(state, e.getAsJsonObject(), str(e.getAsJsonObject(), "activity_price"), "try/" + id));
        }
        throw new ApiError(4001, "商品不存在");
    }

    /** What a goods' share sheet shows (GoodsPromoteShareInfoBean): the goods at this price and its page on the shop's H5 site. */
    static JsonObject shareInfo(ServerState state, JsonObject g, String price, String path) {
        JsonObject s = new JsonObject();
        for (String k : new String[]{"goods_name", "goods_thumb", "unit"}) s.addProperty(k, str(g, k));
        s.addProperty("shop_price", price);
        s.addProperty("url", str(state.section("start").getAsJsonObject("config"), "h5_url") + path);
        s.addProperty("share_title", str(g, "goods_name"));
        s.addProperty("share_desc", "¥" + price + "/" + str(g, "unit"));
        s.addProperty("time", InquiryRoutes.now());
        s.addProperty("is_promote", false);
        return s;
    }

    /** The goods on sale other than this one, best sold first, 4 a page (the detail asks from page 2 on). */
    private JsonElement hotSale(ApiRequest r) {
        java.util.List<JsonObject> hot = new java.util.ArrayList<>();
        for (JsonElement e : state.list("browse", "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (valid(g) && !str(g, "goods_id").equals(r.param("goods_id", ""))) hot.add(g);
        }
        hot.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 4; i < hot.size() && rows.size() < 4; i++) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.addProperty(k, str(hot.get(i), k));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "热销推荐");
        data.add("data", rows);
        data.addProperty("on_last_page", page * 4 >= hot.size());
        return Envelope.ok(data);
    }

    /**
     * A goods' specs (its "specs": name and values) with the values of specId selected ("_"-joined value ids, as
     * the spec adapters send them; null: the first sku's), and the sku of those values ("skus": id, spec,
     * shop_price, number, and integral_number for points goods) with its stock as shown; no sku when none fits.
     */
    static JsonObject skuParams(JsonObject g, String specId) {
        JsonArray skus = g.has("skus") ? g.getAsJsonArray("skus") : new JsonArray();
        if (specId == null) specId = skus.size() > 0 ? str(skus.get(0).getAsJsonObject(), "spec") : "";
        java.util.List<String> chosen = java.util.Arrays.asList(specId.split("_"));
        JsonArray param = g.has("specs") ? g.getAsJsonArray("specs").deepCopy() : new JsonArray();
        for (JsonElement p : param) {
            for (JsonElement v : p.getAsJsonObject().getAsJsonArray("values")) v.getAsJsonObject().addProperty("selected", chosen.contains(str(v.getAsJsonObject(), "id")));
        }
        JsonObject out = new JsonObject();
        out.add("param", param);
        for (JsonElement e : skus) {
            if (!str(e.getAsJsonObject(), "spec").equals(specId)) continue;
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("format_goods_number", money(str(sku, "number")).stripTrailingZeros().toPlainString() + str(g, "unit"));
            out.add("sku", sku);
        }
        return out;
    }

    private JsonElement skuParam(ApiRequest r) throws ApiError {
        JsonObject g = goods(r.param("goods_id", ""));
        if (g == null) throw new ApiError(4001, "商品不存在");
        return Envelope.ok(skuParams(g, r.param("spec_id", "")));
    }

    /** The stock button's check: a certified user (in person or as a company) goes on; else 404, which opens the certification. */
    private JsonElement checkQualification(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject account = state.section("account");
        JsonObject company = account.has("companies") ? account.getAsJsonObject("companies").getAsJsonObject(user) : null;
        JsonObject personal = account.has("personal") ? account.getAsJsonObject("personal").getAsJsonObject(user) : null;
        if (company == null ? personal == null || !personal.has("name") : !"3".equals(str(company, "cert_status"))) throw new ApiError(404, "很抱歉！购买的商品需要认证，您暂没有购买资格！");
        return Envelope.ok(new JsonArray());
    }

    /** The bulk pre-order form: its texts (shopping.demand), the user's phone and name, and the months a delivery may be wanted in. */
    private JsonElement demandForm(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject data = state.section(S).getAsJsonObject("demand").deepCopy();
        data.addProperty("phone", phone(user));
        for (JsonElement e : state.section("account").getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "user_id").equals(user)) data.addProperty("consignee", str(e.getAsJsonObject(), "contacts"));
        }
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        JsonObject time = new JsonObject();
        time.addProperty("start", String.valueOf(now.toEpochSecond()));
        time.addProperty("end", String.valueOf(now.plusMonths(data.remove("months").getAsInt()).toEpochSecond()));
        data.add("time", time);
        return Envelope.ok(data);
    }

    /** Stores a bulk pre-order (shopping.demands): month, quantity, price and contact; every field is needed. */
    private JsonElement storeDemand(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        if (goods(r.param("goods_id", "")) == null) throw new ApiError(4001, "商品不存在");
        JsonObject demand = new JsonObject();
        demand.addProperty("user_id", user);
        for (String k : new String[]{"goods_id", "expected_time", "expected_num", "price", "consignee", "phone"}) {
            if (r.param(k, "").isEmpty()) throw new ApiError(4001, "请填写完整的预购信息");
            demand.addProperty(k, r.param(k));
        }
        state.list(S, "demands").add(demand);
        return Envelope.fail(200, "您的集采预购需求已提交，工作人员将尽快与您联系");
    }

    /** A part of the detail's comments floor: its title with the count and the two newest reviews. */
    private static JsonObject reviewFloor(String title, JsonArray reviews) {
        JsonObject floor = new JsonObject();
        floor.addProperty("title", title + "(" + reviews.size() + ")");
        floor.addProperty("all_count", String.valueOf(reviews.size()));
        floor.addProperty("no_data_desc", "暂无评价");
        JsonArray shown = new JsonArray();
        for (int i = 0; i < reviews.size() && i < 2; i++) shown.add(reviews.get(i));
        floor.add("comment_list", shown);
        return floor;
    }

    /**
     * Checks the quantity the add-to-cart sheet wants: 200 with the stock as shown; 1003 with the goods'
     * minimum, limit and stock when the number is below the minimum, over the limit or over the stock;
     * 1002 when the goods is off the shelf or sold out.
     */
    /** The goods' questions to the seller (of one type when given), 10 a page, and the goods they are about. */
    private JsonElement consults(ApiRequest r) throws ApiError {
        r.requireUser();
        JsonObject g = goods(r.param("goods_id", ""));
        if (g == null) throw new ApiError(4001, "商品不存在");
        JsonObject data = new JsonObject();
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_name", str(g, "goods_name"));
        goods.addProperty("goods_thumb", str(g, "goods_thumb"));
        data.add("goods", goods);
        JsonArray asked = new JsonArray();
        String type = r.param("type", "");
        for (JsonElement e : state.list(S, "consults")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "goods_id").equals(str(g, "goods_id")) && (type.isEmpty() || str(c, "type").equals(type))) asked.add(c);
        }
        JsonArray page = new JsonArray();
        for (int i = (Math.max(1, r.intParam("page", 1)) - 1) * 10; i < asked.size() && page.size() < 10; i++) page.add(asked.get(i));
        data.add("data", page);
        return Envelope.ok(data);
    }

    private JsonElement storeConsult(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject g = goods(r.param("goods_id", ""));
        if (g == null) throw new ApiError(4001, "商品不存在");
        JsonObject c = new JsonObject();
        c.addProperty("goods_id", str(g, "goods_id"));
        c.addProperty("type", r.param("type", ""));
        c.addProperty("content", r.param("content", ""));
        c.addProperty("user_id", user);
        c.addProperty("user_portrait", "");
        c.addProperty("reply_content", "");
        c.addProperty("created_at", InquiryRoutes.now());
        state.list(S, "consults").add(c);
        return Envelope.fail(200, "提交成功");
    }

    private JsonElement goodsCheckNumber(ApiRequest r) throws ApiError {
        r.requireUser();
        JsonObject g = goods(r.param("goods_id", ""), r.param("sku_id", ""));
        if (!valid(g)) return Envelope.fail(1002, "商品已下架或售罄");
        BigDecimal n = money(r.param("number", "0"));
        int limit = g.get("limit_number").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("min_number", str(g, "min_number"));
        data.addProperty("limit_number", str(g, "limit_number"));
        data.addProperty("goods_number", str(g, "stock"));
        if (n.compareTo(money(str(g, "min_number"))) < 0) return Envelope.fail(1003, "最少购买" + str(g, "min_number") + str(g, "unit"), data);
        if (limit > 0 && n.compareTo(BigDecimal.valueOf(limit)) > 0) return Envelope.fail(1003, "该商品限购" + limit + str(g, "unit"), data);
        if (n.compareTo(money(str(g, "stock"))) > 0) return Envelope.fail(1003, "库存不足，最多可购买" + str(g, "stock") + str(g, "unit"), data);
        data.addProperty("format_goods_number", stock(g));
        return Envelope.ok(data);
    }

    /** The stock as the buy sheet shows it after "库存:", with its unit. */
    private static String stock(JsonObject g) {
        return money(str(g, "stock")).stripTrailingZeros().toPlainString() + str(g, "unit");
    }

    // ---- cart

    private JsonElement cartIndex(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject data = new JsonObject();
        JsonArray shops = new JsonArray();
        JsonArray invalid = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int payCount = 0;
        int count = 0;
        for (JsonElement e : cart(user)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = lineGoods(l);
            if (!valid(g)) {
                JsonObject v = g == null ? new JsonObject() : lineView(l, g);
                v.addProperty("rec_id", str(l, "rec_id"));
                v.addProperty("goods_id", str(l, "goods_id"));
                v.addProperty("invalid_type", g != null && g.get("status").getAsInt() == 1 ? "out_of_stock" : "is_delete");
                if (g != null && !str(g, "cat_id").isEmpty()) v.addProperty("cat_id", str(g, "cat_id")); // 找相似 searches it
                invalid.add(v);
                continue;
            }
            count++;
            String seller = str(g, "seller_id");
            JsonObject shop = null;
            for (JsonElement s : shops) if (str(s.getAsJsonObject(), "seller_id").equals(seller)) shop = s.getAsJsonObject();
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("seller_id", seller);
                shop.addProperty("shop_name", shopName(seller));
                shop.addProperty("is_coupon", shopCouponTypes(seller).size() > 0 ? 1 : 0);
                shop.addProperty("shop_select", true);
                shop.add("goods", new JsonArray());
                shops.add(shop);
            }
            shop.getAsJsonArray("goods").add(lineView(l, g));
            if ("1".equals(str(l, "is_pay"))) {
                payCount++;
                total = total.add(subtotal(l, g));
            } else {
                shop.addProperty("shop_select", false);
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("total_price", total.setScale(2, RoundingMode.HALF_UP));
        t.addProperty("total_price_format", fmt(total));
        data.add("total", t);
        data.add("shop", shops);
        data.addProperty("shopnum", shops.size());
        data.add("invalid_goods", invalid);
        data.addProperty("invalid_count", invalid.size());
        data.addProperty("pay_goods_count", payCount);
        data.addProperty("cart_num", count);
        data.addProperty("service_time", TradingRoutes.now());
        return Envelope.ok(data);
    }

    private JsonArray shopCouponTypes(String sellerId) {
        JsonArray types = new JsonArray();
        for (JsonElement e : state.list("rewards", "coupon_types")) if (str(e.getAsJsonObject(), "seller_id").equals(sellerId)) types.add(e);
        return types;
    }

    /** The shop's coupons as the 领券 sheet lists them: status 1 when the user holds one (claimed with usercoupon/add), else 0. */
    private JsonElement shopCoupons(ApiRequest r) throws ApiError {
        JsonArray held = RewardsRoutes.user(r).getAsJsonArray("coupons");
        JsonArray list = new JsonArray();
        for (JsonElement e : shopCouponTypes(r.param("seller_id", ""))) {
            JsonObject t = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "seller_id", "money", "min_amount", "desc"}) c.addProperty(k, str(t, k));
            c.addProperty("unit", "元");
            c.addProperty("info", str(t, "name"));
            c.addProperty("start_time", java.time.LocalDate.now().toString());
            c.addProperty("end_time", java.time.LocalDate.now().plusDays(t.get("days").getAsInt()).toString());
            c.addProperty("is_new_guest", "0");
            c.addProperty("status", RewardsRoutes.find(held, "coupon_id", str(t, "id")) == null ? 0 : 1);
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return Envelope.ok(data);
    }

    private static final String[][] COSTS = {{"ships", "shipping_id", "shipping_id", "shipping_name"}, {"repostorys", "repository_id", "repositories_id", "name"},
            {"pays", "pay_type_id", "pay_id", "pay_name"}, {"periods", "period_id", "periods_id", "name"}};

    /** The names of a line's chosen cost options (its "cost": ids as costSure stores them), as the cart row shows them; "" without. */
    private static String costInfo(JsonObject g, JsonObject choice) {
        if (choice == null || !g.has("costs")) return "";
        StringBuilder names = new StringBuilder();
        for (String[] k : COSTS) {
            JsonObject o = RewardsRoutes.find(g.getAsJsonObject("costs").getAsJsonArray(k[0]), k[2], str(choice, k[1]));
            if (o != null) names.append(names.length() > 0 ? "/" : "").append(str(o, k[3]));
        }
        return names.toString();
    }

    /** The unit price of the chosen options: the goods' price plus the chosen warehouse's "price" and payment's "pay_price". */
    private static BigDecimal costPrice(JsonObject g, JsonObject choice) {
        BigDecimal price = money(str(g, "shop_price"));
        JsonObject costs = g.getAsJsonObject("costs");
        JsonObject repository = RewardsRoutes.find(costs.getAsJsonArray("repostorys"), "repositories_id", str(choice, "repository_id"));
        JsonObject pay = RewardsRoutes.find(costs.getAsJsonArray("pays"), "pay_id", str(choice, "pay_type_id"));
        return price.add(money(str(repository, "price"))).add(money(str(pay, "pay_price")));
    }

    /** The chosen warehouse's stock with the unit, or the goods' stock. */
    private static String costStock(JsonObject g, JsonObject choice) {
        JsonObject repository = RewardsRoutes.find(g.getAsJsonObject("costs").getAsJsonArray("repostorys"), "repositories_id", str(choice, "repository_id"));
        return repository == null ? stock(g) : str(repository, "goods_number") + str(g, "unit");
    }

    private JsonObject costGoods(ApiRequest r) throws ApiError {
        JsonObject g = goods(r.param("goods_id", ""));
        if (g == null || !g.has("costs")) throw new ApiError(404, "该商品没有可选的成本项");
        return g;
    }

    /** The cost sheet of the user's line of this goods: the goods' options (a warehouse without stock greyed), the line's choice and its price. */
    private JsonElement costInfo(ApiRequest r) throws ApiError {
        JsonObject g = costGoods(r);
        JsonObject l = line(cart(r.requireUser()), str(g, "goods_id"), r.param("sku_id", ""));
        if (l == null) throw new ApiError(404, "购物车中没有该商品");
        JsonObject choice = l.has("cost") ? l.getAsJsonObject("cost") : new JsonObject();
        JsonObject data = g.getAsJsonObject("costs").deepCopy();
        for (JsonElement e : data.getAsJsonArray("repostorys")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("format_goods_number", str(o, "goods_number") + str(g, "unit"));
            o.addProperty("invalid", money(str(o, "goods_number")).signum() == 0);
        }
        for (String[] k : COSTS) data.addProperty(k[1], str(choice, k[1]));
        data.addProperty("goods_id", str(g, "goods_id"));
        data.addProperty("image", str(g, "goods_thumb"));
        data.addProperty("goods_subtitle", str(g, "goods_subtitle"));
        data.addProperty("goods_price", fmt(costPrice(g, choice)));
        data.addProperty("format_goods_stock", costStock(g, choice));
        data.addProperty("buy_number", str(l, "goods_number"));
        return Envelope.ok(data);
    }

    /** The price and stock of the options the sheet has chosen so far. */
    private JsonElement costPrice(ApiRequest r) throws ApiError {
        JsonObject g = costGoods(r);
        JsonObject choice = new JsonObject();
        for (String[] k : COSTS) choice.addProperty(k[1], r.param(k[1], ""));
        JsonObject data = new JsonObject();
        data.addProperty("goods_price", fmt(costPrice(g, choice)));
        data.addProperty("format_goods_stock", costStock(g, choice));
        return Envelope.ok(data);
    }

    /** Stores the chosen options on the line (rec_id) with their price, for the cart row and checkout; 404 (reload) when the line is gone. */
    private JsonElement costSure(ApiRequest r) throws ApiError {
        JsonObject g = costGoods(r);
        JsonObject l = RewardsRoutes.find(cart(r.requireUser()), "rec_id", r.param("rec_id", ""));
        if (l == null) {
            JsonObject refresh = new JsonObject();
            refresh.addProperty("is_refresh", true);
            return Envelope.fail(404, "购物车中没有该商品", refresh);
        }
        JsonObject choice = new JsonObject();
        for (String[] k : COSTS) choice.addProperty(k[1], r.param(k[1], ""));
        l.add("cost", choice);
        l.addProperty("price", fmt(costPrice(g, choice)));
        JsonObject data = new JsonObject();
        data.addProperty("sku_id", "");
        data.addProperty("goods_price", price(l, g));
        data.addProperty("subtotal", fmt(subtotal(l, g)));
        data.addProperty("cost_info", costInfo(g, choice));
        return Envelope.ok(data);
    }

    private int cartCount(String user) {
        int count = 0;
        for (JsonElement e : cart(user)) if (valid(goods(str(e.getAsJsonObject(), "goods_id")))) count++;
        return count;
    }

    private JsonElement cartNum(ApiRequest r) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("number", cartCount(r.requireUser()));
        return Envelope.ok(data);
    }

    /** Checks a wanted quantity against the goods: 1002 when invalid, 4001 below the minimum or above the stock. */
    static int checkNumber(JsonObject g, String number) throws ApiError {
        if (!valid(g)) throw new ApiError(1002, "商品已下架或售罄");
        int n;
        try {
            n = new BigDecimal(number.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new ApiError(4001, "购买数量不正确");
        }
        int min = Math.max(1, g.get("min_number").getAsInt());
        if (n < min) throw new ApiError(4001, "最少购买" + min + str(g, "unit"));
        if (n > g.get("stock").getAsInt()) throw new ApiError(4001, "库存不足，最多可购买" + str(g, "stock") + str(g, "unit"));
        return n;
    }

    private JsonElement cartStore(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject g = goods(r.param("goods_id", ""), r.param("sku_id", ""));
        JsonArray cart = cart(user);
        JsonObject l = line(cart, r.param("goods_id", ""), r.param("sku_id", ""));
        int n = checkNumber(g, r.param("goods_number", "1"));
        if (l != null) n = checkNumber(g, String.valueOf(n + l.get("goods_number").getAsInt()));
        if (l == null) {
            l = new JsonObject();
            l.addProperty("rec_id", String.valueOf(nextId()));
            l.addProperty("goods_id", r.param("goods_id"));
            l.addProperty("sku_id", r.param("sku_id", ""));
            cart.add(l);
        }
        l.addProperty("is_pay", "1");
        l.addProperty("goods_number", n);
        return Envelope.fail(200, "加入购物车成功");
    }

    /** Sets a line's quantity and selects it; a quantity over the limit is cut to it with code 1000. */
    private JsonElement cartChangeNumber(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject l = line(cart(user), r.param("goods_id", ""), r.param("sku_id", ""));
        if (l == null) throw new ApiError(4001, "购物车中没有该商品");
        JsonObject g = lineGoods(l);
        int code = 200;
        String message = "操作成功";
        int limit = g == null ? 0 : g.get("limit_number").getAsInt();
        String wanted = r.param("goods_number", "");
        if (limit > 0 && money(wanted).compareTo(BigDecimal.valueOf(limit)) > 0) {
            code = 1000;
            message = "该商品限购" + limit + str(g, "unit");
            wanted = String.valueOf(limit);
        }
        l.addProperty("goods_number", checkNumber(g, wanted));
        l.addProperty("is_pay", "1");
        JsonObject v = lineView(l, g);
        v.add("gift", null);
        return Envelope.fail(code, message, v);
    }

    private JsonObject checkResult(String user) {
        JsonObject data = new JsonObject();
        JsonArray goods = new JsonArray();
        for (JsonElement e : cart(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", str(e.getAsJsonObject(), "goods_id"));
            o.addProperty("increase_desc", "");
            goods.add(o);
        }
        data.add("goods", goods);
        return data;
    }

    /** Selects (is_pay 1) or unselects one line; goods_id 0 does it for every valid line of the cart. */
    private JsonElement cartEditByGoods(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        if ("0".equals(r.param("goods_id"))) {
            for (JsonElement e : cart(user)) {
                if (valid(goods(str(e.getAsJsonObject(), "goods_id")))) e.getAsJsonObject().addProperty("is_pay", "1".equals(r.param("is_pay")) ? "1" : "0");
            }
            return Envelope.ok(checkResult(user));
        }
        JsonObject l = line(cart(user), r.param("goods_id", ""), r.param("sku_id", ""));
        if (l == null) throw new ApiError(4001, "购物车中没有该商品");
        if (!valid(goods(str(l, "goods_id")))) throw new ApiError(1002, "商品已下架或售罄");
        l.addProperty("is_pay", "1".equals(r.param("is_pay")) ? "1" : "0");
        return Envelope.ok(checkResult(user));
    }

    private JsonElement cartEditByShop(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String pay = "1".equals(r.param("is_pay")) ? "1" : "0";
        for (JsonElement e : cart(user)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = goods(str(l, "goods_id"));
            if (valid(g) && str(g, "seller_id").equals(r.param("seller_id", ""))) l.addProperty("is_pay", pay);
        }
        return Envelope.ok(checkResult(user));
    }

    /** Removes the lines whose rec_id is in the comma-separated list; returns them. */
    private JsonArray removeLines(String user, String recIds) {
        JsonArray removed = new JsonArray();
        java.util.List<String> ids = java.util.Arrays.asList(recIds.split(","));
        JsonArray cart = cart(user);
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(str(cart.get(i).getAsJsonObject(), "rec_id"))) removed.add(cart.remove(i));
        }
        return removed;
    }

    private JsonElement cartDelete(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        if (removeLines(user, r.param("rec_id", "")).size() == 0) throw new ApiError(4001, "请选择商品");
        return Envelope.fail(200, "删除成功");
    }

    private JsonElement cartToAttention(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonArray removed = removeLines(user, r.param("rec_id", ""));
        if (removed.size() == 0) throw new ApiError(4001, "请选择商品");
        for (JsonElement e : removed) AccountRoutes.followGoods(state, user, goods(str(e.getAsJsonObject(), "goods_id")));
        return Envelope.fail(200, "移入关注成功");
    }

    private JsonElement cartEmptyInvalid(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonArray cart = cart(user);
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (!valid(goods(str(cart.get(i).getAsJsonObject(), "goods_id")))) cart.remove(i);
        }
        return Envelope.fail(200, "清空成功");
    }

    /** The selected lines can be ordered: none selected 4001, a selected goods gone invalid 1002. */
    private JsonElement cartPlaceOrder(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonArray selected = selectedLines(user);
        if (selected.size() == 0) throw new ApiError(4001, "请选择商品");
        for (JsonElement e : selected) {
            JsonObject g = lineGoods(e.getAsJsonObject());
            if (!valid(g)) throw new ApiError(1002, "商品“" + str(g, "goods_name") + "”已失效，请重新选择");
            if (e.getAsJsonObject().get("goods_number").getAsInt() > g.get("stock").getAsInt()) {
                throw new ApiError(1002, "商品“" + str(g, "goods_name") + "”库存不足");
            }
        }
        return Envelope.ok(null);
    }

    private JsonElement recommend(ApiRequest r) {
        return Envelope.ok(recommendList());
    }

    /** The goods on sale, as the recommendation lists read them. */
    JsonArray recommendList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("browse", "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!valid(g)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", str(g, "goods_id"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("image", str(g, "goods_thumb"));
            o.addProperty("shop_price", str(g, "shop_price"));
            o.addProperty("unit", str(g, "unit"));
            list.add(o);
        }
        return list;
    }

    // ---- checkout

    private JsonObject userSection(String name, String user) {
        JsonObject s = state.section(S);
        if (!s.has(name)) s.add(name, new JsonObject());
        JsonObject all = s.getAsJsonObject(name);
        if (!all.has(user)) all.add(user, new JsonObject());
        return all.getAsJsonObject(user);
    }

    /** The user's address of that id, else the user's default one (the account part's data), if it has one. */
    private JsonObject address(String user, String addressId) {
        JsonObject chosen = defaultAddress(user);
        JsonElement list = state.section("account").get("addresses");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "user_id").equals(user) && str(e.getAsJsonObject(), "address_id").equals(addressId)) chosen = e.getAsJsonObject();
            }
        }
        return chosen;
    }

    /** The user's default address from the account part's data, if it has one. */
    private JsonObject defaultAddress(String user) {
        JsonObject account = state.section("account");
        if (!account.has("addresses")) return null;
        JsonElement list = account.get("addresses");
        if (list.isJsonObject()) list = list.getAsJsonObject().get(user);
        if (list == null || !list.isJsonArray()) return null;
        JsonObject first = null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("user_id") && !str(a, "user_id").equals(user)) continue;
            if (first == null || "1".equals(str(a, "used"))) first = a;
        }
        return first;
    }

    private JsonObject total(BigDecimal goods, BigDecimal coupon, BigDecimal bonus) {
        JsonObject t = new JsonObject();
        t.addProperty("goodsPrice", fmt(goods));
        t.addProperty("ship_price", "0.00");
        for (String k : new String[]{"fullReduction", "gb_coupon", "integral", "integral_money", "deposit", "groupPrice"}) {
            t.addProperty(k, "0");
        }
        t.addProperty("coupon", fmt(coupon));
        t.addProperty("bonus", fmt(bonus));
        return t;
    }

    /** The points a line may take: its goods' "integral" per unit (none without it). */
    private static int pointsCap(JsonObject line, JsonObject goods) {
        return goods.has("integral") ? goods.get("integral").getAsInt() * line.get("goods_number").getAsInt() : 0;
    }

    /** The seller whose coupons an order of these shops can take: its shop's when it has one shop, else the platform's. */
    private static String orderSeller(JsonArray shops) {
        return shops.size() == 1 ? str(shops.get(0).getAsJsonObject(), "seller_id") : "0";
    }

    /** A confirmation as the price recalculation answers it: totals, the offers and the points. */
    JsonObject priced(JsonObject confirmation) {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"total", "invalidationGoods", "couponsList", "cannotUseCouponList", "coupon_id",
                "bonusList", "cannotUseBonusList", "bonus_id", "integral"}) data.add(k, confirmation.get(k));
        return data;
    }

    /** The cart's selected lines as an order confirmation (see confirmation). */
    private JsonElement checkoutCart(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonArray selected = selectedLines(user);
        if (selected.size() == 0) throw new ApiError(4001, "请选择商品");
        JsonObject confirmation = confirmation(user, selected, "cart", r.param("delivery_method", "1"), r.param("coupon_id", ""), r.param("address_id", ""),
                r.param("bonus_id", ""), r.param("use_integral", "1"), r.param("service_provider_id", ""));
        return Envelope.ok(r.path.endsWith("calculateCartPrice") ? priced(confirmation) : confirmation);
    }

    /**
     * Lines ({goods_id, goods_number}) as an order confirmation: goods by shop, totals, address, payment
     * and delivery options; invalid goods listed apart; the coupons, red packets (bonusIds) and points
     * (used unless useIntegral is "0") the order can take. The prices shown are remembered under key for
     * placing the order. Goods with a use plan (the goods' "use_plan_type") show the plans and the delivery
     * types (shopping.delivery_types); a service provider's goods (see providerOrder) the providers and the
     * pickup points of the one of providerId.
     */
    JsonObject confirmation(String user, JsonArray lines, String key, String deliveryMethod, String couponIds, String addressId,
                            String bonusIds, String useIntegral, String providerId) {
        JsonArray shops = new JsonArray();
        JsonArray deleted = new JsonArray();
        JsonArray soldOut = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        int pointsCap = 0;
        boolean plan = false;
        JsonObject shown = new JsonObject();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = lineGoods(l);
            if (!valid(g) || l.get("goods_number").getAsInt() > g.get("stock").getAsInt()) {
                JsonObject bad = new JsonObject();
                bad.addProperty("goods_id", str(l, "goods_id"));
                bad.addProperty("goods_name", str(g, "goods_name"));
                bad.addProperty("goods_thumb", str(g, "goods_thumb"));
                bad.addProperty("number", str(l, "goods_number"));
                (g == null || g.get("status").getAsInt() == 0 ? deleted : soldOut).add(bad);
                continue;
            }
            String seller = str(g, "seller_id");
            JsonObject shop = null;
            for (JsonElement x : shops) if (str(x.getAsJsonObject(), "seller_id").equals(seller)) shop = x.getAsJsonObject();
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("seller_id", seller);
                shop.addProperty("shop_name", g.has("shop_name") ? str(g, "shop_name") : shopName(seller));
                shop.add("goods", new JsonArray());
                shops.add(shop);
            }
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", str(g, "goods_id"));
            item.addProperty("goods_name", str(g, "goods_name"));
            item.addProperty("goods_thumb", str(g, "goods_thumb"));
            item.addProperty("shop_price", price(l, g));
            item.addProperty("number", str(l, "goods_number"));
            item.addProperty("unit", str(g, "unit"));
            item.addProperty("goods_attr", str(g, "sku_desc"));
            item.addProperty("goods_amount", fmt(subtotal(l, g)));
            item.add("use_plan", new JsonArray());
            item.add("use_plan_type", g.has("use_plan_type") ? g.get("use_plan_type").deepCopy() : com.google.gson.JsonParser.parseString("{\"checked\": 0, \"default_list\": []}"));
            plan |= g.has("use_plan_type");
            shop.getAsJsonArray("goods").add(item);
            sum = sum.add(subtotal(l, g));
            pointsCap += pointsCap(l, g);
            shown.addProperty(priceKey(l), price(l, g));
        }
        userSection("checkouts", user).add(key, shown);
        JsonObject data = new JsonObject();
        data.add("goods", shops);
        BigDecimal coupon = offers.apply(user, orderSeller(shops), sum, couponIds, data);
        BigDecimal bonus = offers.bonus(user, sum, bonusIds, data).min(sum.subtract(coupon));
        JsonObject total = total(sum, coupon, bonus);
        BigDecimal due = sum.subtract(coupon).subtract(bonus);
        total.addProperty("total", fmt(due.subtract(offers.points(user, pointsCap, due, !"0".equals(useIntegral), total, data))));
        data.add("total", total);
        JsonObject address = address(user, addressId);
        if (address != null) data.add("address", address);
        JsonObject invalid = new JsonObject();
        invalid.add("deleteGoods", deleted);
        invalid.add("soldOut", soldOut);
        invalid.addProperty("canDone", shops.size() > 0);
        data.add("invalidationGoods", invalid);
        JsonArray methods = new JsonArray();
        JsonObject online = new JsonObject();
        online.addProperty("code", "online");
        online.addProperty("name", "在线支付");
        online.addProperty("selected", true);
        methods.add(online);
        data.add("paymentMethod", methods);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "0".equals(deliveryMethod) ? "1" : deliveryMethod);
        JsonArray options = new JsonArray();
        for (String[] o : new String[][]{{"快递配送", "1"}, {"到店自提", "2"}}) {
            JsonObject opt = new JsonObject();
            opt.addProperty("label", o[0]);
            opt.addProperty("value", o[1]);
            options.add(opt);
        }
        delivery.add("default_list", options);
        data.add("delivery_default_method", delivery);
        data.addProperty("showPlan", plan);
        if (plan) data.add("delivery_type_options", state.section(S).get("delivery_types").deepCopy());
        data.addProperty("is_service_provider_order", providerOrder(lines));
        if (!providerOrder(lines)) return data;
        data.add("service_providers", state.list(S, "service_providers").deepCopy());
        JsonArray points = new JsonArray();
        for (JsonElement p : state.list(S, "pickup_points")) if (str(p.getAsJsonObject(), "service_provider_id").equals(providerId)) points.add(p.deepCopy());
        data.add("pickup_points", points);
        return data;
    }

    /** Whether the lines hold a service provider's goods (the goods' "service_provider" "1"): ordered with one of the providers (shopping.service_providers). */
    private boolean providerOrder(JsonArray lines) {
        boolean provider = false;
        for (JsonElement e : lines) provider |= "1".equals(str(lineGoods(e.getAsJsonObject()), "service_provider"));
        return provider;
    }

    /** A service provider's order's provider, pickup point and delivery method as its detail answers them. */
    void providerDetail(JsonObject o, JsonObject d) {
        d.addProperty("is_service_provider_order", o.has("service_provider_id"));
        if (!o.has("service_provider_id")) return;
        JsonObject p = RewardsRoutes.find(state.list(S, "service_providers"), "id", str(o, "service_provider_id"));
        JsonObject provider = new JsonObject();
        provider.add("id", p.get("id"));
        provider.addProperty("name", str(p, "provider_name"));
        provider.addProperty("code", str(p, "provider_code"));
        d.add("service_provider", provider);
        d.addProperty("delivery_method_name", "2".equals(str(o, "delivery_method")) ? "自提点自提" : "服务商配送");
        JsonObject point = RewardsRoutes.find(state.list(S, "pickup_points"), "id", str(o, "pickup_point_id"));
        if (point == null) return;
        d.add("pickup_point", point.deepCopy());
        d.getAsJsonObject("pickup_point").addProperty("name", str(point, "pickup_name"));
    }

    /** Places the order for the cart's selected lines (see place); the ordered lines leave the cart. */
    private JsonElement doneCart(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonArray selected = selectedLines(user);
        if (selected.size() == 0) throw new ApiError(4001, "请选择商品");
        JsonObject answer = place(r, user, selected, "cart");
        if (answer.get("code").getAsInt() != 200) return answer;
        JsonArray cart = cart(user);
        for (int i = cart.size() - 1; i >= 0; i--) if ("1".equals(str(cart.get(i).getAsJsonObject(), "is_pay"))) cart.remove(i);
        return answer;
    }

    /**
     * Places the order for the lines: 1002 (with the deleted and sold-out goods) when any went invalid,
     * 1003 when a number is over the goods' purchase limit, 2007 when a price changed since the confirmation remembered under key was shown, 4001 without an
     * address for delivery, and for a service provider's goods without a provider or, for pickup, one of its points. Stock is taken; the
     * order keeps the provider, the point, the invoice wish, the delivery type and each line's use plan.
     */
    JsonObject place(ApiRequest r, String user, JsonArray lines, String key) throws ApiError {
        JsonObject shown = userSection("checkouts", user).has(key) ? userSection("checkouts", user).getAsJsonObject(key) : new JsonObject();
        JsonArray deleted = new JsonArray();
        JsonArray soldOut = new JsonArray();
        boolean changed = false;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = lineGoods(l);
            if (!valid(g) || l.get("goods_number").getAsInt() > g.get("stock").getAsInt()) {
                JsonObject bad = new JsonObject();
                bad.addProperty("goods_id", str(l, "goods_id"));
                bad.addProperty("goods_name", str(g, "goods_name"));
                bad.addProperty("goods_thumb", str(g, "goods_thumb"));
                bad.addProperty("number", str(l, "goods_number"));
                (g == null || g.get("status").getAsInt() == 0 ? deleted : soldOut).add(bad);
            } else if (!shown.has(priceKey(l)) || money(str(shown, priceKey(l))).compareTo(money(price(l, g))) != 0) {
                changed = true;
            }
        }
        if (deleted.size() + soldOut.size() > 0) {
            JsonObject data = new JsonObject();
            data.add("deleteGoods", deleted);
            data.add("soldOut", soldOut);
            data.addProperty("canDone", deleted.size() + soldOut.size() < lines.size());
            return Envelope.fail(1002, "部分商品已失效", data);
        }
        for (JsonElement e : lines) {
            JsonObject g = lineGoods(e.getAsJsonObject());
            int limit = g.get("limit_number").getAsInt();
            if (limit > 0 && e.getAsJsonObject().get("goods_number").getAsInt() > limit) {
                return Envelope.fail(1003, "商品“" + str(g, "goods_name") + "”限购" + limit + str(g, "unit"));
            }
        }
        if (changed) return Envelope.fail(2007, "商品价格发生变化，请重新确认订单");
        String delivery = r.param("delivery_method", "1");
        JsonObject address = defaultAddress(user);
        String addressId = r.param("address_id", "0").equals("0") ? "" : r.param("address_id");
        if (!"2".equals(delivery) && addressId.isEmpty() && address == null) throw new ApiError(4001, "请选择收货地址");
        JsonObject provider = RewardsRoutes.find(state.list(S, "service_providers"), "id", r.param("service_provider_id", ""));
        JsonObject point = RewardsRoutes.find(state.list(S, "pickup_points"), "id", r.param("pickup_point_id", ""));
        if (providerOrder(lines) && provider == null) throw new ApiError(4001, "请选择服务商");
        if (providerOrder(lines) && "2".equals(delivery) && (point == null || !str(point, "service_provider_id").equals(str(provider, "id")))) {
            throw new ApiError(4001, "请选择自提点");
        }
        JsonObject order = new JsonObject();
        int id = nextId();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_sn", "DD" + (20260000000L + id));
        order.addProperty("user_id", user);
        order.addProperty("add_time", TradingRoutes.now());
        order.addProperty("postscript", r.param("postscript", ""));
        order.addProperty("address_id", addressId.isEmpty() && address != null ? str(address, "address_id") : addressId);
        order.addProperty("delivery_method", delivery);
        order.addProperty("delivery_type", r.param("delivery_type", ""));
        if (providerOrder(lines)) {
            order.addProperty("service_provider_id", str(provider, "id"));
            order.addProperty("pickup_point_id", "2".equals(delivery) ? str(point, "id") : "");
            order.addProperty("invoice_required", r.param("invoice_required", "0"));
        }
        JsonArray plans = com.google.gson.JsonParser.parseString(r.param("use_plan", "[]")).getAsJsonArray();
        JsonArray items = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        int pointsCap = 0;
        String seller = "";
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = lineGoods(l);
            takeStock(l, l.get("goods_number").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("rec_id", String.valueOf(nextId()));
            item.addProperty("goods_id", str(g, "goods_id"));
            item.addProperty("sku_id", str(l, "sku_id"));
            item.addProperty("goods_attr", str(g, "sku_desc"));
            item.addProperty("goods_name", str(g, "goods_name"));
            item.addProperty("goods_thumb", str(g, "goods_thumb"));
            item.addProperty("goods_price", price(l, g));
            item.addProperty("goods_number", str(l, "goods_number"));
            item.addProperty("unit", str(g, "unit"));
            JsonObject plan = RewardsRoutes.find(plans, "goods_id", str(g, "goods_id"));
            item.add("use_plan", plan == null ? new JsonArray() : plan.get("value"));
            items.add(item);
            sum = sum.add(subtotal(l, g));
            pointsCap += pointsCap(l, g);
            seller = str(g, "seller_id");
        }
        JsonObject offer = new JsonObject();
        BigDecimal goodsSum = sum;
        BigDecimal off = sum.signum() > 0 ? offers.apply(user, seller, sum, r.param("coupon_id", ""), offer) : BigDecimal.ZERO;
        if (off.signum() > 0) {
            offers.use(user, offer.getAsJsonArray("coupon_id"));
            order.add("coupon_id", offer.get("coupon_id"));
            order.addProperty("coupon", fmt(off));
            sum = sum.subtract(off);
        }
        BigDecimal bonus = offers.bonus(user, goodsSum, r.param("bonus_id", ""), offer).min(sum);
        if (bonus.signum() > 0) {
            offers.useBonus(user, offer.getAsJsonArray("bonus_id"));
            order.add("bonus_id", offer.get("bonus_id"));
            order.addProperty("bonus", fmt(bonus));
            sum = sum.subtract(bonus);
        }
        JsonObject used = new JsonObject();
        BigDecimal points = offers.points(user, pointsCap, sum, "1".equals(r.param("integral_flag", "0")), used, offer);
        if (points.signum() > 0) {
            offers.usePoints(user, used.get("integral").getAsInt());
            order.addProperty("integral", used.get("integral").getAsString());
            order.addProperty("integral_money", fmt(points));
            sum = sum.subtract(points);
        }
        order.addProperty("seller_id", seller);
        order.addProperty("shop_name", shopName(seller).isEmpty() ? str(lineGoods(lines.get(0).getAsJsonObject()), "shop_name") : shopName(seller));
        order.add("goods", items);
        order.addProperty("order_amount", fmt(sum));
        order.addProperty("status", sum.signum() > 0 ? "unpaid" : "paid");
        state.list(S, "orders").add(order);
        if (providerOrder(lines)) ShoppingContracts.open(state, order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", str(order, "order_id"));
        data.addProperty("canUseWechatPay", sum.signum() > 0);
        return Envelope.ok(data);
    }

    // ---- cashier

    JsonObject order(String user, String orderId) throws ApiError {
        for (JsonElement e : state.list(S, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "order_id").equals(orderId) && str(o, "user_id").equals(user)) return o;
        }
        JsonObject points = state.section("rewards").getAsJsonObject("users").getAsJsonObject(user); // a points mall order
        JsonObject o = points == null ? null : RewardsRoutes.find(points.getAsJsonArray("integral_orders"), "order_id", orderId);
        if (o != null) return o;
        throw new ApiError(4001, "订单不存在");
    }

    private String phone(String user) {
        JsonObject account = state.section("account");
        if (account.has("users")) {
            for (JsonElement e : account.getAsJsonArray("users")) {
                if (str(e.getAsJsonObject(), "user_id").equals(user)) return str(e.getAsJsonObject(), "mobile_phone");
            }
        }
        return "";
    }

    /** The cashier of an unpaid order (or of a deposit order's balance): what it is due, the user's balances per company (rewards' "balance_companies"), WeChat and the bank channels. */
    private JsonElement paymentMethod(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject o = order(user, r.param("order_id", ""));
        if (!payable(o)) throw new ApiError(4004, "订单已支付");
        balanceWindow(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", str(o, "order_sn"));
        data.addProperty("order_amount", due(o));
        data.addProperty("order_amount_format", "¥" + due(o));
        data.addProperty("payable", due(o));
        data.addProperty("pay_amount", due(o));
        data.addProperty("seller_id", str(o, "seller_id"));
        data.addProperty("is_ziying", 0);
        data.addProperty("mobile_phone", phone(user));
        data.addProperty("add_time", ShoppingOrders.time(str(o, "add_time")));
        JsonArray balance = new JsonArray();
        for (JsonElement e : RewardsRoutes.user(r).getAsJsonArray("balance_companies")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("pay_code", "balance_" + str(b, "company_id"));
            m.addProperty("pay_name", str(b, "company") + "余额");
            m.addProperty("use_balance", RewardsRoutes.companyBalance(b));
            m.addProperty("use_balance_format", "¥" + fmt(RewardsRoutes.companyBalance(b)));
            m.addProperty("selected", false);
            balance.add(m);
        }
        data.add("balance_payment", balance);
        JsonArray online = new JsonArray();
        JsonObject wechat = new JsonObject();
        wechat.addProperty("pay_code", "wechat");
        wechat.addProperty("pay_name", "微信支付");
        wechat.addProperty("can_use", true);
        wechat.addProperty("amount_limit", -1); // no limit: the row shows none
        wechat.addProperty("selected", true);
        online.add(wechat);
        online.addAll(bank.rows(user));
        data.add("online_payment", online);
        return Envelope.ok(data);
    }

    /** Sends the SMS code a balance payment needs (kept in the state, as the text message would carry it). */
    private JsonElement sendPayCode(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        userSection("pay_codes", user).addProperty("code", code);
        return Envelope.fail(200, "验证码已发送");
    }

    /**
     * Pays an unpaid order (or a deposit order's balance). Balance (pay_code balance_*) or an opened bank
     * account (ping_an, hxb): needs the SMS code and enough balance, which it takes. WeChat: answers the pay
     * parameters and leaves the order unpaid; only the WeChat stand-in's confirmation marks it paid.
     */
    private JsonElement pay(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject o = order(user, r.param("order_id", ""));
        if (!payable(o)) return Envelope.fail(4004, "订单已支付或已取消");
        balanceWindow(o);
        String code = r.param("pay_code", "");
        if ("wechat".equals(code)) return wechatPayment(str(o, "order_id"), str(o, "order_sn"));
        JsonObject balance = "shanghai".equals(code) ? null : bank.account(user, code); // Shanghai bank pays by its token
        if (!code.startsWith("balance_") && balance == null) return Envelope.fail(4001, "不支持的支付方式");
        JsonObject sent = userSection("pay_codes", user);
        if (!sent.has("code") || !str(sent, "code").equals(r.param("code", ""))) return Envelope.fail(4001, "验证码错误");
        JsonObject answer = balance != null ? ShoppingBank.take(o, balance, code)
                : RewardsRoutes.takeBalance(RewardsRoutes.user(r), code.substring("balance_".length()), money(due(o)), "订单 " + str(o, "order_sn"));
        if (balance == null && answer.get("code").getAsInt() == 200) markPaid(o, code);
        if (answer.get("code").getAsInt() == 200) sent.remove("code");
        return answer;
    }

    /** WeChat's pay parameters for the SDK (also for a deposit paid at the cashier); nothing is paid until the stand-in confirms. */
    static JsonObject wechatPayment(String id, String nonce) {
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "YOUR_WECHAT_APP_ID");
        payment.addProperty("partnerid", "stand-in");
        payment.addProperty("prepayid", "prepay_" + id);
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("noncestr", nonce);
        payment.addProperty("timestamp", String.valueOf(TradingRoutes.now()));
        payment.addProperty("sign", "stand-in");
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return Envelope.ok(data);
    }

    /** WeChat's pay parameters for an unpaid deposit order's deposit; it stays unpaid until the stand-in confirms. */
    private JsonElement depositPay(ApiRequest r) throws ApiError {
        JsonObject o = order(r.requireUser(), r.param("order_id", ""));
        if (!o.has("pre_sale") || !"unpaid".equals(str(o, "status"))) return Envelope.fail(4004, "订单已支付或无需支付定金");
        if (!"wechat".equals(r.param("pay_code"))) return Envelope.fail(4001, "不支持的支付方式");
        return wechatPayment(str(o, "order_id"), str(o, "order_sn"));
    }

    /** WeChat's pay parameters (under pay_params) of the user's unpaid membership order; it stays unpaid until the stand-in confirms. */
    private JsonElement vipPayData(ApiRequest r) throws ApiError {
        JsonObject o = state.owned(S, "vip_orders", "order_sn", r.param("order_sn", ""), r.requireUser(), 4001, "订单不存在");
        if (!"unpaid".equals(str(o, "status"))) return Envelope.fail(4004, "订单已支付");
        if (!"wechat".equals(r.param("pay_code"))) return Envelope.fail(4001, "不支持的支付方式");
        JsonObject data = new JsonObject();
        data.add("pay_params", wechatPayment(str(o, "order_sn"), str(o, "order_sn")).get("data"));
        return Envelope.ok(data);
    }

    /** WeChat's pay parameters of the user's unpaid coupon-act order; it stays unpaid until the stand-in confirms. */
    private JsonElement couponActPayInfo(ApiRequest r) throws ApiError {
        JsonObject o = state.owned(S, "coupon_act_orders", "id", r.param("id", ""), r.requireUser(), 4001, "订单不存在");
        if (!"unpaid".equals(str(o, "status"))) return Envelope.fail(4004, "订单已支付");
        return wechatPayment(str(o, "id"), str(o, "order_sn"));
    }

    /** An order the cashier takes money for: unpaid, or a deposit order whose balance is due. */
    static boolean payable(JsonObject o) {
        return "unpaid".equals(str(o, "status")) || ShoppingOrders.balanceDue(o);
    }

    /** A deposit order's balance is taken only within its pay window (ShoppingOrders.balanceOpen): 4001 outside it. */
    static void balanceWindow(JsonObject o) throws ApiError {
        if (ShoppingOrders.balanceDue(o) && !ShoppingOrders.balanceOpen(o)) throw new ApiError(4001, "不在尾款支付时间内");
    }

    /** What paying the order takes: its amount, or a deposit order's balance once its deposit is paid. */
    static String due(JsonObject o) {
        return ShoppingOrders.balanceDue(o) ? str(o.getAsJsonObject("pre_sale"), "balance_price") : str(o, "order_amount");
    }

    /** The order is paid (balance, or the WeChat stand-in's confirmation); a deposit order whose deposit is paid, its balance. */
    static void markPaid(JsonObject o, String payCode) {
        if (ShoppingOrders.balanceDue(o)) {
            o.addProperty("balance_time", TradingRoutes.now());
            return;
        }
        o.addProperty("status", "paid");
        o.addProperty("pay_code", payCode);
        o.addProperty("pay_time", TradingRoutes.now());
    }

    private JsonElement paySuccess(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject o = order(user, r.param("order_id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("is_pay_success", !payable(o));
        data.addProperty("order_sn", str(o, "order_sn"));
        data.addProperty("title", payable(o) ? "支付结果确认中" : "支付成功");
        data.addProperty("data", "实付 ¥" + (o.has("balance_time") ? str(o.getAsJsonObject("pre_sale"), "balance_price") : str(o, "order_amount")));
        data.add("recommend", recommendList());
        ShoppingCashier.contract(this, o, data);
        return Envelope.ok(data);
    }
}
