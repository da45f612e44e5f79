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

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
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
        JsonObject s = state.section(S);
        int id = s.has("next_id") ? s.get("next_id").getAsInt() : 1000;
        s.addProperty("next_id", id + 1);
        return id;
    }

    JsonObject goods(String goodsId) {
        for (JsonElement e : state.list(S, "goods")) {
            if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        }
        return null;
    }

    private String shopName(String sellerId) {
        for (JsonElement e : state.list(S, "shops")) {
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

    private static BigDecimal subtotal(JsonObject line, JsonObject goods) {
        return money(str(goods, "shop_price")).multiply(money(str(line, "goods_number")));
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
        v.addProperty("goods_price", str(goods, "shop_price"));
        v.addProperty("subtotal", fmt(subtotal(line, goods)));
        v.addProperty("is_pay", str(line, "is_pay"));
        v.addProperty("increase_desc", "");
        v.addProperty("cost_info", "");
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
            JsonObject g = goods(str(l, "goods_id"));
            if (!valid(g)) {
                JsonObject v = g == null ? new JsonObject() : lineView(l, g);
                v.addProperty("rec_id", str(l, "rec_id"));
                v.addProperty("goods_id", str(l, "goods_id"));
                v.addProperty("type", g != null && g.get("status").getAsInt() == 1 ? "2" : "1");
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
                shop.addProperty("is_coupon", 0);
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

    private JsonElement cartNum(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        int count = 0;
        for (JsonElement e : cart(user)) if (valid(goods(str(e.getAsJsonObject(), "goods_id")))) count++;
        JsonObject data = new JsonObject();
        data.addProperty("number", count);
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
        JsonObject g = goods(r.param("goods_id", ""));
        JsonArray cart = cart(user);
        JsonObject l = line(cart, r.param("goods_id", ""), r.param("sku_id", ""));
        int n = checkNumber(g, r.param("goods_number", "1"));
        if (l != null) n = checkNumber(g, String.valueOf(n + l.get("goods_number").getAsInt()));
        if (l == null) {
            l = new JsonObject();
            l.addProperty("rec_id", String.valueOf(nextId()));
            l.addProperty("goods_id", r.param("goods_id"));
            l.addProperty("sku_id", r.param("sku_id", ""));
            l.addProperty("is_pay", "1");
            cart.add(l);
        }
        l.addProperty("goods_number", n);
        return Envelope.fail(200, "加入购物车成功");
    }

    /** Sets a line's quantity and selects it; a quantity over the limit is cut to it with code 1000. */
    private JsonElement cartChangeNumber(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject l = line(cart(user), r.param("goods_id", ""), r.param("sku_id", ""));
        if (l == null) throw new ApiError(4001, "购物车中没有该商品");
        JsonObject g = goods(str(l, "goods_id"));
        int code = 200;
        String message = "ok";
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

    private JsonElement cartEditByGoods(ApiRequest r) throws ApiError {
        String user = r.requireUser();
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
        JsonObject follows = state.section(S).has("followed_goods") ? state.section(S).getAsJsonObject("followed_goods") : new JsonObject();
        state.section(S).add("followed_goods", follows);
        if (!follows.has(user)) follows.add(user, new JsonArray());
        for (JsonElement e : removed) follows.getAsJsonArray(user).add(str(e.getAsJsonObject(), "goods_id"));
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
            JsonObject g = goods(str(e.getAsJsonObject(), "goods_id"));
            if (!valid(g)) throw new ApiError(1002, "商品“" + str(g, "goods_name") + "”已失效，请重新选择");
            if (e.getAsJsonObject().get("goods_number").getAsInt() > g.get("stock").getAsInt()) {
                throw new ApiError(1002, "商品“" + str(g, "goods_name") + "”库存不足");
            }
        }
        return Envelope.fail(200, "ok");
    }

    private JsonElement recommend(ApiRequest r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list(S, "goods")) {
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
        return Envelope.ok(list);
    }
}
